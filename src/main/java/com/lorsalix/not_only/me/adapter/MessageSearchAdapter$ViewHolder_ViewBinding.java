/*
 * Binds the avatar, name, last-message and time views and the jump_chatroom container of a
 * MessageSearchAdapter.ViewHolder by view id, and clears them again. ButterKnife.bind in the
 * holder's constructor locates this class by the holder's binary name plus _ViewBinding.
 */
package com.lorsalix.not_only.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MessageSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageSearchAdapter.ViewHolder target;

    public MessageSearchAdapter$ViewHolder_ViewBinding(MessageSearchAdapter.ViewHolder target, View source) {
        this.target = target;
        target.messageHic = Utils.findRequiredViewAsType(source, R.id.message_hic, "field 'messageHic'",
                ImageView.class);
        target.messageName = Utils.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'",
                TextView.class);
        target.lastMessage = Utils.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'",
                TextView.class);
        target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'",
                TextView.class);
        // jump_chatroom is requested as a RelativeLayout, so the item_heartbeat layout must
        // declare it as one or the lookup fails.
        target.jumpChatroom = Utils.findRequiredViewAsType(source, R.id.jump_chatroom, "field 'jumpChatroom'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageSearchAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields lets the null check turn any second unbind into an
        // IllegalStateException.
        this.target = null;
        target.messageHic = null;
        target.messageName = null;
        target.lastMessage = null;
        target.messageTime = null;
        target.jumpChatroom = null;
    }
}
