/*
 * Pairs a presenter and a view for received love cards. The presenter loads the card list as an
 * AcceptCardEntity, and it handles one card by id with an accept-or-refuse boolean and an int
 * isread. Each request is answered by its own Success or Fail callback.
 */
package com.lorsalix.not_only.message.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.message.entity.AcceptCardEntity;

public interface MsgHeartQuestContract {
    interface Presenter{

        void getAcceptLoveCardList();

        void handleLoveCard(int loveCardId,boolean isAccept,int isread );
    }


    interface View extends IBaseView<Presenter> {

        void getAcceptLoveCardListSuccess(AcceptCardEntity bean);

        void getAcceptLoveCardListFail(String msg);

        void handleLoveCardSuccess();

        void handleLoveCardFail(String msg);



    }
}
