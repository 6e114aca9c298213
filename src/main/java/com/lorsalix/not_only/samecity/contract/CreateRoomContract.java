/*
 * Binds the room-creation screen to its presenter in two steps: beforeCreateRoom reports a city
 * string and createRoom reports the new RoomInfo, each with a message-carrying failure callback.
 */
package com.lorsalix.not_only.samecity.contract;

import com.lorsalix.not_only.base.IBaseView;
import com.lorsalix.not_only.base.bean.RoomInfo;

/**
 * 用于创建房间界面的契约类
 */

public interface CreateRoomContract {

    interface View extends IBaseView<Presenter> {
        void beforeCreateRoomSuccess(String msg);
        void beforeCreateRoomFail(String msg);
        void createRoomSuccess(RoomInfo roomInfo);
        void createRoomFail(String msg);
    }
    interface Presenter {
        void beforeCreateRoom();
        void createRoom(String city,  String title);
    }
}
