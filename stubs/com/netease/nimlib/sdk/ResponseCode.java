// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.ResponseCode, the codes this stand-in reports.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    /** Success. */
    int RES_SUCCESS = 200;
    /** Login: missing account or token. */
    int RES_EUIDPASS = 302;
    /** Not logged in, or the request could not be carried out locally. */
    int RES_EXCEPTION = 1000;
    /** Chat room: the sender has not entered the room. */
    int RES_CHATROOM_STATUS_EXCEPTION = 13002;
}
