/*
 * Pairs the profile screen's view with its presenter, and each presenter request has a success and
 * a failure callback on the view, with failures carrying a message string. Besides reading the
 * profile, the pair covers uploading photos and a video, counting member cards, paging the user's
 * photo and video list, editing profile fields and checking a photo against the blacklist.
 */
package com.lorsalix.not_only.me.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.CardNumEntity;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;
import com.lorsalix.not_only.me.bean.VideoAndPhotoEntity;

import java.util.List;

import okhttp3.MultipartBody;

//设置
public interface MeContract {
    /**
     * Success callbacks carry data only where the screen needs it: upLoadSuccess gets the list of
     * strings from the upload reply, and userBlackPhotoSuccess gets back the image URL that was
     * checked.
     */
    interface View extends IBaseView<Presenter> {
        //请求个人用户信息成功
        void getUserInfoSuccess(MeUserInfoEntity info);

        //请求个人用户信息失败
        void getUserInfoFailure(String msg);

        //上传多张照片成功
        void upLoadSuccess(List<String> filelists);

        //上传多张照片失败
        void upLoadFailure(String msg);

        //上传单张照片成功
        void upLoadpicSuccess();

        //上传单张照片失败
        void upLoadpicFailure(String msg);

        //上传视频成功
        void upLoadVideoSuccess();

        //上传视频失败
        void upLoadVideoFailure(String msg);

        //获取会员卡数量成功
        void getCardCountSuccess(CardNumEntity countnum);

        //获取会员卡数量失败
        void getCardCountFailure(String msg);

        //获取照片视频列表成功
        void userVideooPhotoListSuccess(VideoAndPhotoEntity files);

        //获取照片视频列表失败
        void userVideooPhotoListFailure(String msg);

        //修改用户信息成功
        void editUserInfoSuccess();

        //修改用户信息失败
        void editUserInfoFailure(String msg);

        //校验黑名单成功
        void userBlackPhotoSuccess(String imgurl);

        //校验黑名单失败
        void guserBlackPhotoFailure(String msg);
    }

    /**
     * editUserInfo takes the changed fields as a fastjson object, and upLoad takes a list of
     * multipart parts that the caller has already built.
     */
    interface Presenter {
        //请求个人用户信息
        void getUserInfo();

        //上传多张照片
        void upLoad(List<MultipartBody.Part> map);

        //上传单张照片
        void upLoadpic(String filename);

        //上传视频
        void upLoadVideo(String title, String filename);

        //获取会员卡数量
        void getCardCount();

        //获取照片视频列表
        void userVideooPhotoList(int page, int pageSize);

        //修改用户信息
        void editUserInfo(final JSONObject userinfo);

        //校验黑名单
        void userBlackPhoto(String imgurl,float similarity,float sex);
    }
}
