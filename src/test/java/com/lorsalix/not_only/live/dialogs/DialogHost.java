/*
 * Gives the dialog tests a plain FragmentActivity to show dialogs on and helpers that idle the
 * main looper, so each check sees committed transactions. It also builds backend accounts with a
 * full profile, and the User or UserBean the app would parse for them. Each new DialogHost builds
 * its own activity, so each test gets a fresh host.
 */
package com.lorsalix.not_only.live.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;

import org.robolectric.Robolectric;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** What the dialog tests share: a plain host activity, showing and clicking, users of the backend. */
final class DialogHost {

    /**
     * setup() drives the activity to resumed, so dialogs shown on it are added as soon as the
     * looper idles.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    <T extends DialogFragment> T show(T dlg, String tag) {
        dlg.show(fm(), tag);
        // show commits asynchronously; idling runs the transaction so the dialog's view exists
        // when this returns.
        idle();
        return dlg;
    }

    boolean isShown(String tag) {
        idle();
        // Idling first lets a pending dismiss finish, so a dialog closed by a click reports as
        // gone.
        return fm().findFragmentByTag(tag) != null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <V extends View> V find(DialogFragment d, int id) {
        return d.requireView().findViewById(id);
    }

    static String text(DialogFragment d, int id) {
        return ((TextView) find(d, id)).getText().toString();
    }

    static void click(DialogFragment d, int id) {
        TestSupport.click(find(d, id));
    }

    static BackendStore store() {
        TestSupport.backend();
        return BackendServer.store();
    }

    /** Another account in the backend (not signed in here), with a profile. */
    static BackendStore.Account account(String phone, int role, String nickname, int gender) {
        BackendStore.Account a = store().account(phone, role, nickname, gender);
        // The age, city, sign text and avatar give profile dialogs something to show, such as the
        // 24 that EmceeInfoDlg renders as an age.
        a.age = 24;
        a.city = "杭州市";
        a.sign_text = "hi " + nickname;
        a.avatar = "http://127.0.0.1/a/" + a.uid + ".png";
        return a;
    }

    /** The app's User for an account, as the backend hands it out. */
    static User user(BackendStore.Account a) {
        // The backend's user JSON goes through fastjson into User, so the object holds the fields
        // the app would parse from a response.
        return JSON.parseObject(JSON.toJSONString(store().userJson(a)), User.class);
    }

    static UserBean bean(BackendStore.Account a) {
        UserBean b = new UserBean();
        b.setInfo(user(a));
        return b;
    }
}
