// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.NIMClient, the SDK's entry point.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * An in-process IM: see AuthServiceImpl, MsgServiceImpl and ChatRoomServiceImpl (their class
 * comments name the hooks a test uses to act as the network).
 */
public class NIMClient {

    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    /**
     * Called once in Application.onCreate: starts a new process of the IM (no observers, nobody
     * logged in, the last process's account out of its rooms), then logs in with info when given
     * (auto-login with the stored account).
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        AuthServiceImpl.get().resetProcess();
        MsgServiceImpl.get().resetProcess();
        ChatRoomServiceImpl.get().resetProcess();
        notificationEnabled = true;
        statusBarNotificationConfig = options == null ? null : options.statusBarNotificationConfig;
        AuthServiceImpl.get().autoLogin(info);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return (T) AuthServiceImpl.get();
        }
        if (clazz == MsgService.class || clazz == MsgServiceObserve.class) {
            return (T) MsgServiceImpl.get();
        }
        if (clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class) {
            return (T) ChatRoomServiceImpl.get();
        }
        throw new IllegalArgumentException("no IM service " + clazz);
    }

    /** Turns the status-bar notification of new messages on or off. */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }
}
