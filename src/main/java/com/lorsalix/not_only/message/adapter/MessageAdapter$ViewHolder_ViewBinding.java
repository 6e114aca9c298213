/*
 * Fills the five view fields of a MessageAdapter.ViewHolder from the row's item view passed as
 * source. There are no click bindings, so unbind only nulls the fields. It also clears the target,
 * and a second unbind throws.
 */
package com.lorsalix.not_only.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item view lacks the id or the view has a different type, so the
    // row layout and these fields must match.
    target.messageHic = Utils.findRequiredViewAsType(source, R.id.message_hic, "field 'messageHic'", ImageView.class);
    target.messageName = Utils.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.jumpChatroom = Utils.findRequiredViewAsType(source, R.id.jump_chatroom, "field 'jumpChatroom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // A null target shows this holder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageHic = null;
    target.messageName = null;
    target.lastMessage = null;
    target.messageTime = null;
    target.jumpChatroom = null;
  }
}
