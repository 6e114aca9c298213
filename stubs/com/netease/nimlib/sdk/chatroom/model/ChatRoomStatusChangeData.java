// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

/** The logged-in account's connection status in one room. */
public class ChatRoomStatusChangeData implements Serializable {

    public final String roomId;
    public final StatusCode status;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
