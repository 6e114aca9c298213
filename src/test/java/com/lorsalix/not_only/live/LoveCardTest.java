/*
 * Walks love cards through a room watched by a viewer with two cards, with one guest seated in
 * seat 4 and shown as ly_woman1. The single test runs the whole chain in order. The viewer sends a
 * card, the guest sends one back through the backend, and the viewer accepts it. Match and refusal
 * pushes then show their dialogs, and finally a card sent from the online list hides that row's
 * card button. Later steps rely on the records and dialogs left by earlier ones, so the steps
 * cannot be freely reordered.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.GuestLoveGuestDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeFailDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeReceiveDlg;
import com.lorsalix.not_only.live.fragment.HeartShakeSuccessDlg;
import com.lorsalix.not_only.live.fragment.LoveCardSendDlg;
import com.lorsalix.not_only.live.fragment.UserListDlg;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** Love cards in the room: sending to a seated guest, receiving one, match and refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoveCardTest {

    private User me;
    private BackendStore.Account guest;
    private BackendStore.Room room;
    /**
     * Entered in setUp, which waits until the guest's name is on the seat, so the test starts with
     * the seat filled.
     */
    private MainActivity a;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13400000001", 0, "小张");
        BackendStore.Account host = other("13400000002", 1, "主播", 2);
        room = openRoom(host, "爱情卡房");
        guest = other("13400000003", 0, "小美", 2);
        room.seats[4] = guest.uid;
        // Two cards, which the send dialog's count is later checked against.
        store().giveCards(me.getUid(), 2);
        a = enterRoom(room, me, 2, 1);
        RtcEngine.remoteUserJoined(guest.uid);
        TestSupport.await(() -> "小美".contentEquals(((TextView) view(a, R.id.ly_woman1)
                .findViewById(R.id.tv_username)).getText()));
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void sendToTheOtherSeatedGuestThenReceiveAndHearTheOutcome() {
        // Records dialog classes as they are shown, so the check below sees a dialog that was
        // shown even if it has already closed.
        java.util.List<Class<?>> shown = recordShown(a);
        click(a, R.id.iv_heart_shake);
        LoveCardSendDlg send = dialog(a, LoveCardSendDlg.class);
        assertNotNull(send);
        // Only item_1 is picked; item_2 is expected to be invisible with a single guest seated.
        assertEquals(View.INVISIBLE, send.getView().findViewById(R.id.item_2).getVisibility());
        TestSupport.await(() -> "2".contentEquals(((TextView) send.getView().findViewById(R.id.tv_count)).getText()));
        send.getView().findViewById(R.id.item_1).performClick();
        TestSupport.settle();
        send.getView().findViewById(R.id.tv_next).performClick();
        TestSupport.await(() -> shown.contains(GuestLoveGuestDlg.class));
        // The send is checked in the store: exactly one record, from the viewer to the guest.
        assertEquals(1, store().cardRecords.size());
        assertEquals(me.getUid(), store().cardRecords.get(0).from_uid);
        assertEquals(guest.uid, store().cardRecords.get(0).uid);
        // the guest's card, tapped twice on the seat, tells that a card was sent
        RtcEngine.remoteUserJoined(room.uid);
        // The host's renderer is awaited before the seat is tapped twice, as in the other seat-tap
        // tests.
        TestSupport.await(() -> RtcEngine.remoteRenderer(room.uid) != null);
        click(a, R.id.ly_woman1);
        TestSupport.settle();
        click(a, R.id.ly_woman1);
        TestSupport.settle();
        assertEquals(View.VISIBLE, dialog(a, VisitInfoDlg.class).getView().findViewById(R.id.tv_has_send_card).getVisibility());

        TestSupport.await(() -> chatRows(a).contains("小张送给了小美一张爱情卡"));
        // The viewer's own sent card must not open the receive dialog.
        assertNull(dialog(a, HeartShakeReceiveDlg.class));

        store().giveCards(guest.uid, 1);
        // The guest needs a card of its own before sending one back through the backend.
        post(guest, "/news/send_love_card", "to_uid", "" + me.getUid(), "room_id", "" + room.id, "room_uid", "" + room.uid);
        TestSupport.await(() -> dialog(a, HeartShakeReceiveDlg.class) != null);
        // A chat message arriving while the receive dialog is open must not add a second one;
        // exactly one is expected.
        ChatRoomServiceImpl.receiveText(imId(room), "" + guest.uid, "小美", "", "收到了吗");
        TestSupport.settle();
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HeartShakeReceiveDlg).count());
        dialog(a, HeartShakeReceiveDlg.class).getView().findViewById(R.id.tv_accept).performClick();
        TestSupport.await(() -> chatRows(a).contains("小张接受了来自小美的爱情卡"));
        // Accepting stores a heart between the two users.
        assertNotNull(store().heart(me.getUid(), guest.uid));

        assertNull(dialog(a, HeartShakeSuccessDlg.class));
        // The success and fail dialogs come only from these pushes, not from accepting.
        push(room.id, JPushNotiReceiver.AGREE_HEART, null, null);
        assertNotNull(dialog(a, HeartShakeSuccessDlg.class));
        push(room.id, JPushNotiReceiver.REJECT_HEART, null, null);
        assertNotNull(dialog(a, HeartShakeFailDlg.class));

        // a card sent from the online list: opened again, the list offers no card to that user
        room.audience.add(other("13400000004", 0, "路人", 2).uid);
        // Sending from row 1 of the online list must add one record and close the list.
        int sent = store().cardRecords.size();
        click(a, R.id.tv_visit_num);
        clickRow(dialog(a, UserListDlg.class).getView().findViewById(R.id.rv_list), 1, R.id.tv_heart_shake_request);
        TestSupport.await(() -> store().cardRecords.size() == sent + 1 && dialog(a, UserListDlg.class) == null);
        click(a, R.id.tv_visit_num);
        RecyclerView list = dialog(a, UserListDlg.class).getView().findViewById(R.id.rv_list);
        // Tapping row 1 itself (view id 0), after which that row's card button is expected to be
        // gone.
        clickRow(list, 1, 0);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_heart_shake_request).getVisibility());
    }
}
