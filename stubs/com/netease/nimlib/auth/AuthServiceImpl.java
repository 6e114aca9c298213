// Stands in for NetEase IM (NIM SDK): the in-process implementation of AuthService and AuthServiceObserver.
package com.netease.nimlib.auth;

import android.text.TextUtils;

import com.netease.nimlib.Observers;
import com.netease.nimlib.StubFuture;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * One process has at most one logged-in IM account (the "current account"). The server side
 * (messages, chat rooms) is shared by every account of the JVM, so a test can act as another
 * account through the static hooks of MsgServiceImpl and ChatRoomServiceImpl.
 *
 * Test hook: {@link #kickOut(StatusCode)} makes the server drop the current account with the
 * given status (KICKOUT, or PWD_ERROR when its token is no longer valid): the account is logged out
 * and the online-status observers get that status.
 */
public class AuthServiceImpl implements AuthService, AuthServiceObserver {

    private static final AuthServiceImpl INSTANCE = new AuthServiceImpl();

    private final Observers<StatusCode> statusObservers = new Observers<>();
    private String account;

    public static AuthServiceImpl get() {
        return INSTANCE;
    }

    /** The logged-in account of this process, or null. */
    public static String currentAccount() {
        synchronized (INSTANCE) {
            return INSTANCE.account;
        }
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return StubFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        signIn(info.getAccount());
        return StubFuture.succeeded(info);
    }

    /** Auto-login at NIMClient.init with the stored account. */
    public void autoLogin(LoginInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            signIn(info.getAccount());
        }
    }

    private void signIn(String newAccount) {
        String previous;
        synchronized (this) {
            previous = account;
            account = newAccount;
        }
        if (previous != null && !previous.equals(newAccount)) {
            ChatRoomServiceImpl.get().leaveAll(previous);
        }
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
    }

    @Override
    public void logout() {
        signOut(StatusCode.UNLOGIN);
    }

    private void signOut(StatusCode newStatus) {
        String previous;
        synchronized (this) {
            previous = account;
            account = null;
        }
        if (previous != null) {
            ChatRoomServiceImpl.get().leaveAll(previous);
        }
        setStatus(newStatus);
    }

    private void setStatus(StatusCode newStatus) {
        statusObservers.fire(newStatus);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.observe(observer, register);
    }

    /** A new process (NIMClient.init): no account, no observers; the old account left its rooms. */
    public void resetProcess() {
        String previous;
        synchronized (this) {
            previous = account;
            account = null;
        }
        statusObservers.clear();
        if (previous != null) {
            ChatRoomServiceImpl.get().leaveAll(previous);
        }
    }

    /** Test hook: the server drops the current account with the given status (see the class comment). */
    public static void kickOut(StatusCode code) {
        INSTANCE.signOut(code);
    }
}
