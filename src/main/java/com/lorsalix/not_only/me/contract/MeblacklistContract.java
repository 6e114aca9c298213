/*
 * Manages the block list: fetch it as a MeBlackListEntity and remove one entry by numeric id. The
 * removal success callback carries no data, so any refresh of the shown list is left to the view.
 */
package com.lorsalix.not_only.me.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.me.bean.MeBlackListEntity;

//黑名单
public interface MeblacklistContract {
    interface View extends IBaseView<Presenter> {
        //获取黑名单列表成功
        void getBlackListSuccess(MeBlackListEntity entity);

        //获取黑名单列表失败
        void getBlackListFailure(String msg);

        //移除黑名单成功
        void removeBlackListSuccess();

        //移除黑名单失败
        void removeBlackListFailure(String msg);

    }

    interface Presenter {
        //获取黑名单列表
        void getBlackList();

        void removeBlackList(int id);
    }
}
