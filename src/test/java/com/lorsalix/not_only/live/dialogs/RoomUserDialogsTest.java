/*
 * Robolectric tests that drive the room's user dialogs against the in-memory backend stub:
 * love-card sending, the online and mic-request lists, a user's info card, and the report and
 * card-receive dialogs. Each test resets the store, calls openRoom, signs someone in, seeds
 * audience, requests or cards, and shows a dialog through DialogHost. It then clicks views and
 * awaits either backend state or the listener calls that Back records. The events list fills only
 * while the test instance is registered on the default EventBus.
 */
package com.lorsalix.not_only.live.dialogs;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.TestSupport.row;
import static com.lorsalix.not_only.live.dialogs.DialogHost.click;
import static com.lorsalix.not_only.live.dialogs.DialogHost.find;
import static com.lorsalix.not_only.live.dialogs.DialogHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.base.bean.UserBean;
import com.lorsalix.not_only.event.UserJoinEvent;
import com.lorsalix.not_only.live.bean.SendLoveCardListEntity;
import com.lorsalix.not_only.live.fragment.HeartShakeReceiveDlg;
import com.lorsalix.not_only.live.fragment.LoveCardSendDlg;
import com.lorsalix.not_only.live.fragment.ReportDlg;
import com.lorsalix.not_only.live.fragment.UserListDlg;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.me.view.OtherInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.BackendStore;

