/*
 * Response holder whose data carries a single int count on top of the BaseEntity fields; data
 * stays null until it is set.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;

public class CardNumEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

}
