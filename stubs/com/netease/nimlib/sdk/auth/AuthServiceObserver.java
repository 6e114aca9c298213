// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.auth.AuthServiceObserver (online status).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {

    /** Registers (true) or removes (false) an observer of the account's online status. */
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
