/*
 * Pairs a presenter and a view for sent love cards: one request, answered either with the inner
 * list of LoveCardListBean items, already taken out of its wrapper, or with a failure message.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;

import java.util.List;

public interface MsgMyQuestContract {

    interface Presenter{

        void getSendLoveCardList();
    }


    interface View extends IBaseView<Presenter> {

        void getSendLoveCardListSuccess(List<SendLoveCardListEntity.DataBean.LoveCardListBean> bean);

        void getSendLoveCardListFail(String msg);


    }
}
