/*
 * Holds references to the avatar, link button, name and other text views of one interaction member
 * row.
 */
package com.lorsalix.not_only.live.chatroom.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class InteractionMemberViewHolder {
    public ImageView memberAvatar;
    public TextView memberLinkBtn;
    public TextView memberName;
    public TextView locationcount;
    public TextView memberLevel;
    public TextView granferage;
    public TextView member_money;
}
