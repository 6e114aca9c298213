/*
 * Pairs the member card list view with its presenter: the presenter fetches the list and answers
 * through either the success callback, with the parsed entity, or the failure callback, with a
 * message.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MybagCardEntity;

//我的背包接口
public interface MeBagContract {
    interface View extends IBaseView<Presenter> {

        //请求我的会员卡列表成功
        void getLoveCardListSuccess(MybagCardEntity entity);
        //请求我的会员卡列表失败
        void getLoveCardListFailure(String msg);
    }

    interface Presenter {
        //请求我的会员卡列表
        void getLoveCardList();
    }
}
