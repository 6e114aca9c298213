/*
 * Exercises the host's side of a room. LiveActivity, opened through hostRoom, joins chat and
 * channel in role 1 under the host's own uid, then handles entries, mic requests, muting and
 * closing. hostInRoom() signs in the host, opens the room and waits for the channel, storing host
 * and room in the fields for later use. Backend calls from other accounts go through post(). The
 * pushes those calls create reach the app through deliverLastPush or push().
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.UserListDlg;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import io.agora.rtc.RtcEngine;
import stub.backend.BackendStore;

/** The host's own room: opening it, mic requests, muting, closing. */
@RunWith(RobolectricTestRunner.class)
public class HostRoomTest {

    /**
     * Set only by hostInRoom(); the first test uses local variables of the same names instead.
     */
    private User host;
    private BackendStore.Room room;

    @Before
    public void setUp() {
        Rooms.reset();
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    @Test
    public void hostOpensTheRoomJoinsChatAndChannelAsBroadcaster() {
        User host = signIn("13700000001", 1, "主播甲");
        // The room is opened from the signed-in host's own store account, so the room's owner is
        // the activity's user.
        BackendStore.Room room = openRoom(store().accounts.get(host.getUid()), "今晚相亲");
        BackendStore.Account viewer = other("13700000002", 0, "观众乙", 1);
        // One viewer is present before the room opens, which is why the visit count starts at 1.
        room.audience.add(viewer.uid);

        LiveActivity a = hostRoom(room);
        TestSupport.await(() -> inChatRoom(imId(room), host.getUid())
                && String.valueOf(room.id).equals(RtcEngine.currentChannel()));

        assertEquals(1, RtcEngine.currentRole());
        assertEquals(host.getUid(), RtcEngine.localUid());
        TestSupport.await(() -> "主播甲".contentEquals(((TextView) view(a, R.id.tv_owner_name)).getText()));
        assertEquals("今晚相亲", ((TextView) view(a, R.id.tv_room_name)).getText().toString());
        assertEquals("1", ((TextView) view(a, R.id.tv_visit_num)).getText().toString());
        assertTrue(shown(a, R.id.iv_close_room));
        assertTrue(shown(a, R.id.rl_request_mic_list));
        assertTrue(shown(a, R.id.iv_owner_mic));
        assertFalse(shown(a, R.id.iv_request_mic));
        assertFalse(shown(a, R.id.iv_heart_shake));
        assertFalse(shown(a, R.id.rl_mask));

        BackendStore.Account entering = other("13700000005", 0, "观众丙", 2);
        // A viewer entering through the backend adds a welcome row to the chat and raises the
        // count from 1 to 2, while the safety notice stays the first row.
        post(entering, "/room/enter", "room_id", "" + room.id, "role", "3");
        TestSupport.await(() -> chatRows(a).contains("欢迎 观众丙 进入直播间"));
        assertEquals(BackendStore.SAFETY_NOTICE, chatRows(a).get(0));
        TestSupport.await(() -> "2".contentEquals(((TextView) view(a, R.id.tv_visit_num)).getText()));
    }

    private LiveActivity hostInRoom() {
        host = signIn("13700000001", 1, "主播甲");
        room = openRoom(store().accounts.get(host.getUid()), "今晚相亲");
        LiveActivity a = hostRoom(room);
        TestSupport.await(() -> String.valueOf(room.id).equals(RtcEngine.currentChannel()));
        return a;
    }

    @Test
    public void hostSeesMicRequestsAndAgrees() {
        LiveActivity a = hostInRoom();
        BackendStore.Account viewer = other("13700000003", 0, "观众丙", 1);
        room.audience.add(viewer.uid);
        // The request only reaches the host's screen once its push is delivered; the badge then
        // reads 1.
        post(viewer, "/room/online_ask_action", "room_id", "" + room.id);
        deliverLastPush(host.getUid());
        assertEquals("1", ((TextView) view(a, R.id.tv_request_num)).getText().toString());
        assertTrue(shown(a, R.id.tv_request_num));

        // Opening the request list hides the badge.
        click(a, R.id.rl_request_mic_list);
        assertFalse(shown(a, R.id.tv_request_num));
        UserListDlg list = dialog(a, UserListDlg.class);
        assertNotNull(list);
        // Row 0 is the only requester; tapping tv_agree on it moves the uid from requests to
        // allowed in the store.
        clickRow(list.getView().findViewById(R.id.rv_list), 0, R.id.tv_agree);
        TestSupport.await(() -> room.allowed.contains(viewer.uid));
        assertFalse(room.requests.contains(viewer.uid));
    }

    @Test
    public void hostMutesItselfAndAGuestAndClosesTheRoom() {
        LiveActivity a = hostInRoom();
        BackendStore.Account guest = other("13700000004", 0, "嘉宾丁", 2);
        room.seats[4] = guest.uid;
        // The guest's seat shows only after the guest joins the channel, so the test waits for
        // both the seat and its mic button.
        RtcEngine.remoteUserJoined(guest.uid);
        TestSupport.await(() -> shown(a, R.id.ly_woman1) && view(a, R.id.ly_woman1).findViewById(R.id.iv_mic).isShown());

        // The host's own mic is muted locally, while the guest's mic button goes through the
        // backend, which records the mute and pushes ACTION_MIC to the guest.
        click(a, R.id.iv_owner_mic);
        assertTrue(RtcEngine.isLocalAudioMuted());
        view(a, R.id.ly_woman1).findViewById(R.id.iv_mic).performClick();
        TestSupport.await(() -> room.muted.contains(guest.uid));
        assertEquals(JPushNotiReceiver.ACTION_MIC, (int) JSON.parseObject(
                store().pushesFor(guest.uid).get(0).extra).getInteger("method"));

        ImageView guestMic = view(a, R.id.ly_woman1).findViewById(R.id.iv_mic);
        // The drawable resource shows the mic state: muted first, then open once the guest's own
        // ACTION_SELF_MIC push with audio_action open arrives.
        assertEquals(R.mipmap.bd_yuyingbzt, shadowOf(guestMic.getDrawable()).getCreatedFromResId());
        push(room.id, JPushNotiReceiver.ACTION_SELF_MIC, Collections.singletonMap("audio_action", "open"), guest.uid);
        assertEquals(R.mipmap.bd_yuyinkaiqizt, shadowOf(guestMic.getDrawable()).getCreatedFromResId());

        click(a, R.id.iv_close_room);
        // Closing needs the confirm dialog's positive button. After that, the room is no longer
        // live, the activity finishes, and both channel and chat are left.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> !room.live && a.isFinishing());
        assertEquals(null, RtcEngine.currentChannel());
        assertFalse(inChatRoom(imId(room), host.getUid()));
    }
}
