/*
 * Links the account-choice view and presenter: choserole takes a token, and the view gets either
 * the returned entity or a failure message.
 */
package com.lorsalix.not_only.login.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.login.bean.LogonChoiceEntity;

public interface ChooseContract {
    interface View extends IBaseView<Presenter> {

        void choseroleUserInfoSuccess(LogonChoiceEntity choiceEntity);
        void choseroleUserInfoFailure(String msg);
    }

    interface Presenter {
        void choserole(String token);
    }
}
