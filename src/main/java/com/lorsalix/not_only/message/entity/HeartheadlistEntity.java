package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

/**
 * The signed-in user's heartbeats whose names match a search.
 */
public class HeartheadlistEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HeartheadBean> hearthead;

        public List<HeartheadBean> getHearthead() {
            return hearthead;
        }

        public void setHearthead(List<HeartheadBean> hearthead) {
            this.hearthead = hearthead;
        }

        /** A row found by name: the same as a row of the heartbeat list. */
        public static class HeartheadBean extends HeartBeatEntity.DataBean.HeardheatsBean {
        }

    }

}
