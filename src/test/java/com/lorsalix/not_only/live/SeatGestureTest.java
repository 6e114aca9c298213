/*
 * Checks how a viewer's room reacts to taps on a seat and to swipes over the content area. setUp
 * enters a room as audience with a guest already on seat index 4, reports host and guest as joined
 * on the RTC engine, and waits until the guest's name shows on ly_woman1 and the host has a
 * renderer. One test follows the first tap moving the seat video to the main screen, the second
 * tap opening the user card, the guest leaving and a newcomer taking the same seat. The other
 * swipes sideways to compare the two seat columns' scales and then taps to move them.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.live.ui.OnMicSeatView;
import com.lorsalix.not_only.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** Seat taps and gestures: spotlight and main screen, the user's card, the seat columns. */
@RunWith(RobolectricTestRunner.class)
public class SeatGestureTest {

    private BackendStore.Account host;
    private BackendStore.Account guest;
    private BackendStore.Room room;
    private MainActivity a;

    @Before
    public void setUp() {
        Rooms.reset();
        User me = signIn("13100000001", 0, "观众");
        host = other("13100000002", 1, "主播", 2);
        room = openRoom(host, "麦位房");
        guest = other("13100000003", 0, "嘉宾", 2);
        // Index 4 of room.seats is the seat shown by ly_woman1, which the wait below and both
        // tests rely on.
        room.seats[4] = guest.uid;
        a = enterRoom(room, me, 3, 0);
        RtcEngine.remoteUserJoined(host.uid);
        RtcEngine.remoteUserJoined(guest.uid);
        // Both conditions are awaited because the seat name comes from the backend and the host
        // renderer from the RTC join callback, which arrive separately.
        TestSupport.await(() -> "嘉宾".contentEquals(((TextView) view(a, R.id.ly_woman1)
                .findViewById(R.id.tv_username)).getText()) && RtcEngine.remoteRenderer(host.uid) != null);
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void tappingASeatPutsItsVideoOnTheMainScreenAndTappingAgainOpensTheCard() {
        View guestVideo = (View) RtcEngine.remoteRenderer(guest.uid);
        click(a, R.id.ly_woman1);
        // The first tap moves the guest's renderer into ly_content as its first child and shows
        // the full-screen marker, without opening any dialog.
        assertSame(view(a, R.id.ly_content), guestVideo.getParent());
        assertSame(guestVideo, ((ViewGroup) view(a, R.id.ly_content)).getChildAt(0));
        assertTrue(view(a, R.id.ly_woman1).findViewById(R.id.tv_fullscreen).isShown());
        assertNull(dialog(a, VisitInfoDlg.class));

        // The first tap's work is settled before the second tap, which must then open the user
        // card instead of moving the video again.
        TestSupport.settle();
        click(a, R.id.ly_woman1);
        TestSupport.settle();
        assertNotNull(dialog(a, VisitInfoDlg.class));

        RtcEngine.remoteUserOffline(guest.uid);
        // When the guest goes offline the seat falls back to its empty label.
        TestSupport.await(() -> "等你来".contentEquals(((TextView) view(a, R.id.ly_woman1)
                .findViewById(R.id.tv_username)).getText()));

        BackendStore.Account next = other("13100000004", 0, "新嘉宾", 2);
        room.seats[4] = next.uid;
        RtcEngine.remoteUserJoined(next.uid);
        TestSupport.await(() -> RtcEngine.remoteRenderer(next.uid) != null);
        // A newcomer on the same seat renders into the seat's own remote-video container, not into
        // ly_content where the earlier guest's video had been moved.
        assertSame(((OnMicSeatView) view(a, R.id.ly_woman1)).getVideoContainer().getLyRemoteVideo(),
                RtcEngine.remoteRenderer(next.uid));
    }

    @Test
    public void swipingSidewaysResizesTheColumnsAndATapMovesThem() {
        View left = view(a, R.id.ll_left_onmic);
        View right = view(a, R.id.ll_right_onmic);
        // The swipes start low (y 1300) so the touch lands on ly_content off the seats; a
        // rightward swipe enlarges the right column over the left and a leftward one reverses it.
        swipe(a, 100, 1300, 600, 1320);
        assertTrue(right.getScaleX() > left.getScaleX());

        swipe(a, 600, 1300, 100, 1320);
        assertTrue(left.getScaleX() > right.getScaleX());

        float before = right.getTranslationX();
        // A 5 by 2 pixel move acts as a tap: it must shift the right column's translation by more
        // than half a pixel, while the viewer stays on the room's RTC channel.
        swipe(a, 300, 1300, 305, 1302);
        assertNotEquals(before, right.getTranslationX(), 0.5f);
        assertEquals(String.valueOf(room.id), RtcEngine.currentChannel());
    }
}
