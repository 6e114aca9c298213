/*
 * Links the profile-editing view and presenter: upLoad sends a multipart file part and
 * editUserInfo a JSON object of fields, each answered by a success or a failure-message callback.
 */
package com.lorsalix.not_only.login.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;

import okhttp3.MultipartBody;

public interface EditInfoContract {
    interface View extends IBaseView<Presenter> {
        void upLoadSuccess(String path);
        void upLoadFailure(String error);
        void  editUserInfoSuccess();
        void editUserInfoFailure(String msg);
    }

    interface Presenter {
        void upLoad(MultipartBody.Part body);
        void editUserInfo(JSONObject jsonObject);
    }
}
