package com.lorsalix.not_only.event;

/**
 * A user's name was tapped in the chat: show that user's card.
 */
public class ShowUserInfoEvent {

    private final String uid;
    private final String nickName;
    private final String avatar;

    public ShowUserInfoEvent(String uid, String nickName, String avatar) {
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
