package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.RoomInfo;

import java.util.List;

/**
 * Answer of /room/home_list: a page of rooms ("list") and, on the first page, the rooms that head the carousel ("top_list").
 */
public class HomeListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RoomInfo> list;

        public List<RoomInfo> getList() {
            return list;
        }

        public void setList(List<RoomInfo> list) {
            this.list = list;
        }

        private List<RoomInfo> top_list;

        public List<RoomInfo> getTop_list() {
            return top_list;
        }

        public void setTop_list(List<RoomInfo> top_list) {
            this.top_list = top_list;
        }
    }
}
