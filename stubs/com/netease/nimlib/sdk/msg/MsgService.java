// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.MsgService (send, history, recent contacts).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Works on the messages of the logged-in account. */
public interface MsgService {

    /** Sends the message (stored; a P2P message reaches its receiver); fails with 1000 when not logged in. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** One entry per session, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** The stored messages with these uuids. */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * Up to limit messages of the anchor's session older (QUERY_OLD) or newer (QUERY_NEW) than the
     * anchor, the anchor not included; asc = oldest first.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** Deletes every stored message of the session. */
    void clearChattingHistory(String account, SessionTypeEnum sessionType);
}
