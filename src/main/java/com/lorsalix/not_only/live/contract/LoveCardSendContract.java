/*
 * Contract for love cards. The presenter either sends a card to a User, with card and effect ids,
 * or fetches the card count. The view gets back the User or the count DataBean on success, or an
 * error string on failure.
 */
package com.lorsalix.not_only.live.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.bean.LoveCardCountEntity;

/**
 * 送爱心卡 view-ivew 契约类
 */

public interface LoveCardSendContract {

    interface View extends IBaseView<Presenter> {
        // 送爱心卡成功
        void sendLoveCardSuccess(User tempUser);
        // 送爱心卡失败
        void sendLoveCardFail(String errMsg);

        // 获取爱心卡数量成功
        void getLoveCardCountSuccess(LoveCardCountEntity.DataBean dataBean);

        void getLoveCardCountFail(String errMsg);
    }

    interface Presenter {
        // 赠送爱心卡
        void sendLoveCard(User user, int loveCardId, int effectId);

        void getLoveCardCount();
    }
}
