// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of a chat room: the session id is the room id. */
public interface ChatRoomMessage extends IMMessage {

    /** The sender's nick and avatar in the room (never null). */
    ChatRoomMessageExtension getChatRoomMessageExtension();
}
