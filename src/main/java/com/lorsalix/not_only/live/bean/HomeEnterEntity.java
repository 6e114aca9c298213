/*
 * Holds the parsed home-enter response: the shared BaseEntity fields plus data, whose only field
 * is the RoomInfo of the room shown on the home page.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.RoomInfo;

/**
 * Answer of /room/home_enter: the room shown on the home page.
 */
public class HomeEnterEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RoomInfo room;

        public RoomInfo getRoom() {
            return room;
        }

        public void setRoom(RoomInfo room) {
            this.room = room;
        }
    }
}
