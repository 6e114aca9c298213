/*
 * Narrowest of the profile contracts: the presenter only saves edited user fields passed as a
 * fastjson object, and the view hears back through one success and one failure callback.
 */
package com.lorsalix.not_only.me.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;

public interface MeSignContract {
    interface View extends IBaseView<Presenter> {

        //修改用户信息成功
        void editUserInfoSuccess();

        //修改用户信息失败
        void editUserInfoFailure(String msg);
    }

    interface Presenter {

        //修改用户信息
        void editUserInfo(final JSONObject userinfo);
    }
}
