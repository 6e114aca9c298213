// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.msg.MsgServiceObserve (incoming messages, custom notifications).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgServiceObserve {

    /** Messages received by the logged-in account (not the ones it sends). */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Custom notifications received by the logged-in account. */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
