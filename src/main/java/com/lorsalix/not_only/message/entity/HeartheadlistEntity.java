package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import java.util.List;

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

        public static class HeartheadBean {

            private User user;
            private Heard_heatBean heard_heat;

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public Heard_heatBean getHeard_heat() {
                return heard_heat;
            }

            public void setHeard_heat(Heard_heatBean heard_heat) {
                this.heard_heat = heard_heat;
            }

            public static class Heard_heatBean {

                private String created;

                public String getCreated() {
                    return created;
                }

                public void setCreated(String created) {
                    this.created = created;
                }

            }

        }

    }

}
