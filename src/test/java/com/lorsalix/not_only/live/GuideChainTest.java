/*
 * Drives MainActivity through four guide dialogs by tapping their buttons. After each step it
 * checks which dialog is shown and the guide flag in AppStateManager. Before each test a new
 * viewer is signed in and one room is opened with a guest on a seat. The guide flag is set to 1
 * and the sign day to 0. The guide clears the flag only when it ends, by its last button or by
 * skip, and the daily sign-in dialog appears then.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.dialog;
import static com.lorsalix.not_only.live.Rooms.mainActivity;
import static com.lorsalix.not_only.live.Rooms.openRoom;
import static com.lorsalix.not_only.live.Rooms.other;
import static com.lorsalix.not_only.live.Rooms.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.DialogFragment;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.live.fragment.DailySignDlg;
import com.lorsalix.not_only.live.fragment.Guide1Dlg;
import com.lorsalix.not_only.live.fragment.Guide2Dlg;
import com.lorsalix.not_only.live.fragment.Guide3Dlg;
import com.lorsalix.not_only.live.fragment.Guide4Dlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-use guide, chained by the home room to its end and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GuideChainTest {

    @Before
    public void setUp() {
        Rooms.reset();
        signIn("13600000001", 0, "新人");
        // The home carousel shows rooms with a guest on a seat.
        openRoom(other("13600000011", 1, "主播", 2), "一号房").seats[4] = other("13600000012", 0, "嘉宾", 2).uid;
        AppStateManager.getInstance().setShowHomePageGuideFlag(1);
        AppStateManager.getInstance().setSignDay(0);
    }

    /**
     * Finds the view in the dialog's own layout and taps it through TestSupport.click, which also
     * idles the main looper, so the next dialog exists before the following lookup.
     */
    private static void tap(DialogFragment d, int id) {
        TestSupport.click(d.requireView().findViewById(id));
    }

    @Test
    public void guideRunsToTheEndThenClearsItsFlagAndAsksForTheSignIn() {
        MainActivity a = mainActivity();
        // The guide shows only after pending main-looper work, so the test waits up to 10 s for
        // it; the daily sign-in must not be showing while the guide runs.
        TestSupport.await(() -> dialog(a, Guide1Dlg.class) != null);
        assertNull(dialog(a, DailySignDlg.class));
        tap(dialog(a, Guide1Dlg.class), R.id.iv_know);
        // The second step is dismissed by tapping its root view, not a button.
        tap(dialog(a, Guide2Dlg.class), R.id.view_root);
        tap(dialog(a, Guide3Dlg.class), R.id.iv_know);
        // After the third step the flag is still 1: it is cleared only when the last step is
        // dismissed.
        assertEquals(1, AppStateManager.getInstance().getShowHomePageGuideFlag());
        tap(dialog(a, Guide4Dlg.class), R.id.iv_know);
        assertNull(dialog(a, Guide4Dlg.class));
        assertEquals(0, AppStateManager.getInstance().getShowHomePageGuideFlag());
        assertNotNull(dialog(a, DailySignDlg.class));
    }

    @Test
    public void skippingEndsTheGuideAtOnce() {
        MainActivity a = mainActivity();
        TestSupport.await(() -> dialog(a, Guide1Dlg.class) != null);
        tap(dialog(a, Guide1Dlg.class), R.id.iv_know);
        // Skip on the second step ends the whole guide: neither it nor the third step is shown,
        // the flag drops to 0, and the daily sign-in follows.
        tap(dialog(a, Guide2Dlg.class), R.id.tv_skip);
        assertNull(dialog(a, Guide2Dlg.class));
        assertNull(dialog(a, Guide3Dlg.class));
        assertEquals(0, AppStateManager.getInstance().getShowHomePageGuideFlag());
        assertNotNull(dialog(a, DailySignDlg.class));
    }
}
