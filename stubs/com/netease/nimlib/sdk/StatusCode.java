// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.StatusCode, the online status of the IM account and of a chat room.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /** Not logged in. */
    UNLOGIN,
    /** Logging in. */
    LOGINING,
    /** Logged in. */
    LOGINED,
    /** Logged in elsewhere: this client was kicked out. */
    KICKOUT,
    /** Wrong account or token. */
    PWD_ERROR;

    /** True for the states after which the SDK does not log in again by itself: the app has to. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }
}
