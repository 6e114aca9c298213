// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /** Text; the text is the content. */
    text,
    /** Notification of the system (e.g. a chat room event). */
    notification,
    /** App-defined message: attachment and/or remote extension. */
    custom
}
