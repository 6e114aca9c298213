/*
 * Holds a response whose data wraps love_card_list, where each entry is a start_time and end_time
 * pair kept as strings with no parsing.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

public class MybagCardEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null; there is no empty-list default.
         */
        private List<LoveCardListBean> love_card_list;

        public List<LoveCardListBean> getLove_card_list() {
            return love_card_list;
        }

        public void setLove_card_list(List<LoveCardListBean> love_card_list) {
            this.love_card_list = love_card_list;
        }

        /**
         * Times as "yyyy-MM-dd...".
         */
        public static class LoveCardListBean {

            /**
             * These times are kept as text. String compareTo orders two of them by time only while
             * both keep the same zero-padded layout.
             */
            private String start_time;
            private String end_time;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

        }

    }

}
