/*
 * Holds a parsed reply listing the signed-in user's heartbeats: data wraps a list in which each
 * row pairs a User with a nested record holding only a created string. Reading a row's time takes
 * the chain getData().getHeardheats().get(i).getHeard_heat().getCreated(). Nothing here fills
 * defaults, so any level that was never set stays null.
 */
package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import java.util.List;

/**
 * The signed-in user's heartbeats (matched users).
 */
public class HeartBeatEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HeardheatsBean> heardheats;

        public List<HeardheatsBean> getHeardheats() {
            return heardheats;
        }

        public void setHeardheats(List<HeardheatsBean> heardheats) {
            this.heardheats = heardheats;
        }

        /**
         * HeartheadlistEntity's row type extends this class, so a field added here also appears in
         * the rows of the name search.
         */
        public static class HeardheatsBean {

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

                /**
                 * Kept as the raw string from the reply; no date parsing happens in this class.
                 */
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
