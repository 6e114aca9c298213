/*
 * A live room as the backend sends it: the room's own fields sit in the nested InfoBean, while the
 * top level says who is in the room.
 */
package com.lorsalix.not_only.base.bean;

import java.util.List;

/**
 * A live room: its "info", the emcee ("owner"), the members shown as heads and their count.
 */
public class RoomInfo {

    /**
     * InfoBean is a static nested class, so it can be built on its own without an enclosing
     * RoomInfo.
     */
    private InfoBean info;
    private UserBean owner;
    /**
     * Each entry is a UserBean, so its seat_index tells whether and where that member sits.
     */
    private List<UserBean> members;
    /**
     * Comes from the response itself; no code here derives it from members.
     */
    private int member_count;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public UserBean getOwner() {
        return owner;
    }

    public void setOwner(UserBean owner) {
        this.owner = owner;
    }

    public List<UserBean> getMembers() {
        return members;
    }

    public void setMembers(List<UserBean> members) {
        this.members = members;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    /**
     * id: room id; uid: the emcee's uid; im_id: the IM chat-room id.
     */
    public static class InfoBean {

        private int id;
        private int uid;
        private String title;
        /**
         * A long, unlike the int ids beside it, so chat-room ids beyond the int range still fit.
         */
        private long im_id;
        private int audience_total;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getIm_id() {
            return im_id;
        }

        public void setIm_id(long im_id) {
            this.im_id = im_id;
        }

        public int getAudience_total() {
            return audience_total;
        }

        public void setAudience_total(int audience_total) {
            this.audience_total = audience_total;
        }

    }

}
