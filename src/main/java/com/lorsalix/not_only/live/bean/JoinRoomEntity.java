/*
 * Holds the parsed room-enter response: data carries the entered RoomInfo, the role the user was
 * given and a seat index.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.RoomInfo;

/**
 * Answer of /room/enter: the room, the role given (2 seated guest, 3 audience) and, for role 2, the 1-based seat.
 */
public class JoinRoomEntity extends BaseEntity {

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

        /**
         * 2 is a seated guest and 3 is the audience; no other value is named here.
         */
        private int role;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        /**
         * The seat is 1-based and only has meaning when role is 2.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
