/*
 * Holds the hosts found by a host search. data.list has one entry per host, pairing the host's
 * User with a living flag and, for a host whose room is open, a room_info with two ids. Callers
 * should check living or a null room_info before they use those ids, because both ints read 0 when
 * unset.
 */
package com.lorsalix.not_only.samecity.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import java.util.List;

/**
 * Hosts found by /room/search_hoster.
 */
public class SearchEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A host; living: the host's room is open (room_info).
         */
        public static class ListBean {

            private User info;
            /**
             * Primitive, so false when the reply sets no value.
             */
            private boolean living;
            private Room_infoBean room_info;

            public User getInfo() {
                return info;
            }

            public void setInfo(User info) {
                this.info = info;
            }

            public boolean isLiving() {
                return living;
            }

            public void setLiving(boolean living) {
                this.living = living;
            }

            public Room_infoBean getRoom_info() {
                return room_info;
            }

            public void setRoom_info(Room_infoBean room_info) {
                this.room_info = room_info;
            }

            public static class Room_infoBean {

                /**
                 * Both ints default to 0 when never set, so this class alone cannot tell a 0 id
                 * from a missing room.
                 */
                private int id;
                private int uid;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

            }

        }

    }

}
