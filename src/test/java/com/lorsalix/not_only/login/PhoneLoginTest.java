/*
 * Exercises the SMS login path. LoginActivity validates the number and requests a code;
 * VerificationActivity checks the code, counts down to a resend and routes by the accounts the
 * phone has; ChooseActivity picks between a viewer and a host account. Tests seed the stub
 * backend's BackendStore directly, putting a code and its send time for a phone so the code screen
 * opens without going through LoginActivity. After sign-in they compare the backend account with
 * the local UserManager row, the token in AppStateManager and the cached account id. tearDown
 * restores the RxJava scheduler hooks that the countdown test replaces.
 */
package com.lorsalix.not_only.login;

import static com.lorsalix.not_only.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.view.ChooseActivity;
import com.lorsalix.not_only.login.view.EditInfoActivity;
import com.lorsalix.not_only.login.view.LoginActivity;
import com.lorsalix.not_only.login.view.VerificationActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** Phone number, SMS code and the choice of account. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * The backend store for the current test, kept from setUp so tests can seed accounts and codes
     * and look them up afterward.
     */
    private BackendStore store;

    @Before
    public void setUp() {
        StartActivityTest.grantAll();
        TestSupport.backend();
        store = BackendServer.store();
        store.reset();
        UserManager.deleteAll(ApplicationProvider.getApplicationContext());
        // The emcee flag and the token live in a singleton that outlasts a test, so both are
        // cleared here; several tests assert on them after sign-in.
        AppStateManager.getInstance().setIsEmcee(false);
        AppStateManager.getInstance().setToken("");
    }

    @After
    public void tearDown() {
        // Undoes the computation-scheduler swap made in theCountdownEndsInAResend, so later tests
        // do not run on a frozen test clock.
        RxJavaPlugins.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the class name of the next activity the given one started, or null when it started
     * none; getNextStartedActivity also removes that intent from the queue.
     */
    private static String started(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Opens VerificationActivity for a phone as if a code had just been sent: the code and the
     * store's current time go in first, and the phone goes in the 'tel' extra.
     */
    private VerificationActivity codeScreen(String phone, String code) {
        store.smsCodes.put(phone, code);
        store.smsSentAt.put(phone, store.now());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VerificationActivity.class);
        intent.putExtra("tel", phone);
        return Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
    }

    /**
     * Types the code and presses the login button; the outcome comes back later, so callers wait
     * on finishing or on a toast.
     */
    private static void enterCode(VerificationActivity v, String code) {
        ((EditText) v.findViewById(R.id.verfication_code)).setText(code);
        click(v.findViewById(R.id.next_login));
    }

    @Test
    public void aRightNumberGetsACodeAndOpensTheCodeScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_input_num)).setText("13800001111");
        // The clear button shows once the number field has text.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_close).getVisibility());
        click(a.findViewById(R.id.next));
        // The code request goes to the backend first, so the test waits for a started activity;
        // peekNextStartedActivity leaves the intent queued for the read below.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800001111", next.getStringExtra("tel"));
        // The backend generated a four-character code for this number.
        assertEquals(4, BackendServer.smsCode("13800001111").length());
    }

    @Test
    public void aWrongNumberIsRefused() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_input_num)).setText("12800001111");
        click(a.findViewById(R.id.next));
        // Settling first means the negative asserts below do not pass just because a reply is
        // still in flight.
        TestSupport.settle();
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(store.smsCodes.get("12800001111"));
    }

    @Test
    public void theCodeSignsInANewPhoneAndOpensTheFirstProfile() {
        VerificationActivity v = codeScreen("13800002222", "4321");
        // The screen shows the phone from the 'tel' extra with the +86 prefix.
        assertEquals("验证码已发送至 +86 13800002222", ((TextView) v.findViewById(R.id.phone)).getText().toString());
        enterCode(v, "4321");
        // A phone with no account gets a role 0 account on the backend; its uid lands in the local
        // row, the token resolves to it and DemoCache holds it, and EditInfoActivity opens.
        TestSupport.await(v::isFinishing);
        assertEquals(EditInfoActivity.class.getName(), started(v));
        BackendStore.Account account = store.find("13800002222", 0);
        assertEquals(account.uid, UserManager.getUserRole(v, 0).getUid());
        assertEquals(account.uid, store.byToken(AppStateManager.getInstance().getToken()).uid);
        assertEquals(String.valueOf(account.uid), DemoCache.getAccount());

        // a second sign-in of the same account replaces its row
        VerificationActivity again = codeScreen("13800002222", "1111");
        enterCode(again, "1111");
        TestSupport.await(again::isFinishing);
        assertEquals(1, UserManager.getUsers(v).size());
    }

    @Test
    public void aWrongCodeShowsTheBackendsMessage() {
        VerificationActivity v = codeScreen("13800003333", "4321");
        // 9999 does not match the stored code, so the backend's error text is shown as a toast,
        // the screen stays open and the token stays empty.
        enterCode(v, "9999");
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(v.isFinishing());
        assertEquals("", AppStateManager.getInstance().getToken());
    }

    @Test
    public void aProfiledViewerGoesToMain() {
        // The account is seeded with a nickname, so sign-in skips the first profile, opens
        // MainActivity and leaves the emcee flag false.
        store.account("13800004444", 0, "阿乐", 1);
        VerificationActivity v = codeScreen("13800004444", "2468");
        enterCode(v, "2468");
        TestSupport.await(v::isFinishing);
        assertEquals(MainActivity.class.getName(), started(v));
        assertFalse(AppStateManager.getInstance().getIsEmcee());
    }

    @Test
    public void theCountdownEndsInAResend() {
        // The computation scheduler is replaced before the screen opens, so the countdown runs on
        // this TestScheduler and time moves only when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        VerificationActivity v = codeScreen("13800005555", "1357");
        TextView countdown = v.findViewById(R.id.countdown);
        TextView recode = v.findViewById(R.id.recode);
        // triggerActions runs the tick due at time zero, showing 59. Thirty more seconds show 29
        // with resend still hidden, and 29 further seconds, 59 in all, end the countdown: the
        // number hides and resend shows.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59", countdown.getText().toString());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("29", countdown.getText().toString());
        assertEquals(View.GONE, recode.getVisibility());
        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, recode.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());

        // The old code is removed, so the non-null check below proves the resend made the backend
        // issue a new one.
        store.smsCodes.remove("13800005555");
        click(recode);
        TestSupport.await(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(BackendServer.smsCode("13800005555"));
        // After a successful resend the link is hidden again.
        assertEquals(View.GONE, recode.getVisibility());
    }

    @Test
    public void bothAccountsAreChosenBetweenAndTheHostSignsIn() {
        String phone = "13800006666";
        // One phone gets a role 0 viewer and a role 1 host, so sign-in finds two accounts, stores
        // both rows and opens ChooseActivity.
        BackendStore.Account viewer = store.account(phone, 0, "小红", 2);
        BackendStore.Account host = store.account(phone, 1, "红姐", 2);
        host.avatar = ""; // a nickname without an avatar still goes on to the main screen
        VerificationActivity v = codeScreen(phone, "8642");
        enterCode(v, "8642");
        TestSupport.await(v::isFinishing);
        assertEquals(ChooseActivity.class.getName(), started(v));
        assertEquals(2, UserManager.getUsers(v).size());

        // ChooseActivity is built on its own; it shows each stored nickname and marks the viewer
        // as chosen at first.
        ChooseActivity c = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        assertEquals("小红", ((TextView) c.findViewById(R.id.user_name)).getText().toString());
        assertEquals("红姐", ((TextView) c.findViewById(R.id.host_edit_name)).getText().toString());
        assertEquals(View.VISIBLE, c.findViewById(R.id.userture).getVisibility());
        // Clicking the host card moves the mark to it. Confirming then signs in the host: the
        // emcee flag is set, the token and DemoCache account are the host's, and MainActivity
        // opens.
        click(c.findViewById(R.id.hostinfo));
        assertEquals(View.VISIBLE, c.findViewById(R.id.hostture).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.userture).getVisibility());
        click(c.findViewById(R.id.chose));
        TestSupport.await(c::isFinishing);

        assertEquals(MainActivity.class.getName(), started(c));
        assertTrue(AppStateManager.getInstance().getIsEmcee());
        assertEquals(host.uid, store.byToken(AppStateManager.getInstance().getToken()).uid);
        assertEquals(String.valueOf(host.uid), DemoCache.getAccount());
        assertNotEquals(viewer.uid, host.uid);
    }
}
