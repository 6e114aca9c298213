package com.lorsalix.not_only.live.chatroom.attachparser;

import com.lorsalix.not_only.base.bean.User;

/**
 * Remote extension of a custom chat-room message, as the server sends it:
 * {"type": 1..5, "show_uid": 0 for everyone or the one uid that sees it, "msg": text,
 * "data": {"event_from_user": user, "event_to_user": user, "card_id": love card}}.
 * type 1 enter room, 2 safety notice, 3 love card sent, 4 accepted, 5 refused.
 */
public class RoomCustomParser {

    private int type;
    private int show_uid;
    private String msg;
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShow_uid() {
        return show_uid;
    }

    public void setShow_uid(int show_uid) {
        this.show_uid = show_uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private User event_from_user;
        private User event_to_user;
        private int card_id;

        public User getEvent_from_user() {
            return event_from_user;
        }

        public void setEvent_from_user(User event_from_user) {
            this.event_from_user = event_from_user;
        }

        public User getEvent_to_user() {
            return event_to_user;
        }

        public void setEvent_to_user(User event_to_user) {
            this.event_to_user = event_to_user;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }
    }
}
