/*
 * Turns JPush custom messages into room events on the default EventBus. Each message's extra
 * string is parsed as a JSON object and must carry integer room_id and method fields. The method
 * code picks which event type to post, always carrying the room id and, for some codes, more
 * values read from nested ext or user objects. Codes that match no case are dropped without
 * posting anything.
 */
package com.lorsalix.not_only.receiver;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.event.ActionMicEvent;
import com.lorsalix.not_only.event.AgreeHeartEvent;
import com.lorsalix.not_only.event.AgreeOnMicEvent;
import com.lorsalix.not_only.event.InviteMicEvent;
import com.lorsalix.not_only.event.KickMicEvent;
import com.lorsalix.not_only.event.KickRoomEvent;
import com.lorsalix.not_only.event.ReceiveHeartEvent;
import com.lorsalix.not_only.event.RejectHeartEvent;
import com.lorsalix.not_only.event.ReqMicEvent;
import com.lorsalix.not_only.util.L;

import org.greenrobot.eventbus.EventBus;

public class JPushNotiReceiver extends JPushMessageReceiver {
    public static final String TAG = JPushNotiReceiver.class.getSimpleName();

    /**
     * Codes compared against the payload's method field: 1 to 7 cover mic and room actions, and
     * 101 to 103 cover heart actions.
     */
    public static final int REQ_MIC = 1;
    public static final int AGREE_ONMIC = 2;
    public static final int INVITE_MIC = 3;
    public static final int KICK_MIC = 4;
    public static final int KICK_ROOM = 5;
    public static final int ACTION_MIC = 6;
    public static final int ACTION_SELF_MIC = 7;
    public static final int RECEIVE_HEART = 101;
    public static final int AGREE_HEART = 102;
    public static final int REJECT_HEART = 103;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String msg = customMessage.message;
        String extraString = customMessage.extra;
        L.e(TAG, "onMessage " + msg + " extraString= " + extraString);

        // The guard drops the message when the extra doesn't parse to an object or lacks either
        // key, so the int unboxing of room_id and method below never meets null.
        JSONObject alertObject = JSON.parseObject(extraString);
        if (alertObject == null || alertObject.getInteger("room_id") == null
                || alertObject.getInteger("method") == null) {
            return;
        }
        int roomId = alertObject.getInteger("room_id");
        int method = alertObject.getInteger("method");
        switch (method) {
            case REQ_MIC:
                // This case requires an ext object with an integer unread field, which the guard
                // above doesn't check; the count goes into ReqMicEvent with the room id.
                JSONObject requestPeoples = alertObject.getJSONObject("ext");
                int unread = requestPeoples.getInteger("unread");
                EventBus.getDefault().post(new ReqMicEvent(roomId, unread));
                break;
            case AGREE_ONMIC:
                EventBus.getDefault().post(new AgreeOnMicEvent(roomId));
                break;
            case INVITE_MIC:
                EventBus.getDefault().post(new InviteMicEvent(roomId));
                break;
            case KICK_MIC:
                EventBus.getDefault().post(new KickMicEvent(roomId));
                break;
            case KICK_ROOM:
                EventBus.getDefault().post(new KickRoomEvent(roomId));
                break;
            // Both codes post the same ActionMicEvent, built from ext.audio_action and user.uid,
            // so a receiver can't tell them apart by event type.
            case ACTION_MIC:
            case ACTION_SELF_MIC:
                JSONObject actionReason = alertObject.getJSONObject("ext");
                String action = actionReason.getString("audio_action");
                JSONObject userInfo = alertObject.getJSONObject("user");
                int targetUid = userInfo.getInteger("uid");
                EventBus.getDefault().post(new ActionMicEvent(roomId, action, targetUid));
                break;
            case RECEIVE_HEART:
                EventBus.getDefault().post(new ReceiveHeartEvent(roomId));
                break;
            case AGREE_HEART:
                EventBus.getDefault().post(new AgreeHeartEvent(roomId));
                break;
            case REJECT_HEART:
                EventBus.getDefault().post(new RejectHeartEvent(roomId));
                break;
        }


    }


}
