// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.MessageBuilder, builds P2P messages of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

public class MessageBuilder {

    /** A text message from the logged-in account to sessionId (the other account for P2P). */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setFromAccount(AuthServiceImpl.currentAccount());
        message.setMsgType(MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    /**
     * An anchor for MsgService.queryMessageListEx: no content, the given time; time 0 anchors
     * after the newest message of the session.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setTime(time);
        return message;
    }
}
