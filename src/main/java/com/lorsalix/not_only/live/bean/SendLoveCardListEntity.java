/*
 * Holds the parsed sent-love-card list in three nested levels: data holds love_card_list, each
 * entry pairs a love_card_record with the receiving User, and the record carries ids, the sender
 * and receiver uids, a status and a creation time. Each field is a getter/setter pair named after
 * its response key.
 */
package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.User;

import java.util.List;

/**
 * Answer of /news/get_send_love_card_list: the love cards the user has sent, each with its record
 * (receiver "uid", sender "from_uid", "status" 0 = not matched yet) and the receiver ("user").
 */
public class SendLoveCardListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One entry per love card the user has sent; this stays null if the response has no list.
         */
        private List<LoveCardListBean> love_card_list;

        public List<LoveCardListBean> getLove_card_list() {
            return love_card_list;
        }

        public void setLove_card_list(List<LoveCardListBean> love_card_list) {
            this.love_card_list = love_card_list;
        }

        public static class LoveCardListBean {

            /**
             * The record of the send itself; the receiver's profile is kept apart in user.
             */
            private LoveCardRecordBean love_card_record;

            public LoveCardRecordBean getLove_card_record() {
                return love_card_record;
            }

            public void setLove_card_record(LoveCardRecordBean love_card_record) {
                this.love_card_record = love_card_record;
            }

            /**
             * The receiver's profile, shown next to the record.
             */
            private User user;

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public static class LoveCardRecordBean {

                /**
                 * Id of this send record; love_card_id below names the card.
                 */
                private int id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * The receiver's uid; from_uid below is the sender, which in this list is the
                 * current user.
                 */
                private int uid;

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                private int from_uid;

                public int getFrom_uid() {
                    return from_uid;
                }

                public void setFrom_uid(int from_uid) {
                    this.from_uid = from_uid;
                }

                private int love_card_id;

                public int getLove_card_id() {
                    return love_card_id;
                }

                public void setLove_card_id(int love_card_id) {
                    this.love_card_id = love_card_id;
                }

                /**
                 * 0 means not matched yet; no other value is named here.
                 */
                private int status;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * The creation time, kept as the raw string from the response.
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
