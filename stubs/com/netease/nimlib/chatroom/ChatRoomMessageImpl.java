// Stands in for NetEase IM (NIM SDK): the message object behind ChatRoomMessage (built by ChatRoomMessageBuilder).
package com.netease.nimlib.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

/**
 * The sender's nick comes from the room extension, a null extension becomes an empty one, and
 * copies share the same extension object.
 */
public class ChatRoomMessageImpl extends IMMessageImpl implements ChatRoomMessage {

    private ChatRoomMessageExtension extension = new ChatRoomMessageExtension();

    public ChatRoomMessageImpl() {
        setSessionType(SessionTypeEnum.ChatRoom);
    }

    @Override
    protected IMMessageImpl newInstance() {
        return new ChatRoomMessageImpl();
    }

    @Override
    protected void copyInto(IMMessageImpl copy) {
        super.copyInto(copy);
        ((ChatRoomMessageImpl) copy).extension = extension;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.extension = extension == null ? new ChatRoomMessageExtension() : extension;
    }

    /** The sender's nick in the room. */
    @Override
    public String getFromNick() {
        return extension.getSenderNick();
    }
}
