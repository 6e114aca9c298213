/*
 * Binds the same-city screen to its presenter for three requests: the paged room list for a city,
 * joining a room with a password, and editing user info, each with success and failure callbacks.
 */
package com.lorsalix.not_only.samecity.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.live.bean.JoinRoomEntity;
import com.lorsalix.not_only.samecity.bean.SameCityRoomInfoEntity;

public interface SameCityContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Gets the whole entity, so both list and top_list reach the view.
         */
        void getRoomInfoListSuccess(SameCityRoomInfoEntity list);
        void getRoomInfoListFail(String msg);
        void joinRoomSuccess(JoinRoomEntity.DataBean entity);
        void joinRoomFail(String msg);
        void editUserInfoSuccess();
        void editUserInfoFailure(String msg);
    }
    interface Presenter {
        void getRoomInfoList(int page, String city);
        void joinRoom(String roomId,  String password);
        void editUserInfo(JSONObject userInfo);
    }
}
