/*
 * Holds the parsed member-list response: data splits the room's users into two UserBean lists, the
 * audience and those on a seat.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.UserBean;

import java.util.List;

/**
 * Answer of /room/member_list: the audience and the users on a seat.
 */
public class MemberListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Users in the room who hold no seat. The field is null if the response does not set it.
         */
        private List<UserBean> audience_list;

        public List<UserBean> getAudience_list() {
            return audience_list;
        }

        public void setAudience_list(List<UserBean> audience_list) {
            this.audience_list = audience_list;
        }

        /**
         * Users who sit on a seat, kept in a list separate from audience_list.
         */
        private List<UserBean> participator_list;

        public List<UserBean> getParticipator_list() {
            return participator_list;
        }

        public void setParticipator_list(List<UserBean> participator_list) {
            this.participator_list = participator_list;
        }
    }
}
