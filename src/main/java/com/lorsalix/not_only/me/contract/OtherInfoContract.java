/*
 * Serves another user's profile page: each presenter call takes that user's id to load their
 * profile, load their photo and video list or call sendLoveCard for them, and each has a success
 * and a failure callback.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;

public interface OtherInfoContract {
    interface View extends IBaseView<Presenter> {
        //请求个人用户信息成功
        void getUserInfoSuccess(MeUserInfoEntity info);

        //请求个人用户信息失败
        void getUserInfoFailure(String msg);

        //发送真心话成功
        void sendLoveCardSuccess();

        //发送真心话失败
        void sendLoveCardFail(String msg);

        //请求个人照片视频列表成功
        void getVideoPhotoListSuccess(VideoAndPhotoEntity info);

        //请求个人照片视频列表失败
        void getVideoPhotoListFail(String msg);
    }

    /**
     * userId is an int here, whereas the MePresenter calls that read the current user's data pass
     * no id at all, or pass the stored token.
     */
    interface Presenter {
        //请求个人用户信息
        void getUserInfo(int userId);

        //发送真心话请求
        void sendLoveCard(int userId);

        //获取照片视频列表
        void getVideoPhotoList(int userId, int type);
    }
}
