// Stands in for NetEase IM (NIM SDK): the stand-in's "server" as a whole, for tests; not an SDK class.
package com.netease.nimlib;

import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.msg.MsgServiceImpl;

/**
 * The IM "server" outlives a process (NIMClient.init keeps stored messages and rooms), as a real
 * server does. Tests that start from an empty world call {@link #reset()}.
 */
public final class NimServer {

    private NimServer() {
    }

    /** Test hook: forgets every account's messages and every chat room. */
    public static void reset() {
        MsgServiceImpl.get().clearAll();
        ChatRoomServiceImpl.get().clearAll();
    }
}
