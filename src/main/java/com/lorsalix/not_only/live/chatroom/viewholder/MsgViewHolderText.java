/*
 * Supplies the text-message item layout to the base chat holder and returns the message content as
 * the display text; its inflate and bind steps are left empty.
 */
package com.lorsalix.not_only.live.chatroom.viewholder;

import com.lorsalix.not_only.R;

public class MsgViewHolderText extends MsgViewHolderBase{


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }

    protected String getDisplayText() {
        return message.getContent();
    }


}
