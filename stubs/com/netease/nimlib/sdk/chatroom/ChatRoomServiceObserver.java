// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver (messages, status, kick-out).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public interface ChatRoomServiceObserver {

    /** Messages of others in the rooms the logged-in account is in. */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);

    void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register);

    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);
}
