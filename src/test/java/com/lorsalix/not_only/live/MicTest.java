/*
 * Covers a viewer's mic in a room: asking for it, being agreed and taking seat 1 (shown as
 * ly_man1), muting, leaving or being taken off, and cancelling a request. It also covers the
 * refusals for a missing head picture and for full seats. onMic() runs the ask-and-agree path
 * shared by three tests. The ask goes from the app to the backend, and the host's agreement is
 * posted by the test and then delivered as a push. In the RtcEngine checks, role 1 means on mic
 * and role 2 off mic.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.HeadPicErrDlg;
import com.lorsalix.not_only.live.fragment.UserListDlg;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** A viewer's mic: asking, going on mic once agreed, muting, leaving or losing the seat. */
@RunWith(RobolectricTestRunner.class)
public class MicTest {

    private User me;
    private BackendStore.Account host;
    private BackendStore.Room room;

    @Before
    public void setUp() {
        Rooms.reset();
        me = signIn("13300000001", 0, "小张");
        host = other("13300000002", 1, "主播", 2);
        room = openRoom(host, "麦房");
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    /** Asks, the host agrees (the backend pushes that), and the viewer is on seat 1. */
    private MainActivity onMic() {
        MainActivity a = enterRoom(room, me, 3, 0);
        click(a, R.id.iv_request_mic);
        TestSupport.await(() -> shown(a, R.id.tv_request_mic));
        assertTrue(room.requests.contains(me.getUid()));
        // The host gets a REQ_MIC push first; its extra is JSON carrying a method field.
        assertEquals(JPushNotiReceiver.REQ_MIC, (int) com.alibaba.fastjson.JSON.parseObject(
                store().pushesFor(host.uid).get(0).extra).getInteger("method"));

        // The host agrees through the backend, and the resulting push is then delivered to the
        // viewer, who is seated once it arrives.
        post(host, "/room/online_ask_deal", "room_id", "" + room.id, "to_uid", "" + me.getUid(), "action", "1");
        deliverLastPush(me.getUid());
        TestSupport.await(() -> "小张".equals(seatName(a, R.id.ly_man1)));
        return a;
    }

    @Test
    public void askGoOnMicMuteAndLeaveTheMic() {
        MainActivity a = onMic();
        assertEquals(me.getUid(), room.seats[1]);
        assertEquals(1, RtcEngine.currentRole());
        // The ask row is hidden while the viewer is seated.
        assertFalse(shown(a, R.id.ll_request_mic));

        view(a, R.id.ly_man1).findViewById(R.id.iv_mic).performClick();
        assertTrue(RtcEngine.isLocalAudioMuted());

        // Leaving the mic goes through iv_leave_room and its confirm dialog. The viewer stays in
        // the channel with role 2, and the seat shows "等你来" again.
        click(a, R.id.iv_leave_room);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> room.seats[1] == 0 && RtcEngine.currentRole() == 2);
        assertEquals("等你来", seatName(a, R.id.ly_man1));
        assertTrue(shown(a, R.id.ll_request_mic));
        assertEquals(String.valueOf(room.id), RtcEngine.currentChannel());
    }

    @Test
    public void afterLeavingTheMicFromTheMainScreenAnotherSeatCanBeTapped() {
        BackendStore.Account guest = other("13300000003", 0, "嘉宾", 2);
        // A guest in seat 4 gives the test a second seat to tap after leaving.
        room.seats[4] = guest.uid;
        MainActivity a = onMic();
        RtcEngine.remoteUserJoined(host.uid);
        RtcEngine.remoteUserJoined(guest.uid);
        TestSupport.await(() -> "嘉宾".equals(seatName(a, R.id.ly_woman1)) && RtcEngine.remoteRenderer(host.uid) != null);
        // The viewer's own seat is tapped before leaving; a later tap on the guest's seat must
        // still put that guest's renderer first in ly_content.
        click(a, R.id.ly_man1);
        click(a, R.id.iv_leave_room);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> room.seats[1] == 0 && RtcEngine.currentRole() == 2);

        click(a, R.id.ly_woman1);
        assertSame(RtcEngine.remoteRenderer(guest.uid), ((ViewGroup) view(a, R.id.ly_content)).getChildAt(0));
    }

    @Test
    public void takenOffTheMicByTheHostTheViewerMayAskAgain() {
        MainActivity a = onMic();
        // expel_offline from the host takes the viewer off mic through a push; the request button
        // then shows again and a new ask is recorded.
        post(host, "/room/expel_offline", "room_id", "" + room.id, "to_uid", "" + me.getUid());
        deliverLastPush(me.getUid());
        TestSupport.await(() -> RtcEngine.currentRole() == 2);
        assertEquals("等你来", seatName(a, R.id.ly_man1));
        assertTrue(shown(a, R.id.ll_request_mic));

        click(a, R.id.iv_request_mic);
        TestSupport.await(() -> room.requests.contains(me.getUid()));
    }

    @Test
    public void aSecondTapShowsOnesOwnRequestWhichCanBeCancelled() {
        MainActivity a = enterRoom(room, me, 3, 0);
        click(a, R.id.iv_request_mic);
        TestSupport.await(() -> shown(a, R.id.tv_request_mic));
        // settle lets the first ask finish, so the second tap opens the viewer's own request list
        // rather than asking again; tv_agree on that row cancels the request.
        TestSupport.settle();
        click(a, R.id.iv_request_mic);
        UserListDlg own = dialog(a, UserListDlg.class);
        assertNotNull(own);
        clickRow(own.getView().findViewById(R.id.rv_list), 0, R.id.tv_agree);
        TestSupport.await(() -> !room.requests.contains(me.getUid()) && !shown(a, R.id.tv_request_mic));
    }

    @Test
    public void askingWithoutAHeadPictureShowsThePrompt() {
        // An empty avatar blocks the ask: no request is stored, the prompt opens, and the button
        // stays enabled.
        store().accounts.get(me.getUid()).avatar = "";
        MainActivity a = enterRoom(room, me, 3, 0);
        click(a, R.id.iv_request_mic);
        TestSupport.await(() -> dialog(a, HeadPicErrDlg.class) != null);
        assertFalse(room.requests.contains(me.getUid()));
        assertTrue(view(a, R.id.iv_request_mic).isEnabled());
        assertNotNull(dialog(a, HeadPicErrDlg.class));
    }

    @Test
    public void goingOnMicWhenTheSeatsHaveFilledSaysSo() {
        enterRoom(room, me, 3, 0);
        // Seats 1 to 6 are filled with accounts 13300000011 to 13300000016, so the agreed viewer
        // finds no free seat and a toast reports it.
        for (int i = 1; i <= 6; i++) {
            room.seats[i] = other("1330000001" + i, 0, "嘉宾" + i, 2).uid;
        }
        room.allowed.add(me.getUid());
        push(room.id, JPushNotiReceiver.AGREE_ONMIC, null, null);
        TestSupport.settle();
        assertEquals("麦位已满", ShadowToast.getTextOfLatestToast());
    }
}
