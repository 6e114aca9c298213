// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /** One-to-one chat; the session id is the other account. */
    P2P,
    /** Group chat. */
    Team,
    /** Large group chat. */
    SUPER_TEAM,
    /** Chat room; the session id is the room id. */
    ChatRoom
}
