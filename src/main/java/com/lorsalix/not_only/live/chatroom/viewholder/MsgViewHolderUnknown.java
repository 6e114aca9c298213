/*
 * Fallback chat message holder: it only supplies the unknown-message item layout to the base
 * holder, and its inflate and bind steps do nothing.
 */
package com.lorsalix.not_only.live.chatroom.viewholder;

import com.lorsalix.not_only.R;

public class MsgViewHolderUnknown extends MsgViewHolderBase{


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }


    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
    }


}
