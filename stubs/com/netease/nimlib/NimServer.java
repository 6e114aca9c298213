// Stands in for NetEase IM (NIM SDK): the stand-in's "server" as a whole, for tests and the app's server; not an SDK class.
package com.netease.nimlib;

import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.msg.MsgServiceImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM "server" outlives a process (NIMClient.init keeps stored messages and rooms), as a real
 * server does. Tests that start from an empty world call {@link #reset()}.
 */
public final class NimServer {

    /** account -> the name the app's server registered for it (NIM's user name). */
    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();

    private NimServer() {
    }

    /** Test hook: forgets every account's messages and every chat room. */
    public static void reset() {
        MsgServiceImpl.get().clearAll();
        ChatRoomServiceImpl.get().clearAll();
    }

    /** The app's server registers the account under a name (at making it, at renaming); empty: none. */
    public static void setName(String account, String name) {
        if (name == null || name.isEmpty()) {
            NAMES.remove(account);
        } else {
            NAMES.put(account, name);
        }
    }

    /** The account's registered name, or null. */
    public static String name(String account) {
        return NAMES.get(account);
    }
}
