/*
 * Has the same shape as MeMoreContract, for the settings screen: getchatname reports the whole
 * BudanWXEntity on success or a message string on failure.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.BudanWXEntity;

public interface MeSettingContract {
    interface View extends IBaseView<MeSettingContract.Presenter> {
        void getchatnameSuccess(BudanWXEntity entity);

        void getchatnameFailure(String msg);

    }

    interface Presenter {
        void getchatname();
    }
}
