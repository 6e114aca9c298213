/*
 * Holds a received-cards response in nested levels: data wraps love_card_list, and each entry
 * pairs a Love_card_recordBean with the sending User. The record carries from_uid and love_card_id
 * as ints. MsgHeartQuestAdapter reads the avatar and nickname from each entry's user and hands
 * whole entries to its listener.
 */
package com.lorsalix.not_only.message.entity;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;
import java.util.List;

/**
 * The love cards the signed-in user has received.
 */
public class AcceptCardEntity extends BaseEntity {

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
         * A received card and its sender.
         */
        public static class LoveCardListBean {

            private Love_card_recordBean love_card_record;
            /**
             * May be null, and MsgHeartQuestAdapter then shows a placeholder face and an empty
             * name.
             */
            private User user;

            public Love_card_recordBean getLove_card_record() {
                return love_card_record;
            }

            public void setLove_card_record(Love_card_recordBean love_card_record) {
                this.love_card_record = love_card_record;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public static class Love_card_recordBean {

                /**
                 * These ints read 0 when never set, so 0 cannot be told apart from a missing
                 * value.
                 */
                private int from_uid;
                private int love_card_id;

                public int getFrom_uid() {
                    return from_uid;
                }

                public void setFrom_uid(int from_uid) {
                    this.from_uid = from_uid;
                }

                public int getLove_card_id() {
                    return love_card_id;
                }

                public void setLove_card_id(int love_card_id) {
                    this.love_card_id = love_card_id;
                }

            }

        }

    }

}
