/*
 * Checks the daily sign-in dialog that shows after a viewer enters a room from the main screen,
 * and the room-word and info dialogs opened from a room's controls. Each test starts from
 * Rooms.reset() with a host account and an open room made in setUp, and Rooms.closeAll() runs
 * afterwards. The first test clears the stored sign day so that the sign-in is due. The second
 * signs in as the host first, then as a viewer who enters the same room.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.DailySignDlg;
import com.lorsalix.not_only.live.fragment.EmceeInfoDlg;
import com.lorsalix.not_only.live.fragment.EmceeWordDlg;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStore;

/** The daily sign-in at the end of joining (the guide chain before it: GuideChainTest); room word and info cards. */
@RunWith(RobolectricTestRunner.class)
public class GuideSignTest {

    /**
     * Set inside each test rather than in setUp, since the second test signs in as the host before
     * signing in as this viewer.
     */
    private User me;
    private BackendStore.Account host;
    private BackendStore.Room room;

    @Before
    public void setUp() {
        Rooms.reset();
        // The host and room are created before any sign-in, so the room already exists when a
        // test's screen loads.
        host = other("12900000002", 1, "主播", 2);
        room = openRoom(host, "引导房");
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void theDailySignComesAtTheEndOfJoiningAndTheRoomIsStillEntered() {
        me = signIn("12900000001", 0, "新人");
        // A sign day of 0 makes the sign-in due; after the sign button is tapped, the test accepts
        // any positive value.
        AppStateManager.getInstance().setSignDay(0);
        MainActivity a = mainActivity();
        TestSupport.await(() -> dialog(a, DailySignDlg.class) != null);
        // The room is already joined while the sign dialog is still up, so the dialog comes on top
        // of entering rather than holding it back.
        assertTrue(inChatRoom(imId(room), me.getUid()));
        dialog(a, DailySignDlg.class).getView().findViewById(R.id.ll_sign).performClick();
        TestSupport.await(() -> dialog(a, DailySignDlg.class) == null);
        assertTrue(AppStateManager.getInstance().getSignDay() > 0);

        // The tab bar hiding and the leave button showing mark the move from the preview to the
        // full room view, as HomeCarouselTest also checks.
        TestSupport.await(() -> !shown(a, R.id.ll_live_bottom_tab_bar));
        assertTrue(shown(a, R.id.iv_leave_room));
    }

    @Test
    public void roomWordAndInfoCards() {
        signIn("12900000002", 1, "主播");
        LiveActivity hostScreen = hostRoom(room);
        click(hostScreen, R.id.iv_room_word);
        assertNotNull(dialog(hostScreen, EmceeWordDlg.class));

        me = signIn("12900000001", 0, "新人");
        // A second audience member is added before entering, and the test waits for iv_first_head
        // to show before it taps that head.
        room.audience.add(other("12900000003", 0, "路人", 2).uid);
        MainActivity a = enterRoom(room, me, 3, 0);
        TestSupport.await(() -> shown(a, R.id.iv_first_head));
        click(a, R.id.vc_owner);
        assertNotNull(dialog(a, EmceeInfoDlg.class));
        click(a, R.id.iv_first_head);
        assertNotNull(dialog(a, VisitInfoDlg.class));
    }
}
