/*
 * Maps chat-room messages to the view holder class that renders them. Text and custom messages get
 * MsgViewHolderChat. Other messages are looked up by attachment class in a static registry that
 * register fills. Anything without a match falls back to MsgViewHolderUnknown.
 */
package com.lorsalix.not_only.live.chatroom.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.im.common.adapter.TViewHolder;

import java.util.HashMap;

public class ChatRoomMsgViewHolderFactory {
    /**
     * Keyed by exact attachment class, so registering the same class again replaces the earlier
     * holder.
     */
    private static HashMap<Class<? extends MsgAttachment>,Class<? extends TViewHolder>> viewHolders = new HashMap<Class<? extends MsgAttachment>, Class<? extends TViewHolder>>();

    /**
     * @param attach 消息扩展类型,需要继承MsgAttachment
     * @param viewHolder 消息类,需要继承TViewHolder
     */
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends TViewHolder> viewHolder){
        viewHolders.put(attach,viewHolder);
    }

    public static Class<? extends TViewHolder> getViewHolderByType(IMMessage message){
        if(message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.custom){
            return MsgViewHolderChat.class;
        }
        Class<? extends TViewHolder> viewHolder = null;
        if(message.getAttachment() != null){
            Class<?> cls = message.getAttachment().getClass();
            // Starts at the attachment's own class and moves to whatever
            // MsgViewHolderFactory.getSuperClass returns, so a holder registered for a parent
            // class serves its subclasses; the loop stops on a match or a null class.
            while (viewHolder == null && cls != null){
                viewHolder = viewHolders.get(cls);
                if(viewHolder == null){
                    cls = MsgViewHolderFactory.getSuperClass(cls);
                }
            }
        }
        if(viewHolder == null){
            return MsgViewHolderUnknown.class;
        }
        return viewHolder;
    }

    public static int getViewTypeCount(){
        // Counts the registered holders plus the two classes returned outside the registry.
        return viewHolders.size()+2;
    }
}
