/*
 * Drives EditInfoActivity under Robolectric against the stub backend. It checks that the first
 * profile is refused without a photo or with an age under 18, that the nickname field filters what
 * is typed, and that a camera or album picture is uploaded and becomes the stored user's avatar.
 * Each test signs a user in through TestSupport, builds the activity, clicks its views and
 * completes the activity results by hand through the shadow activity. setUp and tearDown both
 * empty FileProvider's static root cache, so one test's files directory does not leak into the
 * next.
 */
package com.lorsalix.not_only.login;

import static com.lorsalix.not_only.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.view.EditInfoActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AlbumUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** The first profile: avatar upload, nickname, gender, birthday, submit. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {

    @Before
    public void setUp() {
        // Permissions are granted before any activity is built, so the screens reach their camera
        // and picker code without a permission prompt.
        StartActivityTest.grantAll();
        TestSupport.backend();
        // The store is reset and the local user table emptied, so each test starts with no backend
        // accounts and no stored rows.
        BackendServer.store().reset();
        UserManager.deleteAll(ApplicationProvider.getApplicationContext());
        // FileProvider keeps the roots of the first test's files directory for the whole run
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void tearDown() {
        // Runs main-thread work the test left posted before the cache is cleared, so it cannot run
        // against the next test's state.
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Opens the birthday picker from its row and submits a date yearsAgo years and one day before
     * today, then idles the looper so the submit callback updates the screen before the caller
     * asserts. The picker is reached through TimePickerView.lastShown().
     */
    private static void pickBirthday(EditInfoActivity a, int yearsAgo) {
        click(a.findViewById(R.id.rl_breth));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -yearsAgo);
        // The extra day puts the anniversary in the past, so the date gives exactly yearsAgo full
        // years: 17 stays under the limit and 20 is over it.
        day.add(Calendar.DAY_OF_MONTH, -1);
        TimePickerView picker = TimePickerView.lastShown();
        picker.setDate(day);
        picker.submit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCompleteProfileIsUploadedSubmittedAndStored() throws IOException {
        // Role 0 with an empty nickname; me keeps the sign-in avatar, which is used below to tell
        // when the upload has replaced it.
        User me = TestSupport.signIn("13900000001", 0, "");
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        click(a.findViewById(R.id.next_edit));
        // Submitting before any picture is chosen is refused with a toast.
        assertEquals("未上传照片", ShadowToast.getTextOfLatestToast());

        // avatar from the camera, through the action sheet
        click(a.findViewById(R.id.etpic));
        // The latest alert dialog is the picture-source sheet; item 1 is the camera, as the
        // ACTION_IMAGE_CAPTURE check below confirms.
        AlertDialog sheet = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sheet).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is only recorded, not run, so the test supplies the capture itself
        // and then delivers RESULT_OK with an empty result intent.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Writes the captured picture to the path AlbumUtils.getFilePath() gives, before the
        // result reaches the activity.
        try (FileOutputStream out = new FileOutputStream(AlbumUtils.getFilePath())) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(a).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        // The new avatar arrives later, so the test waits until the stored avatar differs from the
        // one at sign-in.
        TestSupport.await(() -> !UserManager.getUserRole(a, 0).getAvatar().equals(me.getAvatar()));
        String url = UserManager.getUserRole(a, 0).getAvatar();
        // The URL ends with album_shot.jpg and matches an upload the backend store recorded, tying
        // the avatar to this upload.
        assertTrue(url.endsWith("album_shot.jpg"));
        assertTrue(BackendServer.store().uploads.values().stream().anyMatch(u -> u.url.equals(url)));

        // nickname filters: a lone space and a chunk with a special character are dropped; 12 at most
        EditText nickname = a.findViewById(R.id.nickname);
        // Thirteen characters are typed and twelve are kept, so the length limit cuts the last
        // one.
        nickname.setText("一二三四五六七八九十一二三");
        assertEquals("一二三四五六七八九十一二", nickname.getText().toString());
        nickname.setText("阿花");
        // Appending chunk by chunk runs the field's input filters once per chunk: the lone space
        // and the chunk holding '!' are rejected whole, while 'Z' is kept, leaving 阿花Z.
        nickname.getText().append(" ");
        nickname.getText().append("a!");
        nickname.getText().append("Z");
        assertEquals("阿花Z", nickname.getText().toString());
        // This choice is checked at the end as gender 2, on both the backend account and the local
        // row.
        click(a.findViewById(R.id.womenpic));

        // the age rule: under 18 is refused
        pickBirthday(a, 17);
        // With the 17-year birthday the submit is refused by the age rule with a toast.
        click(a.findViewById(R.id.next_edit));
        assertEquals("未满18周岁", ShadowToast.getTextOfLatestToast());
        // A second pick at 20 years replaces the birthday; the label ending in 日 shows a formatted
        // date was written.
        pickBirthday(a, 20);
        assertTrue(((TextView) a.findViewById(R.id.tv_birth)).getText().toString().endsWith("日"));

        click(a.findViewById(R.id.next_edit));
        // A valid submit finishes the activity and starts MainActivity; the backend account and
        // the local row then agree on nickname, gender and birthday, and the account holds the
        // uploaded URL.
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        BackendStore.Account account = BackendServer.store().find("13900000001", 0);
        assertEquals("阿花Z", account.nickname);
        assertEquals(2, account.gender);
        assertEquals(url, account.avatar);
        User stored = UserManager.getUserRole(a, 0);
        assertEquals("阿花Z", stored.getNickname());
        assertEquals(2, stored.getGender());
        assertEquals(account.birthday, stored.getBirthday());
    }

    @Test
    public void anAlbumPictureIsCroppedAndUploaded() throws IOException {
        // Role 0 with no nickname, then the album branch: item 0 of the sheet opened from
        // ettakepic starts an ACTION_PICK.
        TestSupport.signIn("13900000002", 0, "");
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        click(a.findViewById(R.id.ettakepic));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked picture is a small file in the cache directory, returned as a file URI in the
        // result data.
        java.io.File picture = new java.io.File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{5, 6, 7, 8});
        }
        shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The stored avatar ends with album_crop.jpg rather than the camera path's album_shot.jpg,
        // so the album result reached the backend along its own path.
        TestSupport.await(() -> UserManager.getUserRole(a, 0).getAvatar().endsWith("album_crop.jpg"));
    }
}
