// Stands in for NetEase IM (NIM SDK): the message object behind IMMessage (built by MessageBuilder).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The setters are the stand-in's (the services stamp sender, direction and time). */
public class IMMessageImpl implements IMMessage {

    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time = System.currentTimeMillis();
    private Map<String, Object> remoteExtension;

    /** The same message as another account sees it: the copy shares the uuid. */
    public IMMessageImpl copyMessage() {
        IMMessageImpl copy = newInstance();
        copyInto(copy);
        return copy;
    }

    protected IMMessageImpl newInstance() {
        return new IMMessageImpl();
    }

    protected void copyInto(IMMessageImpl copy) {
        copy.uuid = uuid;
        copy.sessionId = sessionId;
        copy.sessionType = sessionType;
        copy.fromAccount = fromAccount;
        copy.msgType = msgType;
        copy.direct = direct;
        copy.content = content;
        copy.time = time;
        copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /** No profile service here: a P2P message carries no nick. */
    @Override
    public String getFromNick() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The messages of this stand-in (text, custom with a remote extension) carry no attachment. */
    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessage && uuid.equals(((IMMessage) o).getUuid());
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
