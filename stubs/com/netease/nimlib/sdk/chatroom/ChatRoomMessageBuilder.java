// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder, builds chat-room messages of the logged-in account.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.chatroom.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** The message carries the sender's room nick once the account has entered the room. */
public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessageImpl message = build(roomId);
        message.setMsgType(MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    private static ChatRoomMessageImpl build(String roomId) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.setSessionId(roomId);
        String me = AuthServiceImpl.currentAccount();
        message.setFromAccount(me);
        ChatRoomServiceImpl.get().stampSender(message, me);
        return message;
    }
}