/** The dialogs about the people in a room, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoomUserDialogsTest {

    /**
     * Shared backend stub, taken from DialogHost and reset before every test so rooms, cards and
     * records from one test never reach the next.
     */
    private BackendStore store;
    /**
     * A new host per test; it shows dialogs under a tag and reports whether a tag is still shown.
     */
    private DialogHost host;
    /**
     * Set only by openRoom, so a test must call it before building any dialog that needs room.id
     * or emcee.uid.
     */
    private BackendStore.Account emcee;
    private BackendStore.Room room;

    @Before
    public void setUp() {
        store = DialogHost.store();
        // Reset right after fetching the store; assertions such as cardRecords.get(0) rely on the
        // lists starting empty.
        store.reset();
        host = new DialogHost();
    }

    /**
     * Creates the emcee account and opens a room owned by it; a test that signs in with the same
     * phone acts as that emcee.
     */
    private void openRoom(String emceePhone) {
        emcee = DialogHost.account(emceePhone, 1, "主持", 2);
        room = store.openRoom(emcee, "相亲", "杭州市");
    }

    /** Records what the dialogs hand back to the room (LiveFrag's listeners). */
    static class Back implements UserListDlg.UserListDlgListener, VisitInfoDlg.VisitInfoListener {
        /**
         * Calls in arrival order, each as "name:uid", which lets tests assert both which callbacks
         * fired and their order.
         */
        final List<String> calls = new ArrayList<>();

        private void add(String what, User u) {
            // A null user gives an empty uid, so calls without a user appear as "cancel:" and
            // "dismiss:".
            calls.add(what + ":" + (u == null ? "" : u.getUid()));
        }

        @Override public void onSendCardSuccess(User u) { add("sent", u); }
        /**
         * The click is recorded with the uid of the bean's info, matching how list rows identify
         * users.
         */
        @Override public void onUserClick(UserBean b) { add("click", b.getInfo()); }
        @Override public void onCancelRequest() { add("cancel", null); }
        @Override public void onSendLoveCard(User u) { add("sendCard", u); }
        @Override public void onRequestMic(User u) { add("request", u); }
        @Override public void onPrivChat(User u) { add("chat", u); }
        @Override public void onRemoveMic(User u) { add("removeMic", u); }
        @Override public void onReleaseMic(User u) { add("release", u); }
        /**
         * In these tests the info card fires this before its action callback, which is why
         * expectations begin with "dismiss:".
         */
        @Override public void onDimiss() { add("dismiss", null); }
    }

    /** A card sent to uid with that status, as LivePresenter's sent-card list holds it. */
    static SendLoveCardListEntity.DataBean.LoveCardListBean sentCard(int uid, int status) {
        // Only the record's uid and status are filled. In these tests status 0 marks a card still
        // awaiting an answer (send and chat hidden, sent label shown) and status 1 one whose chat
        // button works.
        SendLoveCardListEntity.DataBean.LoveCardListBean.LoveCardRecordBean r =
                new SendLoveCardListEntity.DataBean.LoveCardListBean.LoveCardRecordBean();
        r.setUid(uid);
        r.setStatus(status);
        SendLoveCardListEntity.DataBean.LoveCardListBean card = new SendLoveCardListEntity.DataBean.LoveCardListBean();
        card.setLove_card_record(r);
        return card;
    }

    // ---- send a love card ----

    @Test
    public void loveCardGoesToTheChosenSeatedUser() {
        // The sender gets two cards; b and c are the seated users offered as targets.
        openRoom("13700000001");
        User me = TestSupport.signIn("13700000002", 0, "送卡人");
        store.giveCards(me.getUid(), 2);
        BackendStore.Account b = DialogHost.account("13700000003", 0, "乙", 2);
        BackendStore.Account c = DialogHost.account("13700000004", 0, "丙", 2);
        List<User> sent = new ArrayList<>();
        LoveCardSendDlg dlg = host.show(new LoveCardSendDlg(c.uid, Arrays.asList(DialogHost.bean(b), DialogHost.bean(c)),
                me.getUid(), room.id, emcee.uid, sent::add), "lovecard");
        // The card count arrives from the backend asynchronously, so the test waits for it before
        // checking the other labels.
        await(() -> "2".equals(text(dlg, R.id.tv_count)));
        assertEquals("有效期还剩余" + BackendStore.CARD_DAYS + "天", text(dlg, R.id.tv_deadline));
        // Only two beans are passed, so the third seat slot stays hidden.
        assertEquals(View.INVISIBLE, find(dlg, R.id.item_3).getVisibility());

        // item_1 is the first bean, b, even though c.uid was the first constructor argument; the
        // assertion below proves the card goes to b.
        click(dlg, R.id.item_1);
        click(dlg, R.id.tv_next);
        await(() -> sent.size() == 1);
        assertEquals(b.uid, sent.get(0).getUid());
        // A successful send closes the dialog and shows a toast.
        assertFalse(host.isShown("lovecard"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is safe because the store was reset; the record must carry sender, receiver,
        // room and room owner.
        BackendStore.CardRecord r = store.cardRecords.get(0);
        assertEquals(Arrays.asList(me.getUid(), b.uid, room.id, emcee.uid),
                Arrays.asList(r.from_uid, r.uid, r.room_id, r.room_uid));
    }

    @Test
    public void loveCardWithoutCardsIsRefused() {
        // No giveCards call here, so the backend reports zero cards and the no-card notice
        // appears.
        openRoom("13700000011");
        User me = TestSupport.signIn("13700000012", 0, "没卡");
        BackendStore.Account b = DialogHost.account("13700000013", 0, "乙", 2);
        List<User> sent = new ArrayList<>();
        LoveCardSendDlg dlg = host.show(new LoveCardSendDlg(b.uid, Arrays.asList(DialogHost.bean(b)),
                me.getUid(), room.id, emcee.uid, sent::add), "lovecard");
        await(() -> find(dlg, R.id.tv_nocard).getVisibility() == View.VISIBLE);
        click(dlg, R.id.tv_next);
        // settle lets any queued work run, so the empty checks below are not passing only because
        // nothing has happened yet.
        TestSupport.settle();
        assertTrue(sent.isEmpty());
        assertTrue(store.cardRecords.isEmpty());
        assertTrue(host.isShown("lovecard"));
    }

    // ---- the online list and the mic-request list ----

    private final List<Object> events = new ArrayList<>();

    /**
     * Receives UserJoinEvent only while this instance is registered, which happens solely around
     * the removal click.
     */
    @Subscribe
    public void onEvent(UserJoinEvent e) {
        events.add(e);
    }

    @Test
    public void emceeListRemovesAndInvitesMembers() {
        openRoom("13700000021");
        // Signing in with the emcee's phone makes the viewer the emcee, so rows show the emcee
        // panel.
        TestSupport.signIn("13700000021", 1, "主持");
        BackendStore.Account v1 = DialogHost.account("13700000022", 0, "一号", 1);
        BackendStore.Account v2 = DialogHost.account("13700000023", 0, "二号", 2);
        // Audience order sets row order: v1 is row 0 and v2 is row 1, as the clicks below rely on.
        room.audience.add(v1.uid);
        room.audience.add(v2.uid);
        Back live = new Back();
        UserListDlg dlg = host.show(new UserListDlg(room.id, emcee.uid, UserListDlg.EMCEE_ONLINE_VIEW, emcee.uid, live),
                UserListDlg.TAG);
        RecyclerView rv = find(dlg, R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("在线用户（2）", text(dlg, R.id.tv_numbers));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.ll_emcee_panel).getVisibility());

        // Inviting row 1 targets v2; the await watches the room's invited set rather than the UI.
        click(row(rv, 1).findViewById(R.id.tv_invert__mic));
        await(() -> room.invited.contains(v2.uid));

        // Registering only around the removal counts just its events; the finally unregisters even
        // if the await fails, so the subscriber never lingers on the default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            click(row(rv, 0).findViewById(R.id.tv_remove));
            await(() -> rv.getAdapter().getItemCount() == 1);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Removal expels v1, drops its row and lowers the count in the title from 2 to 1.
        assertTrue(room.expelled.contains(v1.uid));
        assertEquals("在线用户（1）", text(dlg, R.id.tv_numbers));
        assertEquals(1, events.size());

        // After the removal v2 is row 0, so a row click reports v2's uid.
        click(row(rv, 0));
        assertEquals(Arrays.asList("click:" + v2.uid), live.calls);
    }

    @Test
    public void emceeRequestListAgreesAndRefuses() {
        openRoom("13700000031");
        TestSupport.signIn("13700000031", 1, "主持");
        BackendStore.Account v1 = DialogHost.account("13700000032", 0, "一号", 1);
        BackendStore.Account v2 = DialogHost.account("13700000033", 0, "二号", 2);
        room.audience.add(v1.uid);
        room.audience.add(v2.uid);
        // Both audience members also have pending mic requests, so the request view lists two
        // rows.
        room.requests.add(v1.uid);
        room.requests.add(v2.uid);
        UserListDlg dlg = host.show(new UserListDlg(room.id, emcee.uid, UserListDlg.EMCEE_REQ_MIC_VIEW, emcee.uid, new Back()),
                UserListDlg.TAG);
        RecyclerView rv = find(dlg, R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("申请上麦（2）", text(dlg, R.id.tv_numbers));

        // Agreeing with row 0 (v1) allows it and drops the row; v2 then becomes row 0, and
        // rejecting removes it without allowing.
        click(row(rv, 0).findViewById(R.id.tv_agree));
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(room.allowed.contains(v1.uid));
        click(row(rv, 0).findViewById(R.id.tv_reject));
        await(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(room.allowed.contains(v2.uid));
        assertEquals("申请上麦（0）", text(dlg, R.id.tv_numbers));
    }

    @Test
    public void visitorListSendsACardFromARow() {
        openRoom("13700000041");
        User me = TestSupport.signIn("13700000042", 0, "观众");
        // One card is enough for the single send below.
        store.giveCards(me.getUid(), 1);
        BackendStore.Account other = DialogHost.account("13700000043", 0, "她", 2);
        BackendStore.Account waiting = DialogHost.account("13700000044", 0, "等回应", 2);
        // Rows follow audience order: the viewer, then other, then waiting.
        room.audience.add(me.getUid());
        room.audience.add(other.uid);
        room.audience.add(waiting.uid);
        Back live = new Back();
        // The sent-card list holds a pending card to waiting, which should hide that row's send
        // button.
        UserListDlg dlg = host.show(new UserListDlg(room.id, emcee.uid, UserListDlg.VISIT_ONLINE_VIEW, me.getUid(),
                Arrays.asList(sentCard(waiting.uid, 0)), live), UserListDlg.TAG);
        RecyclerView rv = find(dlg, R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() == 3);
        // The button is hidden on the viewer's own row and on the row with a pending card; only
        // other's row offers it.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_heart_shake_request).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tv_heart_shake_request).getVisibility());
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.tv_heart_shake_request).getVisibility());

        // Sending from a row reports "sent", closes the list and stores a record tagged with this
        // room.
        click(row(rv, 1).findViewById(R.id.tv_heart_shake_request));
        await(() -> !live.calls.isEmpty());
        assertEquals(Arrays.asList("sent:" + other.uid), live.calls);
        assertFalse(host.isShown(UserListDlg.TAG));
        assertEquals(room.id, store.cardRecords.get(0).room_id);
    }

    // ---- the user's card in the room ----

    @Test
    public void cardFetchedByUidKeepsTheUidForItsActions() {
        openRoom("13700000051");
        TestSupport.signIn("13700000052", 0, "我");
        BackendStore.Account other = DialogHost.account("13700000053", 0, "聊天里的人", 2);
        Back live = new Back();
        // This constructor takes the uid as a string plus a name and avatar; location, age and
        // intro still come from the backend fetch.
        VisitInfoDlg dlg = host.show(new VisitInfoDlg("" + other.uid, "聊天里的人", other.avatar,
                VisitInfoDlg.VISIT_VIEW, room.id, null, live), VisitInfoDlg.TAG);
        // Waiting for the location confirms the fetch finished before the fields are read.
        await(() -> "杭州市".equals(text(dlg, R.id.tv_location)));
        assertEquals("24岁", text(dlg, R.id.tv_age));
        assertEquals("hi 聊天里的人", text(dlg, R.id.tv_intro));
        assertEquals(View.VISIBLE, find(dlg, R.id.tv_send_card).getVisibility());
        click(dlg, R.id.tv_send_card);
        // The uid passed on is the one given as a string, so the send-card action still names the
        // right user.
        assertEquals(Arrays.asList("dismiss:", "sendCard:" + other.uid), live.calls);

        // A new instance is needed because the send-card click dismissed the first one.
        VisitInfoDlg again = host.show(new VisitInfoDlg("" + other.uid, "聊天里的人", other.avatar,
                VisitInfoDlg.VISIT_VIEW, room.id, null, live), VisitInfoDlg.TAG);
        await(() -> "杭州市".equals(text(again, R.id.tv_location)));
        click(again, R.id.tv_visit_homepage);
        // The homepage button starts OtherInfoActivity with the user's uid as an int extra.
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(OtherInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(other.uid, started.getIntExtra("uid", 0));
    }

    @Test
    public void dialogsClosedBeforeTheirAnswersArriveStayClosed() {
        // Each dialog is shown and dismissed at once, so its backend answer is still queued when
        // settle runs.
        openRoom("13700000071");
        User me = TestSupport.signIn("13700000072", 0, "我");
        BackendStore.Account other = DialogHost.account("13700000073", 0, "她", 2);
        List<DialogFragment> dialogs = Arrays.asList(
                new VisitInfoDlg("" + other.uid, "她", other.avatar, VisitInfoDlg.VISIT_VIEW, room.id, null, new Back()),
                new UserListDlg(room.id, emcee.uid, UserListDlg.VISIT_ONLINE_VIEW, me.getUid(), new ArrayList<>(), new Back()),
                new UserListDlg(room.id, emcee.uid, UserListDlg.VISIT_REQ_MIC_VIEW, me.getUid(), new Back()),
                new LoveCardSendDlg(other.uid, Arrays.asList(DialogHost.bean(other)), me.getUid(), room.id, emcee.uid, u -> {}));
        for (DialogFragment dlg : dialogs) {
            // Running the pending transactions after show and again after dismiss makes each
            // dialog's view get created and then torn down before any answer arrives.
            dlg.show(host.fm(), VisitInfoDlg.TAG);
            host.fm().executePendingTransactions();
            dlg.dismiss();
            host.fm().executePendingTransactions();
        }
        // The answer's callback runs from the looper, where a throw goes to the thread's handler.
        List<Throwable> crashes = new ArrayList<>();
        // Any throw from a queued callback lands here instead of being lost; the handler is
        // cleared in finally so later tests are unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            TestSupport.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // List.equals compares contents, so an empty List.of() matches an empty ArrayList, meaning
        // no callback threw.
        assertEquals(List.of(), crashes);
        assertFalse(host.isShown(VisitInfoDlg.TAG));
    }

    @Test
    public void userDialogsComeBackWorkingWhenTheScreenIsRecreated() {
        openRoom("13700000081");
        User me = TestSupport.signIn("13700000082", 0, "我");
        store.giveCards(me.getUid(), 1);
        BackendStore.Account her = DialogHost.account("13700000083", 0, "她", 2);
        room.audience.add(me.getUid());
        room.audience.add(her.uid);
        // A card from her to the viewer, added directly to the store, is what the receive dialog
        // will accept.
        BackendStore.CardRecord card = new BackendStore.CardRecord();
        card.id = 9101;
        card.from_uid = her.uid;
        card.uid = me.getUid();
        store.cardRecords.add(card);
        // A real activity is used instead of the host because the test needs to recreate it.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        new HeartShakeReceiveDlg(DialogHost.user(her), card.id).show(fm, "receive");
        new ReportDlg(DialogHost.user(her)).show(fm, "reasons");
        new UserListDlg(room.id, emcee.uid, UserListDlg.VISIT_ONLINE_VIEW, me.getUid(), new ArrayList<>(), new Back())
                .show(fm, "list");
        new VisitInfoDlg("" + her.uid, "她", her.avatar, VisitInfoDlg.VISIT_VIEW, room.id, sentCard(her.uid, 1), new Back()).show(fm, "info");
        // Idling lets all four dialogs attach before the activity is recreated.
        DialogHost.idle();
        screen.recreate();
        DialogHost.idle();
        // Recreation yields a new activity, so the fragment manager must be fetched again to find
        // the restored dialogs.
        fm = screen.get().getSupportFragmentManager();

        DialogFragment info = (DialogFragment) fm.findFragmentByTag("info");
        await(() -> "杭州市".equals(text(info, R.id.tv_location)));
        // The status 1 card passed before recreation still shows the private chat panel
        // afterwards.
        assertEquals(View.VISIBLE, find(info, R.id.ll_private_chat).getVisibility());
        click(info, R.id.tv_visit_homepage);
        assertEquals(her.uid, shadowOf(screen.get()).getNextStartedActivity().getIntExtra("uid", 0));
        RecyclerView rv = find((DialogFragment) fm.findFragmentByTag("list"), R.id.rv_list);
        click(row(rv, 1).findViewById(R.id.tv_heart_shake_request));
        // The seeded record is index 0, so the card sent from the list is the second.
        await(() -> store.cardRecords.size() == 2);
        assertEquals(room.id, store.cardRecords.get(1).room_id);
        // Row 1 of the reasons list files a report against her.
        click(row(find((DialogFragment) fm.findFragmentByTag("reasons"), R.id.rv_list), 1));
        await(() -> store.reports.size() == 1);
        assertEquals(her.uid, store.reports.get(0).get("to_uid"));
        DialogFragment receive = (DialogFragment) fm.findFragmentByTag("receive");
        assertEquals("她", text(receive, R.id.tv_name));
        click(receive, R.id.tv_accept);
        // The await watches the object added to cardRecords above, whose status becomes 1 once
        // accepted.
        await(() -> card.status == 1);
    }

    @Test
    public void cardPanelsFollowTheViewer() {
        openRoom("13700000061");
        TestSupport.signIn("13700000061", 1, "主持");
        BackendStore.Account guest = DialogHost.account("13700000062", 0, "观众", 1);
        room.audience.add(guest.uid);
        Back live = new Back();

        // This constructor takes the user bean directly; the emcee view shows the emcee panel.
        VisitInfoDlg visitor = host.show(new VisitInfoDlg(DialogHost.bean(guest), VisitInfoDlg.EMCEE_VISIT_VIEW,
                room.id, null, live), VisitInfoDlg.TAG);
        assertEquals(View.VISIBLE, find(visitor, R.id.ll_emcee_view_panel).getVisibility());
        click(visitor, R.id.tv_invite_mic);
        await(() -> room.invited.contains(guest.uid));
        // Inviting from the info card leaves it open, unlike the actions in the cases below.
        assertTrue(host.isShown(VisitInfoDlg.TAG));
        visitor.dismiss();

        // Each row holds a view mode, a button id and the expected callback name, stored as
        // strings and parsed back with Integer.parseInt.
        String[][] cases = {
                {"" + VisitInfoDlg.EMCEE_GUEST_VIEW, "" + R.id.tv_remove_mic, "removeMic"},
                {"" + VisitInfoDlg.SELF_VIEW, "" + R.id.tv_request_mic, "request"},
                {"" + VisitInfoDlg.SELF_ONMIC_VIEW, "" + R.id.tv_release_mic, "release"},
        };
        for (String[] c : cases) {
            // Cleared so each case sees only the calls from its own click.
            live.calls.clear();
            VisitInfoDlg d = host.show(new VisitInfoDlg(DialogHost.bean(guest), Integer.parseInt(c[0]), room.id, null, live),
                    VisitInfoDlg.TAG);
            click(d, Integer.parseInt(c[1]));
            // Every one of these buttons dismisses the card first and then reports the guest's
            // uid.
            assertEquals(Arrays.asList("dismiss:", c[2] + ":" + guest.uid), live.calls);
        }
        VisitInfoDlg pending = host.show(new VisitInfoDlg(DialogHost.bean(guest), VisitInfoDlg.VISIT_VIEW, room.id,
                sentCard(guest.uid, 0), live), VisitInfoDlg.TAG);
        // A pending card (status 0) shows the sent label and hides both the send button and the
        // chat panel.
        assertEquals(View.VISIBLE, find(pending, R.id.tv_has_send_card).getVisibility());
        assertEquals(View.GONE, find(pending, R.id.tv_send_card).getVisibility());
        assertEquals(View.GONE, find(pending, R.id.ll_private_chat).getVisibility());
        pending.dismiss();
        // Cleared after dismissing so only the chat click's calls are checked.
        live.calls.clear();
        VisitInfoDlg matched = host.show(new VisitInfoDlg(DialogHost.bean(guest), VisitInfoDlg.VISIT_VIEW, room.id,
                sentCard(guest.uid, 1), live), VisitInfoDlg.TAG);
        click(matched, R.id.tv_private_chat);
        assertEquals(Arrays.asList("dismiss:", "chat:" + guest.uid), live.calls);

        VisitInfoDlg self = host.show(new VisitInfoDlg(DialogHost.bean(guest), VisitInfoDlg.SELF_VIEW, room.id, null, live),
                VisitInfoDlg.TAG);
        // On the viewer's own card the report button is hidden, and so is release-mic, which
        // SELF_VIEW does not offer.
        assertEquals(View.GONE, find(self, R.id.tv_report).getVisibility());
        assertEquals(View.GONE, find(self, R.id.tv_release_mic).getVisibility());
    }
}
