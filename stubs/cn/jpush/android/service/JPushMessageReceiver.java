// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: the broadcast receiver that
// the SDK hands pushed messages to. A custom-message broadcast (action
// "cn.jpush.android.intent.RECEIVE_MESSAGE" or JPushInterface.ACTION_MESSAGE_RECEIVED, with the
// JPushInterface.EXTRA_* extras) becomes a CustomMessage passed to onMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (!ACTION_RECEIVE_MESSAGE.equals(action) && !JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        CustomMessage message = new CustomMessage();
        message.messageId = extras.getString(JPushInterface.EXTRA_MSG_ID);
        message.title = extras.getString(JPushInterface.EXTRA_TITLE);
        message.message = extras.getString(JPushInterface.EXTRA_MESSAGE);
        message.contentType = extras.getString(JPushInterface.EXTRA_CONTENT_TYPE);
        message.extra = extras.getString(JPushInterface.EXTRA_EXTRA);
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
