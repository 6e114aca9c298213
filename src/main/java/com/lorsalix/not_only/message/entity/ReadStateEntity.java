/*
 * Carries the reply about unread heartbeat notices: data holds the unread count together with the
 * nickname and time string of the newest notice.
 */
package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;

/**
 * Unread heartbeat notices: count, and the nickname and time of the latest.
 */
public class ReadStateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * count is a primitive, so it reads 0 when never set, while nickname and str_time stay
         * null in that case.
         */
        private int count;
        private String nickname;
        private String str_time;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStr_time() {
            return str_time;
        }

        public void setStr_time(String str_time) {
            this.str_time = str_time;
        }

    }

}
