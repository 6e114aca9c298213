// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.auth.AuthService (login, logout).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    /** Logs the account in; fails with 302 when the account or the token is empty. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    /** Logs out and leaves every chat room of the account. */
    void logout();
}
