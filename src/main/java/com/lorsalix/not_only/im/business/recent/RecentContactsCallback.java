package com.lorsalix.not_only.im.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Callbacks of a recent-contacts list.
 */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The digest shown for a message with an attachment; null = default. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** The digest shown for a tip message; null = default. */
    String getDigestOfTipMsg(RecentContact recent);
}
