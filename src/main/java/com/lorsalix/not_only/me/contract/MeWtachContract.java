/*
 * Backs a screen that shows the user's profile and a paged photo and video list, and that can
 * download a file by URL and delete an image by id. Each request maps to a success and a failure
 * callback.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;

public interface MeWtachContract {
    interface View extends IBaseView<Presenter> {

        //请求个人用户信息成功
        void getUserInfoSuccess(MeUserInfoEntity info);
        //请求个人用户信息失败
        void getUserInfoFailure(String msg);
        //获取照片视频列表成功
        void userVideooPhotoListSuccess(VideoAndPhotoEntity files);
        //获取照片视频列表失败
        void userVideooPhotoListFailure(String msg);

        void downloadSuccess();

        void downloadFailure(String msg);

        void deleteimgSuccess();

        void deleteimgFailure(String msg);
    }

    interface Presenter {
        //请求个人用户信息
        void getUserInfo();
        //获取照片视频列表
        void userVideooPhotoList(int page, int pageSize);

        /**
         * download takes a full URL, and deleteimg takes the item id as a string, not as an int
         * like removeBlackList.
         */
        void download(String downurl);

        void deleteimg(String id);
    }
}
