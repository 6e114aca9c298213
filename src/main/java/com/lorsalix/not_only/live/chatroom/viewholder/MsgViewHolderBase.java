package com.lorsalix.not_only.live.chatroom.viewholder;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsalix.not_only.im.common.adapter.TViewHolder;

/**
 * Row of one message whose whole view is the content layout of the subclass. refresh keeps the
 * message and asks the subclass to bind it.
 */
public abstract class MsgViewHolderBase extends TViewHolder {

    protected IMMessage message;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    @Override
    protected int getResId() {
        return getContentResId();
    }

    @Override
    protected void inflate() {
        inflateContentView();
    }

    @Override
    protected void refresh(Object item) {
        message = (IMMessage) item;
        bindContentView();
    }
}
