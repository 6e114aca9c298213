package com.lorsalix.not_only.im.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorsalix.not_only.im.business.session.activity.P2PMessageActivity;
import com.lorsalix.not_only.im.impl.cache.ChatRoomMemberCache;

/**
 * Entry of the IM kit: logs the IM account in and out, and opens a P2P chat.
 */
public final class NimUIKit {

    /** Intent extra of P2PMessageActivity: the IM account of the other user (String). */
    public static final String EXTRA_ACCOUNT = "account";

    private NimUIKit() {
    }

    /** Logs the IM account in through AuthService; the callback runs on the main thread. */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        loginRequest.setCallback(callback);
        return loginRequest;
    }

    /** Logs the IM account out and forgets the cached room members. */
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        ChatRoomMemberCache.getInstance().clear();
    }

    /** Opens the P2P chat with the given IM account (extra {@link #EXTRA_ACCOUNT}). */
    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
