/*
 * Links the quick-login view and presenter: quickLogin takes a token, and the view receives the
 * parsed user entity or a failure message.
 */
package com.lorsalix.not_only.login.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.login.bean.UserEntity;

public interface StartContract {
    interface View extends IBaseView<Presenter> {
        void quickLoginSuccess(UserEntity userOuterEntity);

        void quickLoginFailure(String msg);
    }

    interface Presenter {
        void quickLogin(String token);
    }
}
