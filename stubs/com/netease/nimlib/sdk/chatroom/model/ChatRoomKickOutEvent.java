// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** The logged-in account was removed from a room. */
public class ChatRoomKickOutEvent implements Serializable {

    public enum ChatRoomKickOutReason {
        /** The room was closed. */
        CHAT_ROOM_INVALID,
        /** Removed by the owner or a manager. */
        KICK_OUT_BY_MANAGER,
        /** The account entered the room from another client. */
        KICK_OUT_BY_CONFLICT_LOGIN,
        /** Put on the room's black list. */
        BE_BLACKLISTED,
        UNKNOWN
    }

    private final ChatRoomKickOutReason reason;

    public ChatRoomKickOutEvent(ChatRoomKickOutReason reason) {
        this.reason = reason;
    }

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
