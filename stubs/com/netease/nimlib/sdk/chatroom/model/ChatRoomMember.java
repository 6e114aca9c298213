// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** An account in a chat room, with its room nick. */
public class ChatRoomMember implements Serializable {

    private String roomId;
    private String account;
    private String nick;

    public ChatRoomMember copyMember() {
        ChatRoomMember copy = new ChatRoomMember();
        copy.roomId = roomId;
        copy.account = account;
        copy.nick = nick;
        return copy;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
