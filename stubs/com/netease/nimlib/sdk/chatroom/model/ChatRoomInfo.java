// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomInfo implements Serializable {

    private final String roomId;

    public ChatRoomInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
