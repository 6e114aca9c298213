// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.chatroom.constant.MemberType.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2),
    /** Entered the room without a fixed membership. */
    GUEST(-1),
    NORMAL(0),
    /** The room's owner. */
    CREATOR(1),
    ADMIN(2);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
