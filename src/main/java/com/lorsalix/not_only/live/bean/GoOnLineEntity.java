package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;

/**
 * Answer of /room/go_online: the 1-based seat ("index") the user now holds.
 */
public class GoOnLineEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
