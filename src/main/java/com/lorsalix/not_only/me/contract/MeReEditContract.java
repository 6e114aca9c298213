/*
 * Covers the profile edit screen: load the current profile, upload one photo as a single multipart
 * part, and save the edited fields, each with its own success and failure callback.
 */
package com.lorsalix.not_only.me.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MeUserInfoEntity;

import okhttp3.MultipartBody;

//编辑个人信息
public interface MeReEditContract {
    /**
     * Unlike MeContract, upLoadSuccess here receives a single string rather than a list, matching
     * the one-part upload.
     */
    interface View extends IBaseView<Presenter> {
        //请求个人用户信息成功
        void getUserInfoSuccess(MeUserInfoEntity info);

        //请求个人用户信息失败
        void getUserInfoFailure(String msg);

        //上传照片成功
        void upLoadSuccess(String filelists);

        //上传照片失败
        void upLoadFailure(String msg);

        //修改用户信息成功
        void editUserInfoSuccess();

        //修改用户信息失败
        void editUserInfoFailure(String msg);
    }

    interface Presenter {
        //请求个人用户信息
        void getUserInfo();

        //上传照片
        void upLoad(MultipartBody.Part map);

        //修改用户信息
        void editUserInfo(final JSONObject userinfo);
    }
}
