/*
 * Hands JPush-style messages to the app for a viewer sitting in a room and checks how the room
 * reacts. push() and deliverLastPush() feed JPushNotiReceiver. The first test goes through an
 * invitation, host mic control, removal from the mic and a heart, in that order, with each step
 * relying on the seat taken before it. The second test checks that a message with an empty extra
 * is ignored and that later pushes still work.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.HeartShakeReceiveDlg;
import com.lorsalix.not_only.live.fragment.InviteOnMicDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.jpush.android.api.CustomMessage;
import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** Pushes handed to JPushNotiReceiver as the SDK does, and what the room does with them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private User me;
    private BackendStore.Account host;
    private BackendStore.Room room;
    private MainActivity a;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13000000001", 0, "小张");
        host = other("13000000002", 1, "主播", 2);
        room = openRoom(host, "推送房");
        a = enterRoom(room, me, 3, 0);
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void invitationMicActionsAndAHeartReachTheRoom() {
        // A push for another room id (room.id + 1) must not open the invite dialog.
        push(room.id + 1, JPushNotiReceiver.INVITE_MIC, null, host.uid);
        assertNull(dialog(a, InviteOnMicDlg.class));

        post(host, "/room/online_invite", "room_id", "" + room.id, "to_uid", "" + me.getUid());
        deliverLastPush(me.getUid());
        InviteOnMicDlg invite = dialog(a, InviteOnMicDlg.class);
        assertNotNull(invite);
        // the window is as wide as the layout's 280dp, so "拒绝" and "上麦" stand side by side
        assertEquals(Math.round(280 * a.getResources().getDisplayMetrics().density),
                invite.getDialog().getWindow().getDecorView().getWidth());
        // Accepting seats the viewer in seat 1 with role 1.
        invite.getView().findViewById(R.id.tv_accept).performClick();
        TestSupport.await(() -> room.seats[1] == me.getUid() && RtcEngine.currentRole() == 1);
        assertTrue("小张".contentEquals(((TextView) view(a, R.id.ly_man1).findViewById(R.id.tv_username)).getText()));

        // ACTION_MIC with audio_action close mutes the viewer locally and disables the seat's mic
        // button; open reverses both.
        push(room.id, JPushNotiReceiver.ACTION_MIC, Collections.singletonMap("audio_action", "close"), host.uid);
        assertTrue(RtcEngine.isLocalAudioMuted());
        assertFalse(view(a, R.id.ly_man1).findViewById(R.id.iv_mic).isEnabled());
        push(room.id, JPushNotiReceiver.ACTION_MIC, Collections.singletonMap("audio_action", "open"), host.uid);
        assertFalse(RtcEngine.isLocalAudioMuted());
        assertTrue(view(a, R.id.ly_man1).findViewById(R.id.iv_mic).isEnabled());

        // KICK_MIC drops the role to 2 and brings back the ask row.
        push(room.id, JPushNotiReceiver.KICK_MIC, null, host.uid);
        assertTrue(RtcEngine.currentRole() == 2);
        assertTrue(shown(a, R.id.ll_request_mic));

        push(room.id, JPushNotiReceiver.RECEIVE_HEART, null, host.uid);
        assertNotNull(dialog(a, HeartShakeReceiveDlg.class));
    }

    @Test
    public void aPushWithoutExtraIsPassedOver() {
        // A message with an empty extra must be passed over; the next push still opening its
        // dialog shows the receiver keeps working.
        new JPushNotiReceiver().onMessage(app(), new CustomMessage("通知", ""));
        push(room.id, JPushNotiReceiver.RECEIVE_HEART, null, host.uid);
        assertNotNull(dialog(a, HeartShakeReceiveDlg.class));
    }
}
