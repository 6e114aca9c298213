// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.model.RecentContact.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session of the logged-in account with its latest message. */
public interface RecentContact {

    /** The other account (P2P) or the team id. */
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Received messages of the session (unread: nothing marks them read). */
    int getUnreadCount();

    /** Uuid of the latest message. */
    String getRecentMessageId();
}
