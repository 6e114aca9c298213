// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.model.IMMessage.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * A message as one account sees it: the session id is the other account (P2P) or the room id
 * (chat room); Out = sent by this account, In = received. Built with MessageBuilder or
 * ChatRoomMessageBuilder.
 */
public interface IMMessage extends Serializable {

    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    String getContent();

    /** Milliseconds since the epoch. */
    long getTime();

    MsgAttachment getAttachment();

    /** Extra data that travels with the message to the receiver. */
    Map<String, Object> getRemoteExtension();

}
