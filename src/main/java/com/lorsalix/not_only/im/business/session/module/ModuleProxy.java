package com.lorsalix.not_only.im.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat panels ask of the screen that hosts them.
 */
public interface ModuleProxy {

    /** Sends a message built by the input panel; true if it was taken. */
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
