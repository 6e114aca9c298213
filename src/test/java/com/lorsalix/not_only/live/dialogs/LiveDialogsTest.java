/*
 * Shows each room dialog on its own, on a DialogHost activity or on a recreated activity. The
 * tests check its texts, what its buttons call back or send to the backend, and when it closes.
 * setUp empties the backend store and makes a new host per test; tests that need a signed-in user
 * sign one in themselves. MaskPick records mask picks and closes, and viewTexts collects the text
 * of every TextView under a view for the room-word check. The recreation tests sort the dialogs
 * the fragment manager brings back with their data from those that close themselves.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.CommonWarnDlg;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.adapter.MaskAdapter;
import com.lorsalix.not_only.live.fragment.BaseFullScreenDlg;
import com.lorsalix.not_only.live.fragment.DailySignDlg;
import com.lorsalix.not_only.live.fragment.EmceeInfoDlg;
import com.lorsalix.not_only.live.fragment.EmceeReportDlg;
import com.lorsalix.not_only.live.fragment.EmceeWordDlg;
import com.lorsalix.not_only.live.fragment.GuestLoveGuestDlg;
import com.lorsalix.not_only.live.fragment.GuestLoveVisitDlg;
import com.lorsalix.not_only.live.fragment.HeadPicErrDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeFailDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeReceiveDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeSuccessDlg;
import com.lorsalix.not_only.live.fragment.InviteOnMicDlg;
import com.lorsalix.not_only.live.fragment.LoveCardSendDlg;
import com.lorsalix.not_only.live.fragment.MaskDlg;
import com.lorsalix.not_only.live.fragment.OnMicShowMaskDlg;
import com.lorsalix.not_only.live.fragment.ReportDlg;
import com.lorsalix.not_only.live.fragment.VisitLoveGuestDlg;
import com.lorsalix.not_only.message.view.MessageReportOtherActivity;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendStore;

/** The room's dialogs that stand alone (the first-use guide: GuideChainTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveDialogsTest {

    private BackendStore store;
    private DialogHost host;

    @Before
    public void setUp() {
        store = DialogHost.store();
        // Resetting clears reports, cards and card records left by earlier tests, so the size
        // checks below count from zero.
        store.reset();
        host = new DialogHost();
    }

    /** Records the MaskSelListener calls, as LiveFrag's listener stores mSelMask. */
    static class MaskPick implements MaskAdapter.MaskSelListener {
        /**
         * picks keeps each index in call order, so a disable shows as -1 after the row pick;
         * closes counts onClose calls.
         */
        final List<Integer> picks = new ArrayList<>();
        int closes;

        @Override
        public void onSelMask(int index) {
            picks.add(index);
        }

        @Override
        public void onClose() {
            closes++;
        }
    }

    // ---- masks ----

    @Test
    public void maskOnMicOnlyReportsThePick() {
        MaskPick pick = new MaskPick();
        // Opening with index 1 marks row 1 as selected; row 0 shows a time counter and row 2 does
        // not.
        OnMicShowMaskDlg dlg = host.show(new OnMicShowMaskDlg(1, pick), "onmicmask");
        RecyclerView rv = find(dlg, R.id.rv_mask);
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.vw_sel_frame).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_time_count).getVisibility());
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.tv_time_count).getVisibility());
        click(row(rv, 3));
        // tv_disable reports -1 as the pick, and the dismiss afterwards fires onClose once, which
        // gives picks [3, -1] and one close.
        click(dlg, R.id.tv_disable);
        dlg.dismiss();
        DialogHost.idle();
        assertEquals(List.of(3, -1), pick.picks);
        assertEquals(1, pick.closes);
    }

    // ---- daily sign-in ----

    @Test
    public void dailySignAddsTheDaysCardOnce() {
        User me = TestSupport.signIn("13900000001", 0, "小签");
        DailySignDlg dlg = host.show(new DailySignDlg(), "sign");
        // The first sign-in earns one usable card and a custom toast whose view holds the card
        // text; the stored sign day becomes positive.
        click(dlg, R.id.ll_sign);
        await(() -> !host.isShown("sign"));
        assertEquals(1, store.usableCards(me.getUid()).size());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_addone);
        assertEquals("爱情卡+1，明天再来签到吧", toast.getText().toString());
        assertTrue(AppStateManager.getInstance().getSignDay() > 0);

        DailySignDlg again = host.show(new DailySignDlg(), "sign");
        // A second sign-in is refused with a plain text toast, and the card count stays at 1.
        click(again, R.id.ll_sign);
        await(() -> !host.isShown("sign"));
        assertEquals("签到失败，今天已经签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.usableCards(me.getUid()).size());
    }

    // ---- report ----

    @Test
    public void reportReasonIsSavedAndOtherOpensTheReportScreen() {
        TestSupport.signIn("13900000002", 0, "举报人");
        BackendStore.Account bad = DialogHost.account("13900000003", 0, "坏人", 1);
        ReportDlg dlg = host.show(new ReportDlg(DialogHost.user(bad)), "report");
        RecyclerView rv = find(dlg, R.id.rv_list);
        // The reason list has eight rows; the last, 其他, opens a separate screen instead of
        // reporting at once.
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("其他", ((TextView) row(rv, 7)).getText().toString());

        // Row 1 reports directly: the backend stores one report with the reported uid and that
        // row's reason, the dialog closes and a success toast shows.
        click(row(rv, 1));
        await(() -> !host.isShown("report"));
        assertEquals(1, store.reports.size());
        assertEquals(bad.uid, store.reports.get(0).get("to_uid"));
        assertEquals("资料虚假", store.reports.get(0).get("reason"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        ReportDlg other = host.show(new ReportDlg(DialogHost.user(bad)), "report");
        // Picking the last row starts MessageReportOtherActivity, carrying the reported uid and
        // the row's reason text as extras.
        click(row(find(other, R.id.rv_list), 7));
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(MessageReportOtherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bad.uid, started.getIntExtra("uid", 0));
        assertEquals("其他", started.getStringExtra("reason"));
    }

    @Test
    public void emceeCardAndActionSheetLeadToTheReport() {
        BackendStore.Account emcee = DialogHost.account("13900000004", 1, "主持人", 2);
        EmceeInfoDlg info = host.show(new EmceeInfoDlg(DialogHost.user(emcee)), "emceeinfo");
        assertEquals("主持人", text(info, R.id.tv_username));
        // The age comes from the 24 set by DialogHost.account, shown with the 岁 suffix.
        assertEquals("24岁", text(info, R.id.tv_age));
        assertEquals("杭州市", text(info, R.id.tv_location));
        // The card's report link closes the card and opens ReportDlg under the tag report; the
        // action sheet does the same under reportdlg, and its cancel only closes it.
        click(info, R.id.tv_report);
        assertFalse(host.isShown("emceeinfo"));
        assertTrue(host.fm().findFragmentByTag("report") instanceof ReportDlg);

        EmceeReportDlg sheet = host.show(new EmceeReportDlg(DialogHost.user(emcee)), "sheet");
        assertEquals("主持人", text(sheet, R.id.tv_name));
        click(sheet, R.id.tv_report);
        assertFalse(host.isShown("sheet"));
        assertTrue(host.fm().findFragmentByTag("reportdlg") instanceof ReportDlg);
        EmceeReportDlg cancel = host.show(new EmceeReportDlg(DialogHost.user(emcee)), "sheet");
        click(cancel, R.id.tv_cancel);
        assertFalse(host.isShown("sheet"));
    }

    // ---- the room word ----

    @Test
    public void roomWordShowsTheRules() {
        EmceeWordDlg dlg = host.show(new EmceeWordDlg(), "emcee_word");
        // The rules text is read from resources and searched among every TextView in the dialog,
        // so its place in the layout does not matter.
        String rules = host.activity.getString(R.string.str_dlg_room_word_body);
        assertTrue(dlg.getDialog().isShowing());
        assertTrue(viewTexts(dlg.requireView()).contains(rules));
    }

    private static List<String> viewTexts(View v) {
        List<String> out = new ArrayList<>();
        // A TextView is never a ViewGroup, so the two branches cannot overlap; other plain views
        // add nothing.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(viewTexts(g.getChildAt(i)));
            }
        }
        return out;
    }

    // ---- love-card animations ----

    @Test
    public void loveAnimationsRestoreTheSeatsRunOrClosedAtOnce() {
        FrameLayout room = new FrameLayout(host.activity);
        View from = new View(host.activity);
        View to = new View(host.activity);
        room.addView(from, 200, 200);
        room.addView(to, 200, 200);
        // The target view is offset 600 px, so the two seats sit apart in the container.
        to.setTranslationX(600);
        host.activity.setContentView(room);
        DialogHost.idle();

        GuestLoveGuestDlg dlg = new GuestLoveGuestDlg("甲", "乙", from, to, room, room, true, false);
        dlg.show(host.fm(), "guestloveguest");
        // executePendingTransactions makes the show take effect at once, so tv_info can be read
        // right away.
        host.fm().executePendingTransactions();
        assertEquals(host.activity.getString(R.string.str_sendlovecard, "甲", "乙"), text(dlg, R.id.tv_info));
        assertTrue(dlg.getDialog().isShowing());
        // Three seconds of looper time are enough for this dialog to close itself and for both
        // seats to be back at scale 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(host.isShown("guestloveguest"));
        assertEquals(1f, from.getScaleX(), 0.001f);
        assertEquals(1f, to.getScaleX(), 0.001f);

        // Closed at once, each animation still puts the seats back.
        for (BaseFullScreenDlg closed : new BaseFullScreenDlg[] {
                new GuestLoveGuestDlg("甲", "乙", from, to, room, room, true, false),
                new GuestLoveVisitDlg("甲", "乙", from, room, true)}) {
            closed.show(host.fm(), "love");
            host.fm().executePendingTransactions();
            // Dismissed right after showing, before its animation has run; after idling, both
            // seats must still end at scale 1.
            closed.dismiss();
            host.fm().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(1f, from.getScaleX(), 0.001f);
            assertEquals(1f, to.getScaleX(), 0.001f);
        }
    }

    // ---- a love card received, the match, the refusal ----

    @Test
    public void receivedCardAcceptedMakesAHeartbeat() {
        User me = TestSupport.signIn("13900000005", 0, "收卡人");
        BackendStore.Account from = DialogHost.account("13900000006", 0, "送卡人", 1);
        // The record is added to the store by hand with a fixed id, so the dialog can name it when
        // it accepts.
        BackendStore.CardRecord card = new BackendStore.CardRecord();
        card.id = 9001;
        card.from_uid = from.uid;
        card.uid = me.getUid();
        store.cardRecords.add(card);

        HeartShakeReceiveDlg dlg = host.show(new HeartShakeReceiveDlg(DialogHost.user(from), card.id), "ReceiveHeartShake");
        assertEquals("送卡人", text(dlg, R.id.tv_name));
        click(dlg, R.id.tv_accept);
        assertFalse(host.isShown("ReceiveHeartShake"));
        // Accepting closes the dialog at once; the backend then sets the record's status to 1 and
        // keeps a heart between the sender and the receiver.
        await(() -> card.status == 1);
        assertNotNull(store.heart(from.uid, me.getUid()));

        BackendStore.CardRecord later = new BackendStore.CardRecord();
        later.id = 9002;
        later.from_uid = from.uid;
        later.uid = me.getUid();
        store.cardRecords.add(later);
        // tv_thinkagain only closes the dialog, and the second record keeps status 0.
        click(host.show(new HeartShakeReceiveDlg(DialogHost.user(from), later.id), "ReceiveHeartShake"), R.id.tv_thinkagain);
        TestSupport.settle();
        assertFalse(host.isShown("ReceiveHeartShake"));
        assertEquals(0, later.status);
    }

    @Test
    public void matchAndRefusalCloseThemselves() {
        // Each of the match dialog's two buttons closes it.
        HeartShakeSuccessDlg ok = host.show(new HeartShakeSuccessDlg(null, null, 1, () -> {}), "HeartShakeSuccess");
        click(ok, R.id.tv_accept);
        assertFalse(host.isShown("HeartShakeSuccess"));
        HeartShakeSuccessDlg look = host.show(new HeartShakeSuccessDlg(null, null, 1, () -> {}), "HeartShakeSuccess");
        click(look, R.id.tv_seeagain);
        assertFalse(host.isShown("HeartShakeSuccess"));

        host.show(new HeartShakeFailDlg(), "HeartShakeFail");
        // HeartShakeFailDlg is still shown after one second and gone after four, so it closes
        // itself in between; a tap on its view closes it at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(host.isShown("HeartShakeFail"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(host.isShown("HeartShakeFail"));
        HeartShakeFailDlg tapped = host.show(new HeartShakeFailDlg(), "HeartShakeFail");
        click(tapped.requireView());
        assertFalse(host.isShown("HeartShakeFail"));
    }

    @Test
    public void matchStaysShownWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new HeartShakeSuccessDlg(null, null, 1, () -> {}).show(screen.get().getSupportFragmentManager(), "HeartShakeSuccess");
        DialogHost.idle();
        // recreate destroys and rebuilds the activity, and the match dialog must come back under
        // the same tag.
        screen.recreate();
        DialogHost.idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("HeartShakeSuccess") instanceof HeartShakeSuccessDlg);
    }

    @Test
    public void roomDialogsComeBackOrCloseWhenTheScreenIsRecreated() {
        User me = TestSupport.signIn("13900000010", 0, "我");
        store.giveCards(me.getUid(), 1);
        BackendStore.Account emcee = DialogHost.account("13900000011", 1, "主持", 2);
        BackendStore.Account guest = DialogHost.account("13900000012", 0, "嘉宾", 1);
        BackendStore.Room room = store.openRoom(emcee, "相亲", "杭州市");
        MyApplication.getInstance().initWorkerThread();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        // A single View is passed for every seat and container argument of the three animation
        // dialogs.
        View seat = new View(screen.get());
        new EmceeInfoDlg(DialogHost.user(emcee)).show(fm, "emceeinfo");
        new EmceeReportDlg(DialogHost.user(emcee)).show(fm, "sheet");
        new InviteOnMicDlg(DialogHost.user(emcee), () -> {}).show(fm, "invitemic");
        // The love-card dialog is given the guest as receiver along with the sender, room id and
        // host uid that must reach the backend record after recreation.
        new LoveCardSendDlg(guest.uid, List.of(DialogHost.bean(guest)), me.getUid(), room.id, emcee.uid, u -> {}).show(fm, "lovecard");
        new OnMicShowMaskDlg(1, new MaskPick()).show(fm, "onmicmask");
        new MaskDlg(1, new MaskPick()).show(fm, "mask");
        new GuestLoveGuestDlg("甲", "乙", seat, seat, seat, seat, true, false).show(fm, "guestloveguest");
        new GuestLoveVisitDlg("甲", "乙", seat, seat, true).show(fm, "guestlovevisit");
        new VisitLoveGuestDlg(seat, seat).show(fm, "visitloveguest");
        // Nine dialogs are open under distinct tags when the activity is rebuilt.
        DialogHost.idle();
        screen.recreate();
        DialogHost.idle();
        FragmentManager again = screen.get().getSupportFragmentManager();

        // Restored profile dialogs still show the emcee's nickname, so their user came back with
        // them.
        assertEquals("主持", text((DialogFragment) again.findFragmentByTag("emceeinfo"), R.id.tv_username));
        assertEquals("主持", text((DialogFragment) again.findFragmentByTag("sheet"), R.id.tv_name));
        assertEquals("主持", text((DialogFragment) again.findFragmentByTag("invitemic"), R.id.tv_ownername));
        DialogFragment cards = (DialogFragment) again.findFragmentByTag("lovecard");
        // The restored love-card dialog shows the one card given above and can still send it; the
        // record holds the guest, the room id and the host uid.
        await(() -> "1".equals(text(cards, R.id.tv_count)));
        click(cards, R.id.tv_next);
        await(() -> store.cardRecords.size() == 1);
        assertEquals(List.of(guest.uid, room.id, emcee.uid),
                List.of(store.cardRecords.get(0).uid, store.cardRecords.get(0).room_id, store.cardRecords.get(0).room_uid));
        DialogFragment masks = (DialogFragment) again.findFragmentByTag("onmicmask");
        // The restored on-mic mask dialog still takes a row click and a disable click after
        // recreation.
        click(row(find(masks, R.id.rv_mask), 2));
        click(masks, R.id.tv_disable);
        // Their choice or their seats lived in the room that made them: these close.
        for (String gone : new String[] {"mask", "guestloveguest", "guestlovevisit", "visitloveguest"}) {
            // The tag is also the failure message, naming which dialog came back.
            assertNull(gone, again.findFragmentByTag(gone));
        }
    }

    // ---- the invitation to the mic ----

    @Test
    public void invitationAcceptGoesOnMicRejectOnlyCloses() {
        BackendStore.Account emcee = DialogHost.account("13900000009", 1, "主持", 2);
        int[] accepted = {0};
        InviteOnMicDlg dlg = host.show(new InviteOnMicDlg(DialogHost.user(emcee), () -> accepted[0]++), "invitemic");
        assertEquals("主持", text(dlg, R.id.tv_ownername));
        // Accept runs the callback once and closes; reject closes without running it, so the count
        // stays at 1.
        click(dlg, R.id.tv_accept);
        assertEquals(1, accepted[0]);
        assertFalse(host.isShown("invitemic"));

        click(host.show(new InviteOnMicDlg(DialogHost.user(emcee), () -> accepted[0]++), "invitemic"), R.id.tv_reject);
        assertEquals(1, accepted[0]);
        assertFalse(host.isShown("invitemic"));
    }

    // ---- the head-picture prompt and the confirm ----

    @Test
    public void headPicturePromptRunsTheUploadAction() {
        int[] uploads = {0};
        HeadPicErrDlg dlg = host.show(new HeadPicErrDlg(v -> uploads[0]++), "HeadPicErr");
        // Upload runs the action once and closes; cancel only closes it.
        click(dlg, R.id.tv_upload);
        assertEquals(1, uploads[0]);
        assertFalse(host.isShown("HeadPicErr"));
        click(host.show(new HeadPicErrDlg(v -> uploads[0]++), "HeadPicErr"), R.id.tv_cancel);
        assertEquals(1, uploads[0]);
        assertFalse(host.isShown("HeadPicErr"));
    }

    @Test
    public void confirmRunsOkOnlyOnOk() {
        int[] oks = {0};
        // showDlg builds a platform AlertDialog, found through ShadowAlertDialog; its negative
        // button closes it without running the OK action.
        CommonWarnDlg.showDlg(host.activity, "是否关闭当前直播间", "关闭", "取消", v -> oks[0]++, null);
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否关闭当前直播间", shadowOf(dlg).getMessage().toString());
        dlg.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        DialogHost.idle();
        assertEquals(0, oks[0]);
        assertFalse(dlg.isShowing());

        CommonWarnDlg.showDlg(host.activity, "您当前正在麦上，是否要下麦", "下麦", "取消", v -> oks[0]++, null);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button carries the given OK label and runs the action exactly once.
        assertEquals("下麦", second.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DialogHost.idle();
        assertEquals(1, oks[0]);
        assertFalse(second.isShowing());
    }
}
