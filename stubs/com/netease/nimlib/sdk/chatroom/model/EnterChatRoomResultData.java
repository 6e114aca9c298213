// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomResultData implements Serializable {

    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** The entering account's own member record. */
    public ChatRoomMember getMember() {
        return member;
    }
}
