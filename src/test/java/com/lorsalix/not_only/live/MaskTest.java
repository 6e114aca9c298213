/*
 * Checks face masks for a viewer in a room. A mask picked in MaskDlg while off mic is applied once
 * the viewer goes on mic, and a timed mask picked on mic is removed again. FURenderer records the
 * last selected effect, which the test compares by bundle name. pickMask() works with whichever of
 * the two mask dialogs is open.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.FURenderer;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.faceunity.EffectEnum;
import com.lorsalix.not_only.live.fragment.MaskDlg;
import com.lorsalix.not_only.live.fragment.OnMicShowMaskDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** Face masks: chosen off mic and worn on going on mic, chosen on mic, the timed mask. */
@RunWith(RobolectricTestRunner.class)
public class MaskTest {

    private User me;
    private BackendStore.Room room;
    private MainActivity a;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13200000001", 0, "小张");
        room = openRoom(other("13200000002", 1, "主播", 2), "面具房");
        a = enterRoom(room, me, 3, 0);
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    /**
     * Uses MaskDlg if it is open and OnMicShowMaskDlg otherwise; one of the two must be open, or
     * the lookup fails.
     */
    private void pickMask(int index) {
        RecyclerView rv = (RecyclerView) (dialog(a, MaskDlg.class) != null ? dialog(a, MaskDlg.class)
                : dialog(a, OnMicShowMaskDlg.class)).getView().findViewById(R.id.rv_mask);
        clickRow(rv, index, 0);
    }

    @Test
    public void aMaskChosenOffMicIsWornOnMicAndATimedOneComesOffAfter30s() throws Exception {
        click(a, R.id.iv_musk);
        // The mask button stays disabled while its dialog is open and is enabled again once idling
        // the main looper processes the dismissal.
        assertFalse(view(a, R.id.iv_musk).isEnabled());
        pickMask(2);
        dialog(a, MaskDlg.class).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view(a, R.id.iv_musk).isEnabled());
        // Clearing the recorded effect ensures the next check sees only what going on mic applies.
        FURenderer.reset();

        // The viewer is added to allowed before the AGREE_ONMIC push so that going on mic
        // succeeds; role 1 confirms it did.
        room.allowed.add(me.getUid());
        push(room.id, JPushNotiReceiver.AGREE_ONMIC, null, null);
        TestSupport.await(() -> RtcEngine.currentRole() == 1);
        // Index 2 of the type-1 effect list matches what pickMask(2) chose while off mic.
        assertEquals(EffectEnum.getEffectsByEffectType(1).get(2).bundleName(), FURenderer.lastSelectedEffect().bundleName());

        click(a, R.id.iv_musk);
        pickMask(0);
        // The mask at index 0 is the timed one, so its countdown shows.
        assertEquals("krabbit", FURenderer.lastSelectedEffect().bundleName());
        assertTrue(shown(a, R.id.tv_time_count));

        // Polls for up to 35 seconds, idling the looper every 200 ms, waiting for the effect to
        // become "none" once the 30-second mask runs out.
        long end = System.currentTimeMillis() + 35_000;
        while (!"none".equals(FURenderer.lastSelectedEffect().bundleName()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        assertEquals("none", FURenderer.lastSelectedEffect().bundleName());
        assertFalse(shown(a, R.id.tv_time_count));
    }
}
