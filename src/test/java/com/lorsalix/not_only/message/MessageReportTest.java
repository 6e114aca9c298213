/*
 * Tests the "其他" report screen: a note capped in length, pictures picked through PictureSelector's
 * static result listener and uploaded to the stub backend, and a report that the test reads back
 * from store.reports. setUp resets the store and creates the reported user. It also zeroes
 * DoubleUtils' static lastClickTime, so that a click is not dropped as a repeat, and clears the
 * static picker listener. pick writes a real 8×8 PNG into the cache directory and hands it to that
 * listener, as the picker would when returning a result. The tests cover a full report, a cap of
 * three pictures, and a report that has no target uid.
 */
package com.lorsalix.not_only.message;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.message.MsgSeed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.message.view.MessageReportOtherActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.backend.BackendStore;

/** A report with a note and a picture. */
@RunWith(RobolectricTestRunner.class)
public class MessageReportTest {

    private BackendStore.Account red;

    @Before
    public void setUp() throws Exception {
        reset();
        red = user("13800000002", "小红");
        // lastClickTime is a static field (it is set with a null target), so a click from an
        // earlier test could still count as recent; resetting it to 0 lets the first click
        // through.
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
        // The listener is static and outlives a test; nulling it lets pick's assertNotNull show
        // that the current click opened the picker.
        PictureSelectionConfig.listener = null;
    }

    /** Opened as the chat's report sheet opens it for "其他". */
    private MessageReportOtherActivity open(Intent intent) {
        return Robolectric.buildActivity(MessageReportOtherActivity.class, intent).setup().get();
    }

    /** Answers the open picker as PictureSelector does: one picked PNG that the test writes. */
    private static void pick(MessageReportOtherActivity a) throws Exception {
        // The file name is what the upload waits below match on, through u.name.
        File file = new File(a.getCacheDir(), "proof.png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both the plain path and the Android Q path point at the same file, so whichever one the
        // screen reads finds the PNG.
        media.setAndroidQToPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(file.length());
        assertNotNull("the picker is open", PictureSelectionConfig.listener);
        // The result is a single picked image, just as the picker would deliver it.
        PictureSelectionConfig.listener.onResult(new ArrayList<LocalMedia>(Collections.singletonList(media)));
    }

    @Test
    public void reportWithNoteAndPictureIsSent() throws Exception {
        MessageReportOtherActivity a = open(new Intent().putExtra("uid", red.uid).putExtra("reason", "其他"));
        View root = content(a);
        EditText note = a.findViewById(R.id.me_report_other);

        // The note is 35 characters: three runs of ten plus five extra. The field keeps only the
        // first 30, so the counter reads 30 and the sent text ends at the thirtieth character.
        note.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多出来的字");
        assertEquals(30, note.getText().length());
        assertEquals("30", text(root, R.id.me_feeedback_num));
        assertEquals("保存", text(root, R.id.tv_report));

        click(root.findViewById(R.id.reimg_one));
        pick(a);
        // The upload must be named proof.png and owned by the viewer; settle then lets the screen
        // take in the upload result before the report is sent.
        await(() -> store.uploads.values().stream().anyMatch(u -> "proof.png".equals(u.name) && u.ownerUid == me.getUid()));
        settle();

        click(root.findViewById(R.id.tv_report));
        // The report carries the target uid and the reason from the intent extras, the truncated
        // note and the uploaded picture's path.
        await(() -> store.reports.size() == 1);
        assertEquals(red.uid, store.reports.get(0).get("to_uid"));
        assertEquals("其他", store.reports.get(0).get("reason"));
        assertEquals("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十", store.reports.get(0).get("text"));
        List<?> pictures = (List<?>) store.reports.get(0).get("pictures");
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0).toString().endsWith(".png"));
        // After a successful send the screen finishes and shows a success toast.
        await(a::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFourthPictureIsNotSent() throws Exception {
        MessageReportOtherActivity a = open(new Intent().putExtra("uid", red.uid).putExtra("reason", "其他"));
        // Each pick follows the last one quickly, so the click timer is reset again before every
        // click inside the loop.
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        for (int i = 1; i <= 4; i++) {
            f.setLong(null, 0L);
            click(a.findViewById(R.id.reimg_one));
            pick(a);
            // The lambda needs an effectively final copy of i; after the i-th pick, i uploads
            // named proof.png are expected, since each pick uploads the same file again.
            long n = i;
            await(() -> store.uploads.values().stream().filter(u -> "proof.png".equals(u.name)).count() == n);
            settle();
        }
        click(a.findViewById(R.id.tv_report));
        await(() -> store.reports.size() == 1);
        // Four pictures were uploaded but the report holds three, so the screen keeps at most
        // three.
        assertEquals(3, ((List<?>) store.reports.get(0).get("pictures")).size());
    }

    @Test
    public void withoutUidNothingIsSent() {
        // Without a uid extra, sending does nothing even though there is a note: no report is
        // stored and the screen stays open.
        MessageReportOtherActivity a = open(new Intent().putExtra("reason", "其他"));
        ((EditText) a.findViewById(R.id.me_report_other)).setText("骚扰");
        click(a.findViewById(R.id.tv_report));
        settle();
        assertTrue(store.reports.isEmpty());
        assertFalse(a.isFinishing());
    }
}
