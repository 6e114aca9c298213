package com.lorsalix.not_only;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** What the tests share: the backend stand-in, and waiting for network calls on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once; the port comes from notonly.backend.port, 0 = a free one). */
    public static BackendServer backend() {
        enableClicks();
        // Network calls run at once on the calling thread, so that none is still in flight when a
        // test ends and its answer reaches the next test's screens.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        return BackendServer.start();
    }

    /**
     * ButterKnife's click listeners share one static flag that a task posted after each click sets
     * again; a test that ends before that task runs would leave every later tap ignored.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Gives in-flight network calls a moment and idles the main looper. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user would (clicks enabled first, see enableClicks), then idles the main looper. */
    public static void click(View v) {
        enableClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out now (nothing draws in tests) and returns how many rows it shows. */
    public static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** Row i of the list, laid out, once the list shows it; fails after 10 s. */
    public static View row(RecyclerView list, int i) {
        await(() -> rows(list) > i);
        return list.getChildAt(i);
    }

    /** The fragment shown in MainActivity's container (added and not hidden). */
    public static Fragment shown(MainActivity a) {
        Fragment visible = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.ly_container) {
                visible = f;
            }
        }
        return visible;
    }

    // ---- signIn(String phone, int role, String nickname): written by helper "login" here ----

    /**
     * Signs in the phone's account of that role (0 viewer, 1 host; made in the backend stand-in
     * when new, with that nickname and an avatar) with a fresh token, and stores it on the app's
     * side as the sign-in screens do: the user row (UserManager; a stored row of the same role is
     * replaced, as after a log-out), the token (for a host also the host token) and the emcee flag
     * (AppStateManager), the IM account (DemoCache, Preferences) and the IM login. Returns the
     * app's stored User.
     */
    public static User signIn(String phone, int role, String nickname) {
        backend();
        BackendStore store = BackendServer.store();
        BackendStore.Account account = store.account(phone, role);
        store.account(phone, role, nickname, account.gender > 0 ? account.gender : 1);
        String token = store.issueToken(account);
        Context ctx = RuntimeEnvironment.getApplication();
        User user = JSON.parseObject(JSON.toJSONString(store.userJson(account)), User.class);
        for (User old : UserManager.getUsers(ctx)) {
            if (old.getRole() == role) {
                UserManager.deleteUser(ctx, old);
            }
        }
        UserManager.addUser(ctx, user);
        if (role == 1) {
            AppStateManager.getInstance().setHostToken(token);
        }
        AppStateManager.getInstance().setToken(token);
        AppStateManager.getInstance().setIsEmcee(role == 1);
        String imAccount = String.valueOf(user.getUid());
        DemoCache.setAccount(imAccount);
        Preferences.saveUserAccount(imAccount);
        Preferences.saveUserToken(token);
        NIMClient.getService(AuthService.class).login(new LoginInfo(imAccount, token));
        return UserManager.getUserRole(ctx, role);
    }
}
