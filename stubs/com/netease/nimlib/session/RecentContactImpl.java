// Stands in for NetEase IM (NIM SDK): the recent-contact object behind RecentContact, made from the stored messages.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Only four getters; the NIM SDK's RecentContact also has getTime, getContent and others.
 */
public class RecentContactImpl implements RecentContact {

    private final IMMessage latest;
    private final int unreadCount;

    public RecentContactImpl(IMMessage latest, int unreadCount) {
        this.latest = latest;
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContactId() {
        return latest.getSessionId();
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return latest.getSessionType();
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getRecentMessageId() {
        return latest.getUuid();
    }
}
