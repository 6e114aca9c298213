/*
 * Robolectric tests for the one-to-one chat screen, run against the stub backend. Before each
 * test, setUp resets the seed state, creates a second account, red, and records a heart from the
 * signed-in user to red, so the chat is with a heartbeat friend. open() takes the same entry path
 * as the app: NimUIKit.startP2PSession queues an intent on the shadow application, and the
 * activity is built from that queued intent. Incoming messages are injected with
 * MsgServiceImpl.receiveText, outgoing ones are checked in store.p2pMessages, and the list
 * adapter's row count shows what the screen displays.
 */
package com.lorsalix.not_only.message;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.message.MsgSeed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.activity.P2PMessageActivity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.view.MessageReportOtherActivity;
import com.netease.nimlib.msg.MsgServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.backend.BackendStore;

/** The private chat with a heartbeat friend. */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    /**
     * The friend every chat here is opened with; it is created anew in each setUp after reset.
     */
    private BackendStore.Account red;

    @Before
    public void setUp() {
        reset();
        red = user("13800000002", "小红");
        // The heart goes from the signed-in user's uid to red's uid.
        store.addHeart(me.getUid(), red.uid);
    }

    /** Opens the chat the way the app does: NimUIKit.startP2PSession, then the intent it started. */
    private ActivityController<P2PMessageActivity> open() {
        Context ctx = ApplicationProvider.getApplicationContext();
        // The session id is red's uid turned into text. startP2PSession only queues an intent, and
        // getNextStartedActivity pops it just below, so no other activity start may happen in
        // between.
        NimUIKit.startP2PSession(ctx, "" + red.uid);
        ActivityController<P2PMessageActivity> c = Robolectric.buildActivity(P2PMessageActivity.class,
                shadowApp().getNextStartedActivity()).setup();
        // The header nickname showing 小红 marks the screen as ready; the tests interact with it
        // only after this wait.
        await(() -> "小红".equals(text(c.get().getWindow().getDecorView(), R.id.username)));
        return c;
    }

    /**
     * The shadow of the application context, whose queue of started activities receives the intent
     * from startP2PSession.
     */
    private static org.robolectric.shadows.ShadowApplication shadowApp() {
        return org.robolectric.Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
    }

    private static RecyclerView list(P2PMessageActivity a) {
        return a.findViewById(R.id.message_list);
    }

    /**
     * Fills the input box, then presses send; the tests check afterwards whether the box was
     * cleared and whether the backend recorded the message.
     */
    private static void send(P2PMessageActivity a, String text) {
        ((EditText) a.findViewById(R.id.message_input)).setText(text);
        click(a.findViewById(R.id.message_send));
    }

    @Test
    public void chatShowsHistorySendsAndReceives() {
        // This message arrives before the chat is open, so the screen must load it as history;
        // settle lets the delivery finish first.
        MsgServiceImpl.receiveText("" + red.uid, "" + me.getUid(), "你好");
        settle();
        ActivityController<P2PMessageActivity> c = open();
        P2PMessageActivity a = c.get();
        await(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("你好", rowText(list(a), 0, R.id.msg_content));

        send(a, "在吗");
        // A count of 2 means the sent text was added as a row; index 0 of store.p2pMessages is the
        // backend's copy, addressed with red's uid.
        await(() -> list(a).getAdapter().getItemCount() == 2);
        Map<String, Object> sent = store.p2pMessages.get(0);
        assertEquals(red.uid, sent.get("to_uid"));
        assertEquals("在吗", sent.get("message"));
        // A successful send leaves the input box empty.
        assertEquals("", ((EditText) a.findViewById(R.id.message_input)).getText().toString());

        // 小红 answers; the IM hands the message over as the SDK would
        MsgServiceImpl.receiveText("" + red.uid, "" + me.getUid(), "晚上好");
        await(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("晚上好", rowText(list(a), 2, R.id.msg_content));
        // a message of another chat does not show here
        MsgServiceImpl.receiveText("" + user("13800000003", "小蓝").uid, "" + me.getUid(), "嗨");
        settle();
        assertEquals(3, list(a).getAdapter().getItemCount());

        // the chat keeps its history: open it again
        c.pause().stop().destroy();
        P2PMessageActivity again = open().get();
        await(() -> list(again).getAdapter().getItemCount() == 3);
        assertEquals("在吗", rowText(list(again), 1, R.id.msg_content));

        // both faces open the profile, marked as opened from the chat
        settle();
        click(again.findViewById(R.id.other_pic));
        // Both avatar clicks start OtherInfoActivity with a uid extra; only the friend's intent is
        // also checked for which set to "message".
        Intent profile = started(again);
        assertEquals(OtherInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(red.uid, profile.getIntExtra("uid", 0));
        assertEquals("message", profile.getStringExtra("which"));
        click(again.findViewById(R.id.me_pic));
        assertEquals(me.getUid(), started(again).getIntExtra("uid", 0));

        click(again.findViewById(R.id.P2P_back));
        // The back button finishes the chat.
        assertTrue(again.isFinishing());
    }

    /**
     * Returns null until a fragment with this tag has been added; the cast assumes that such a
     * fragment is a DialogFragment.
     */
    private static DialogFragment dialog(P2PMessageActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return (DialogFragment) f;
    }

    private static void choose(P2PMessageActivity a, String tag, int id) {
        // The fragment can be added before its Dialog exists, so the wait checks both. settle
        // afterwards lets the click's request or the next dialog appear.
        await(() -> dialog(a, tag) != null && dialog(a, tag).getDialog() != null);
        click(dialog(a, tag).getDialog().findViewById(id));
        settle();
    }

    @Test
    public void moreSheetBlackListsOrReports() {
        P2PMessageActivity a = open().get();

        // navige opens the "tipoff" sheet; reporet in it opens the "report" dialog, where
        // tv_report_two sends a report with the reason 政治敏感.
        click(a.findViewById(R.id.navige));
        choose(a, "tipoff", R.id.reporet);
        choose(a, "report", R.id.tv_report_two);
        await(() -> store.reports.size() == 1);
        assertEquals(red.uid, store.reports.get(0).get("to_uid"));
        assertEquals("政治敏感", store.reports.get(0).get("reason"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.navige));
        choose(a, "tipoff", R.id.reporet);
        // The tv_report_eight choice, 其他, does not report right away; it starts
        // MessageReportOtherActivity with the friend's uid and that reason.
        choose(a, "report", R.id.tv_report_eight);
        Intent other = started(a);
        assertEquals(MessageReportOtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(red.uid, other.getIntExtra("uid", 0));
        assertEquals("其他", other.getStringExtra("reason"));

        click(a.findViewById(R.id.navige));
        // The sheet shows the friend's nickname before addblack puts red on the signed-in user's
        // black list.
        assertEquals("小红", text(dialog(a, "tipoff").getDialog().getWindow().getDecorView(), R.id.usernametxt));
        choose(a, "tipoff", R.id.addblack);
        await(() -> store.blackList(me.getUid()).contains(red.uid));

        // a black-listed friend gets no more messages: the backend refuses, nothing goes through IM
        send(a, "还在吗");
        settle();
        // After black-listing, the message does not reach the backend's store or the list, and the
        // toast gives the reason.
        assertTrue(store.p2pMessages.isEmpty());
        assertEquals(0, list(a).getAdapter().getItemCount());
        assertEquals("对方在黑名单中，无法发送消息", ShadowToast.getTextOfLatestToast());
    }
}
