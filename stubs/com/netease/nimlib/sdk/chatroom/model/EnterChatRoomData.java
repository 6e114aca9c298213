// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData, the request to enter a room.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomData implements Serializable {

    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
