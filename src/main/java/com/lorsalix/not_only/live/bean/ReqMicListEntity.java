/*
 * Holds the parsed mic-request list: data.users are the users asking to go on mic, as UserBean
 * objects.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.UserBean;

import java.util.List;

/**
 * Answer of /room/online_ask_list: the users asking to go on mic.
 */
public class ReqMicListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This stays null if the response does not set it, so callers should check it before
         * iterating.
         */
        private List<UserBean> users;

        public List<UserBean> getUsers() {
            return users;
        }

        public void setUsers(List<UserBean> users) {
            this.users = users;
        }
    }
}
