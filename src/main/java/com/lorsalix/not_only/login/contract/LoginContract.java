/*
 * Links the login view and presenter; the outcome of sendCode comes back as success or a failure
 * message.
 */
package com.lorsalix.not_only.login.contract;

import com.lorsalix.not_only.base.IBaseView;

public interface LoginContract {
    interface View extends IBaseView<Presenter> {
        void sendCodeSuccess();
        void sendCodeFailure(String msg);
    }

    interface Presenter {
        void sendCode(String phone);

        void doLogin();
    }
}
