/*
 * Tests StartActivity, the launcher: with no stored user it stays on the one-key login screen, and
 * with one it routes by the stored row's nickname to MainActivity or EditInfoActivity. It checks
 * the agreement toggle that gates the one-key button, and the two clickable spans, on both
 * StartActivity and LoginActivity, that open WebAvtivity on the agreement pages. The one-key tests
 * give the device a number through the system property OneKeyLoginManager.PHONE_PROPERTY; without
 * it the button falls back to LoginActivity. grantAll is public and static because the other login
 * and main suites call it from their own setUp.
 */
package com.lorsalix.not_only.login;

import static com.lorsalix.not_only.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.view.ChooseActivity;
import com.lorsalix.not_only.login.view.EditInfoActivity;
import com.lorsalix.not_only.login.view.LoginActivity;
import com.lorsalix.not_only.login.view.StartActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.WebAvtivity;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** The launcher: routing a stored user, the agreement, and the one-key login. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        // Same reset order as the other suites: permissions, backend, empty store, no local users,
        // viewer role and an empty token.
        grantAll();
        TestSupport.backend();
        BackendServer.store().reset();
        UserManager.deleteAll(ApplicationProvider.getApplicationContext());
        AppStateManager.getInstance().setIsEmcee(false);
        AppStateManager.getInstance().setToken("");
    }

    @After
    public void tearDown() {
        // The one-key number is a JVM-wide property, so it must be cleared or the fallback test
        // would find a number and not reach LoginActivity.
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what the screens ask for, so that no permission request stands in the way. */
    public static void grantAll() {
        // The grants are made on the application's shadow, so every activity built later in the
        // test sees them; they cover phone state, storage, camera, microphone and location.
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void startsThroughMyApplicationAndFindsItsViews() {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric creates the application class named in the manifest, so this checks that it
        // is MyApplication.
        assertTrue(app instanceof MyApplication);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.isagree) instanceof ImageView);
        assertTrue(activity.findViewById(R.id.agreestr) instanceof TextView);
        assertTrue(activity.findViewById(R.id.quicklogin) instanceof TextView);
        // nobody stored: the one-key screen stays
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedUserIsRoutedByNicknameAndEmceeFlagPicksTheRole() {
        // A role 0 user with a nickname is sent to MainActivity, and the launcher finishes.
        TestSupport.signIn("13700000001", 0, "小明");
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // the host row has no nickname: with the emcee flag set, that row is read
        TestSupport.signIn("13700000001", 1, "");
        StartActivity b = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With no nickname on the row that is read, the launcher opens EditInfoActivity and,
        // unlike the MainActivity case, does not finish.
        assertEquals(EditInfoActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertFalse(b.isFinishing());
    }

    @Test
    public void agreementTogglesAndItsSpansOpenTheTwoPages() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        ImageView isagree = a.findViewById(R.id.isagree);
        // The agreement starts ticked: the first click unticks it, shown by the bd_xyxzkwxz image,
        // and one-key login is then refused with a toast. A second click ticks it again, shown by
        // bd_xyxzkxz.
        click(isagree);
        assertEquals(R.mipmap.bd_xyxzkwxz, shadowOf(isagree.getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.quicklogin));
        assertEquals("未同意协议", ShadowToast.getTextOfLatestToast());
        click(isagree);
        assertEquals(R.mipmap.bd_xyxzkxz, shadowOf(isagree.getDrawable()).getCreatedFromResId());

        // The launcher's and LoginActivity's agreement texts must carry the same two spans.
        assertAgreementSpans(a, a.findViewById(R.id.agreestr));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertAgreementSpans(login, login.findViewById(R.id.agreelinese));
    }

    /** The two spans cover 《用户协议》 and 《隐私政策》 and open WebAvtivity on the H5 pages. */
    private static void assertAgreementSpans(android.app.Activity a, TextView agreement) {
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Each row holds the text the span covers, the title extra it passes to WebAvtivity and
        // the path appended to NotOnlyApi.getBasicH5Url().
        String[][] expected = {{"《用户协议》", "用户协议", "/app/agreement/user"}, {"《隐私政策》", "隐私协议", "/app/agreement/privacy"}};
        for (int i = 0; i < 2; i++) {
            // getSpans need not return spans in text order, so each pass picks by start offset: if
            // spans[1] starts first, pass 0 takes spans[1] and pass 1 takes spans[0].
            ClickableSpan span = text.getSpanStart(spans[0]) < text.getSpanStart(spans[1]) ? spans[i] : spans[1 - i];
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            // Clicking the span starts WebAvtivity; the test builds that activity from the same
            // intent to read the URL its WebView loaded.
            span.onClick(agreement);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(WebAvtivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[i][1], web.getStringExtra("title"));
            WebAvtivity page = Robolectric.buildActivity(WebAvtivity.class, web).setup().get();
            assertEquals(NotOnlyApi.getBasicH5Url() + expected[i][2],
                    shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }

    @Test
    public void oneKeyLoginOfANewPhoneSignsInAndOpensTheFirstProfile() {
        String phone = "13700000002";
        // The property gives the one-key flow a device number; the last test shows the path taken
        // without one.
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, phone);
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(a.findViewById(R.id.quicklogin)); // asks for the phone info
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.findViewById(R.id.quicklogin)); // opens the auth page, which signs in
        // A new phone gets a role 0 account: the local row, the token and
        // Preferences.getUserAccount() all carry its uid, EditInfoActivity opens, and the auth
        // page is closed by the end.
        TestSupport.await(() -> a.isFinishing());

        assertEquals(EditInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        BackendStore.Account account = BackendServer.store().find(phone, 0);
        User stored = UserManager.getUserRole(a, 0);
        assertEquals(account.uid, stored.getUid());
        assertEquals(account.uid, BackendServer.store().byToken(AppStateManager.getInstance().getToken()).uid);
        assertEquals(String.valueOf(account.uid), Preferences.getUserAccount());
        assertFalse(OneKeyLoginManager.getInstance().isAuthPageOpen());
    }

    @Test
    public void oneKeyLoginOfAPhoneWithBothAccountsOpensTheChoice() {
        String phone = "13700000003";
        // With two accounts on the phone, one-key sign-in stores both rows and keeps a token for
        // each: getHostToken resolves to the role 1 account and getToken to the role 0 one.
        BackendServer.store().account(phone, 0, "观众甲", 1);
        BackendServer.store().account(phone, 1, "主播甲", 1);
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, phone);
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(a.findViewById(R.id.quicklogin));
        click(a.findViewById(R.id.quicklogin));
        // Only the started activity is awaited here; this test makes no claim about the launcher
        // finishing.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals(ChooseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("观众甲", UserManager.getUserRole(a, 0).getNickname());
        assertEquals("主播甲", UserManager.getUserRole(a, 1).getNickname());
        assertEquals(1, BackendServer.store().byToken(AppStateManager.getInstance().getHostToken()).role);
        assertEquals(0, BackendServer.store().byToken(AppStateManager.getInstance().getToken()).role);
    }

    @Test
    public void withoutTheDevicesNumberOneKeyFallsBackToPhoneLogin() {
        // No property is set, so the first click starts LoginActivity straight away, with no wait.
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(a.findViewById(R.id.quicklogin));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
