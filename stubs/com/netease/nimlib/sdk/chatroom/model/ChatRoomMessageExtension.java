// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension, the sender's room nick and avatar.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMessageExtension implements Serializable {

    private String senderNick;
    private String senderAvatar;

    public ChatRoomMessageExtension() {
    }

    public ChatRoomMessageExtension(String senderNick, String senderAvatar) {
        this.senderNick = senderNick;
        this.senderAvatar = senderAvatar;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }
}
