/*
 * Lets a screen ask for the chat name: success receives the whole BudanWXEntity, whose data holds
 * chat_name, and failure receives a message string.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.BudanWXEntity;

public interface MeMoreContract {
    interface View extends IBaseView<MeMoreContract.Presenter> {
        void getchatnameSuccess(BudanWXEntity entity);

        void getchatnameFailure(String msg);
    }

    interface Presenter {
        void getchatname();
    }
}
