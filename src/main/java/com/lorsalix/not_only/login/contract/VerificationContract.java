/*
 * Links the code-login view and presenter: sendCode takes a phone number, login takes a phone
 * number and code, and each has its own success and failure-message callback.
 */
package com.lorsalix.not_only.login.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.login.bean.UserEntity;

public interface VerificationContract {
    interface View extends IBaseView<Presenter> {

        void loginSuccess(UserEntity userentity);

        void loginFailure(String msg);
        void sendCodeSuccess();
        void sendCodeFailure(String msg);
    }

    interface Presenter {
        void login(String phone,String code);
        void sendCode(String phone);

    }
}
