// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.ChatRoomService (enter, send, exit, members).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {

    /** The logged-in account enters the room (fails with 1000 when not logged in). */
    AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    /** The logged-in account leaves the room. */
    void exitChatRoom(String roomId);

    /** Sends to the room's other members; fails with 13002 when the sender is not in the room. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);
}
