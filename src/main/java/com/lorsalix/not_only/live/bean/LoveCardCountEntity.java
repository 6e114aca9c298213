/*
 * Holds the parsed love-card count response: data gives how many cards are left and a deadline.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;

/**
 * Answer of /news/get_love_card_count: how many love cards the user still has.
 */
public class LoveCardCountEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * count is the number of love cards the user still has.
         */
        private int count;
        /**
         * deadline is kept as the plain int the response sends; no unit is applied to it here.
         */
        private int deadline;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }
    }
}
