/*
 * Holds the reply of the same-city room list request. Besides the err and msg it inherits, which
 * the presenter checks, it wraps one data object that carries two room lists, list and top_list.
 */
package com.lorsalix.not_only.samecity.bean;

import com.lorsalix.not_only.base.BaseEntity;

import java.util.List;

public class SameCityRoomInfoEntity extends BaseEntity {

    private SameCityRoomInfoEntity.DataBean data;

    public SameCityRoomInfoEntity.DataBean getData() {
        return data;
    }

    public void setData(SameCityRoomInfoEntity.DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<SameCityRoomInfo> list;
        private List<SameCityRoomInfo> top_list;

        public List<SameCityRoomInfo> getList() {
            return list;
        }

        public void setList(List<SameCityRoomInfo> list) {
            this.list = list;
        }

        /**
         * The accessor names keep the underscore, so the bean property is named top_list, not
         * topList.
         */
        public List<SameCityRoomInfo> getTop_list() {
            return top_list;
        }

        public void setTop_list(List<SameCityRoomInfo> top_list) {
            this.top_list = top_list;
        }
    }
}
