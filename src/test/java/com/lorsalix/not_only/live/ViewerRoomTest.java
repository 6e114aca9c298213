/*
 * Checks what a viewer gets in a room entered through MainActivity's create-room result. The tests
 * cover the client role and uid handed to the RTC engine, which views the seat names and remote
 * videos render into, the quit panel after the host goes offline, and leaving or being kicked.
 * setUp only creates the viewer and the host's room. Each test enters with Rooms.enterRoom, and
 * tearDown closes every screen that was opened.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;
import com.lorsalix.not_only.samecity.view.SameCityFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** A viewer in a room entered directly: seats and videos, leaving. */
@RunWith(RobolectricTestRunner.class)
public class ViewerRoomTest {

    private User me;
    private BackendStore.Account host;
    private BackendStore.Room room;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13900000001", 0, "观众");
        host = other("13900000002", 1, "主播", 2);
        room = openRoom(host, "直播间");
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void enteringAsAudienceOrAsSeatedGuest() {
        MainActivity a = enterRoom(room, me, 3, 0);
        // Entering as audience (role 3) must set the engine's client role to 2 and its local uid
        // to the viewer's uid.
        assertEquals(2, RtcEngine.currentRole());
        assertEquals(me.getUid(), RtcEngine.localUid());
        TestSupport.await(() -> "主播".contentEquals(((TextView) view(a, R.id.tv_owner_name)).getText()));
        assertTrue(shown(a, R.id.iv_request_mic));
        assertFalse(shown(a, R.id.iv_close_room));

        // A second MainActivity enters the same room on seat 2; the engine role becomes 1 and the
        // viewer's own nickname shows on ly_man2.
        MainActivity b = enterRoom(room, me, 2, 2);
        assertEquals(1, RtcEngine.currentRole());
        assertEquals("观众", seatName(b, R.id.ly_man2));
    }

    @Test
    public void remoteUsersTakeAndFreeSeatsAndTheHostLeavingEndsTheRoom() {
        MainActivity a = enterRoom(room, me, 3, 0);
        BackendStore.Account guest = other("13900000003", 0, "嘉宾", 2);
        // seats[5] is the seat shown by ly_woman2, which the wait below polls.
        room.seats[5] = guest.uid;

        // This overload also names the channel, the room id the viewer joined; the guest's name
        // shows only after both joins arrive.
        RtcEngine.remoteUserJoined(String.valueOf(room.id), host.uid);
        RtcEngine.remoteUserJoined(String.valueOf(room.id), guest.uid);
        TestSupport.await(() -> "嘉宾".equals(seatName(a, R.id.ly_woman2)));
        // The host renders into the main remote_video_layout, the guest into the ll_remote of
        // their seat.
        assertSame(view(a, R.id.remote_video_layout), RtcEngine.remoteRenderer(host.uid));
        assertSame(view(a, R.id.ly_woman2).findViewById(R.id.ll_remote), RtcEngine.remoteRenderer(guest.uid));

        RtcEngine.remoteUserOffline(guest.uid);
        TestSupport.await(() -> "等你来".equals(seatName(a, R.id.ly_woman2)));

        // The host going offline ends the room for the viewer: the quit panel shows both the end
        // text and the offer to go to another room.
        RtcEngine.remoteUserOffline(host.uid);
        TestSupport.await(() -> shown(a, R.id.rl_quit_panel));
        assertTrue(shown(a, R.id.tv_end));
        assertTrue(shown(a, R.id.tv_go_other_room));
    }

    @Test
    public void leavingTheRoomLeavesChatAndChannelAndShowsTheLastTab() {
        MainActivity a = enterRoom(room, me, 3, 0);
        click(a, R.id.iv_leave_room);
        // Leaving must clear the RTC channel, drop the chat-room membership and remove the viewer
        // from the backend's audience list.
        TestSupport.await(() -> RtcEngine.currentChannel() == null && !inChatRoom(imId(room), me.getUid()));
        assertFalse(room.audience.contains(me.getUid()));
        TestSupport.await(() -> liveFrag(a) == null);
        // Once LiveFrag is gone, the visible tab is SameCityFrag, the list the room was entered
        // from.
        assertTrue(a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SameCityFrag && f.isVisible()));
    }

    @Test
    public void beingKickedFromTheRoomLeavesIt() {
        MainActivity a = enterRoom(room, me, 3, 0);
        // A kick for another room id (room.id + 1) must be ignored, so the viewer stays on the
        // room's channel.
        push(room.id + 1, JPushNotiReceiver.KICK_ROOM, null, null);
        TestSupport.settle();
        assertEquals(String.valueOf(room.id), RtcEngine.currentChannel());

        // A kick for this room's id drops the channel and the chat room and removes LiveFrag.
        push(room.id, JPushNotiReceiver.KICK_ROOM, null, null);
        TestSupport.await(() -> RtcEngine.currentChannel() == null && !inChatRoom(imId(room), me.getUid()));
        assertNull(liveFrag(a));
    }
}
