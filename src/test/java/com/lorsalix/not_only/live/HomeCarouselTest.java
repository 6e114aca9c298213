/*
 * Exercises the viewer's home tab, which shows live rooms one at a time and joins the chat room
 * and media channel of the room on screen. Each test signs in one viewer after Rooms.reset(), and
 * twoRooms() adds two hosts' rooms. The tests drive the list with swipes and tab taps. They check
 * the store's audience lists, chat membership through inChatRoom, and the current RtcEngine
 * channel and role. Rooms are closed after each test.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.EmceeInfoDlg;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.MeFrag;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** The viewer's home tab: the room carousel. */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselTest {

    private User me;
    /**
     * Set by twoRooms() or directly in the refresh test; noLiveRoomShowsTheEmptyPanel leaves both
     * null.
     */
    private BackendStore.Room first;
    private BackendStore.Room second;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13800000001", 0, "观众");
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    /** Two live rooms; the one with a guest on a seat heads the home list. */
    private void twoRooms() {
        first = openRoom(other("13800000011", 1, "主播一", 2), "一号房");
        // Seat 4 is the seat the tests read through R.id.ly_woman1; the guest seated here puts
        // this room ahead of the second one.
        first.seats[4] = other("13800000012", 0, "嘉宾", 2).uid;
        second = openRoom(other("13800000021", 1, "主播二", 2), "二号房");
    }

    @Test
    public void homeShowsTheFirstRoomAndEntersItAfterFiveSeconds() {
        twoRooms();
        // A card record from the viewer to this guest with status 1 is stored before the screen
        // loads, and the test expects the guest's info dialog to then offer the private chat.
        BackendStore.CardRecord matched = new BackendStore.CardRecord();
        matched.from_uid = me.getUid();
        matched.uid = first.seats[4];
        matched.status = 1;
        store().cardRecords.add(matched);
        MainActivity a = mainActivity();
        // Chat and channel are joined separately, so the test waits for both; the channel name is
        // the room id as a string.
        TestSupport.await(() -> inChatRoom(imId(first), me.getUid())
                && String.valueOf(first.id).equals(RtcEngine.currentChannel()));
        // Role 2 is the viewer's off-mic role; HostRoomTest expects 1 for the host.
        assertEquals(2, RtcEngine.currentRole());
        assertTrue(first.audience.contains(me.getUid()));
        // Just after joining, the room is only a preview, with the tab bar shown and no leave
        // button; the change to the full view awaited below comes by itself.
        assertTrue(shown(a, R.id.ll_live_bottom_tab_bar));
        assertFalse(shown(a, R.id.iv_leave_room));

        TestSupport.await(() -> !shown(a, R.id.ll_live_bottom_tab_bar));
        assertTrue(shown(a, R.id.iv_leave_room));
        assertTrue(first.audience.contains(me.getUid()));

        // the guest whom I matched before offers the private chat
        RtcEngine.remoteUserJoined(first.uid);
        // Remote users must join the channel before the seat shows the guest's name and the host's
        // renderer exists.
        RtcEngine.remoteUserJoined(first.seats[4]);
        TestSupport.await(() -> RtcEngine.remoteRenderer(first.uid) != null && "嘉宾".equals(seatName(a, R.id.ly_woman1)));
        // The seat is tapped twice, with a settle after each tap, and the info dialog is only
        // looked up after the second tap.
        click(a, R.id.ly_woman1);
        TestSupport.settle();
        click(a, R.id.ly_woman1);
        TestSupport.settle();
        assertEquals(View.VISIBLE, dialog(a, VisitInfoDlg.class).getView().findViewById(R.id.ll_private_chat).getVisibility());
    }

    @Test
    public void swipingUpMovesChatAndChannelToTheNextRoom() {
        twoRooms();
        MainActivity a = mainActivity();
        TestSupport.await(() -> String.valueOf(first.id).equals(RtcEngine.currentChannel()));

        // An upward drag from y 1200 to 400 goes to the next room; the viewer must then be out of
        // the first room's chat, channel and audience.
        swipe(a, 300, 1200, 300, 400);
        TestSupport.await(() -> String.valueOf(second.id).equals(RtcEngine.currentChannel())
                && inChatRoom(imId(second), me.getUid()));
        assertFalse(inChatRoom(imId(first), me.getUid()));
        assertTrue(second.audience.contains(me.getUid()));
        assertFalse(first.audience.contains(me.getUid()));

        // One message is sent to each room; only the joined room's message may reach the chat
        // rows, formatted as sender name, full-width colon, then the text.
        ChatRoomServiceImpl.receiveText(imId(second), "555", "路人", "", "二号房的消息");
        ChatRoomServiceImpl.receiveText(imId(first), "556", "路人", "", "一号房的消息");
        TestSupport.settle();
        assertEquals("路人：二号房的消息", chatRows(a).get(chatRows(a).size() - 1));
        assertFalse(chatRows(a).contains("路人：一号房的消息"));

        // A downward drag from y 1300 to 2100 goes back to the first room.
        swipe(a, 300, 1300, 300, 2100);
        TestSupport.await(() -> String.valueOf(first.id).equals(RtcEngine.currentChannel())
                && inChatRoom(imId(first), me.getUid()) && !inChatRoom(imId(second), me.getUid()));
    }

    @Test
    public void swipingDownAtTheTopLoadsTheListAgainAndShowsItsFirstRoom() {
        first = openRoom(other("13800000011", 1, "主播一", 2), "一号房");
        second = openRoom(other("13800000021", 1, "主播二", 2), "二号房");
        MainActivity a = mainActivity();
        TestSupport.await(() -> RtcEngine.currentChannel() != null);
        // Neither room has a seated guest here, so the test does not assume which one heads the
        // list and reads it from the channel instead.
        BackendStore.Room shown = String.valueOf(first.id).equals(RtcEngine.currentChannel()) ? first : second;
        BackendStore.Room other = shown == first ? second : first;

        // the list comes again from its first page, whose top rooms head it: the same room
        swipe(a, 300, 1300, 300, 2100);
        // rl_pre hiding marks the end of the reload; settle then lets the room join finish before
        // the checks.
        TestSupport.await(() -> !shown(a, R.id.rl_pre));
        TestSupport.settle();
        assertEquals(String.valueOf(shown.id), RtcEngine.currentChannel());
        assertTrue(inChatRoom(imId(shown), me.getUid()));
        assertFalse(inChatRoom(imId(other), me.getUid()));
        assertEquals(shown.title, ((TextView) view(a, R.id.tv_room_name)).getText().toString());
    }

    @Test
    public void aTabOfTheRoomLeavesTheRoomForThatTab() {
        twoRooms();
        MainActivity a = mainActivity();
        TestSupport.await(() -> String.valueOf(first.id).equals(RtcEngine.currentChannel()));
        // Tapping the "mine" tab leaves the room completely: the channel becomes null, the chat is
        // left, and the viewer's audience entry is removed.
        click(a, R.id.tv_mine);
        TestSupport.await(() -> RtcEngine.currentChannel() == null && !inChatRoom(imId(first), me.getUid()));
        assertFalse(first.audience.contains(me.getUid()));
        TestSupport.await(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MeFrag && f.isVisible()));
    }

    @Test
    public void noLiveRoomShowsTheEmptyPanel() {
        // No room is opened in this test, so the list comes back empty.
        MainActivity a = mainActivity();
        TestSupport.await(() -> shown(a, R.id.tv_no_room_now));
        assertTrue(shown(a, R.id.rl_quit_panel));
        assertFalse(shown(a, R.id.tv_end));
        assertTrue(shown(a, R.id.ll_live_bottom_tab_bar));
        assertEquals(null, RtcEngine.currentChannel());
        // Without a room, tapping the owner's avatar must not open an info dialog.
        click(a, R.id.vc_owner);
        assertNull(dialog(a, EmceeInfoDlg.class));
    }
}
