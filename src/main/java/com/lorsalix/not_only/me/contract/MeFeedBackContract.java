/*
 * Connects the feedback screen to a presenter that submits one message string and reports either
 * success or a failure message.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;

//意见反馈
public interface MeFeedBackContract {
    interface View extends IBaseView<Presenter> {

        //意见反馈成功
        void saveFeedbackSuccess();

        //意见反馈失败
        void saveFeedbackFailure(String msg);
    }

    interface Presenter {
        //意见反馈
        void saveFeedback(String msg);
    }
}
