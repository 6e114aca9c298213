package com.lorsalix.not_only.live.chatroom.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment class walk used when looking up the row holder registered for an attachment.
 */
public class MsgViewHolderFactory {

    /**
     * The superclass of derived if it is still an attachment, else the first attachment interface
     * it implements, else null (end of the walk).
     */
    static Class<?> getSuperClass(Class<?> derived) {
        Class<?> sup = derived.getSuperclass();
        if (sup != null && MsgAttachment.class.isAssignableFrom(sup)) {
            return sup;
        }
        for (Class<?> itf : derived.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(itf)) {
                return itf;
            }
        }
        return null;
    }
}
