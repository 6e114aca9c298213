/*
 * Tests the message tab inside MainActivity: the heartbeat-friend list, the heart-request header
 * that a JPush message refreshes, recent IM contacts, navigation to chat and profile, swipe menus
 * that clear history or end a heartbeat, and an IM kick-out. setUp stores a heart from the viewer
 * to 小红 and one from 小蓝 to the viewer; the test expects both as rows. openTab builds the activity,
 * switches tabs with gotoIM and waits for the fragment's view and both rows. frag and list look
 * the fragment and its list up again on every call. Where needed, IM messages are seeded through
 * MsgServiceImpl before the tab opens, and history reads them back. tearDown destroys the activity
 * so that the fragment's EventBus registration goes away with its view.
 */
package com.lorsalix.not_only.message;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.TestSupport.row;
import static com.lorsalix.not_only.TestSupport.rows;
import static com.lorsalix.not_only.message.MsgSeed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.activity.P2PMessageActivity;
import com.lorsalix.not_only.login.view.LoginActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.view.MessageFrag;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;
import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import stub.backend.BackendStore;

/** The message tab of a signed-in viewer. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private BackendStore.Account red, blue;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View root;

    @Before
    public void setUp() {
        reset();
        red = user("13800000002", "小红");
        blue = user("13800000003", "小蓝");
        store.addHeart(me.getUid(), red.uid);
        // The two hearts point in opposite directions: the viewer gave 小红's, and 小蓝 gave the
        // viewer's.
        store.addHeart(blue.uid, me.getUid());
    }

    /** The tab leaves EventBus with its view (later tests post events of their own). */
    @After
    public void tearDown() {
        // The kick-out test already finishes the activity, so it is torn down only if it still
        // exists and was built.
        if (controller != null && !main.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the main screen and switches to the message tab, as the bottom bar does. */
    private void openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.gotoIM();
        // gotoIM adds the fragment asynchronously, so both the fragment and its view must exist
        // before root is taken.
        await(() -> frag() != null && frag().getView() != null);
        root = frag().getView();
        // Both rows come from the hearts stored in setUp.
        await(() -> list().getAdapter().getItemCount() == 2);
    }

    private MessageFrag frag() {
        // Returns null until the fragment is added, which the wait in openTab relies on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFrag) {
                return (MessageFrag) f;
            }
        }
        return null;
    }

    private SwipeRecyclerView list() {
        return root.findViewById(R.id.recycler_view_swipe);
    }

    @Test
    public void tabShowsFriendsAndHeartRequestsAndRefreshesOnPush() throws Exception {
        // Only 小红 sends a message in this test, so she is the only recent IM contact expected
        // later.
        MsgServiceImpl.receiveText("" + red.uid, "" + me.getUid(), "你好");
        settle();
        openTab();
        // the newest heartbeat comes first
        assertEquals(2, rows(list()));
        assertEquals("小蓝", rowText(list(), 0, R.id.message_name));
        assertEquals("小红", rowText(list(), 1, R.id.message_name));
        // The test expects the count to be 1 here and 0 once the viewer's heart to 小红 is removed,
        // while 小蓝's row remains.
        assertEquals("搜索1个心动好友", text(root, R.id.howmany));
        // no heart request: the header is hidden
        assertFalse(shown(root, R.id.tv_heart_num));
        assertFalse(shown(root, R.id.tv_whose_heart));

        // someone sends a love card; the push arrives as JPush hands it over
        BackendStore.Account green = user("13800000004", "小绿");
        cardFrom(green);
        // cardFrom leaves a push for the viewer in the store; its message and extra are wrapped in
        // a CustomMessage and handed to the receiver directly.
        BackendStore.Push push = store.pushesFor(me.getUid()).get(0);
        new JPushNotiReceiver().onMessage(main, new CustomMessage(push.message, push.extra));
        // The header appears with the request count, the sender line and the time.
        await(() -> shown(root, R.id.tv_heart_num));
        assertEquals("1", text(root, R.id.tv_heart_num));
        assertTrue(shown(root, R.id.tv_whose_heart));
        assertEquals("小绿发来了心动请求", text(root, R.id.tv_whose_heart));
        assertTrue(shown(root, R.id.tv_time));

        // the recent IM contacts are loaded a moment after the tab opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        Field items = MessageFrag.class.getDeclaredField("items");
        items.setAccessible(true);
        List<?> recents = (List<?>) items.get(frag());
        assertEquals(1, recents.size());
        assertEquals("" + red.uid, ((RecentContact) recents.get(0)).getContactId());
    }

    @Test
    public void rowOpensChatAndFaceOpensProfile() {
        openTab();
        click(row(list(), 1).findViewById(R.id.jump_chatroom));
        Intent chat = started(main);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + red.uid, chat.getStringExtra(NimUIKit.EXTRA_ACCOUNT));

        click(row(list(), 0).findViewById(R.id.message_hic));
        Intent profile = started(main);
        assertEquals(OtherInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(blue.uid, profile.getIntExtra("uid", 0));
        assertEquals("小蓝", profile.getStringExtra("nickName"));
        assertEquals(blue.avatar, profile.getStringExtra("avatar"));
    }

    /**
     * Anchors the query on an empty P2P message with the uid and time 0, and asks for up to 100
     * messages in the QUERY_OLD direction. The callback fills out, and settle lets it run before
     * the list is returned.
     */
    private List<IMMessage> history(int uid) {
        List<IMMessage> out = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage("" + uid, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        out.addAll(result);
                    }
                });
        settle();
        return out;
    }

    /** The swipe menu item at index i of row r, clicked. */
    private void menu(int r, int i) {
        // swipe_right is the library's container for a row's right-hand menu items, and i indexes
        // its children.
        ViewGroup right = row(list(), r).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        click(right.getChildAt(i));
    }

    @Test
    public void swipeClearsThatFriendsHistoryOrRelievesTheHeartbeat() {
        MsgServiceImpl.receiveText("" + red.uid, "" + me.getUid(), "你好");
        MsgServiceImpl.receiveText("" + blue.uid, "" + me.getUid(), "在吗");
        settle();
        openTab();
        // row 1 (小红): "解除关系" and the clear-history image; row 0 only the image
        assertEquals(2, ((ViewGroup) row(list(), 1).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildCount());
        assertEquals(1, ((ViewGroup) row(list(), 0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildCount());

        // Only 小红's history is cleared; 小蓝's single message is left.
        menu(1, 1);
        settle();
        assertTrue(history(red.uid).isEmpty());
        assertEquals(1, history(blue.uid).size());

        menu(0, 0);
        settle();
        assertTrue(history(blue.uid).isEmpty());

        // 小红 is black-listed elsewhere while the tab keeps its rows: ending the heartbeat leaves that
        store.blackList(me.getUid()).add(red.uid);
        menu(1, 0);
        // The test waits for both the row to go and the stored heart to be removed; the blacklist
        // entry added before survives.
        await(() -> list().getAdapter().getItemCount() == 1 && store.heart(me.getUid(), red.uid) == null);
        assertEquals("小蓝", rowText(list(), 0, R.id.message_name));
        assertEquals("搜索0个心动好友", text(root, R.id.howmany));
        assertTrue(store.blackList(me.getUid()).contains(red.uid));

        // 小蓝 ends the last heartbeat elsewhere: coming back to the tab empties the list
        store.hearts.remove(store.heart(me.getUid(), blue.uid));
        controller.pause().resume();
        await(() -> list().getAdapter().getItemCount() == 0);
    }

    @Test
    public void imKickOutGoesBackToLogin() {
        openTab();
        // A kick-out is expected to open the login screen with KICK_OUT and CLEAR_TOP, finish the
        // main screen, and clear the saved token and both account records.
        AuthServiceImpl.kickOut(StatusCode.KICKOUT);
        settle();
        Intent login = started(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("KICK_OUT", false));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.isFinishing());
        assertEquals("", Preferences.getUserToken());
        assertNull(AuthServiceImpl.currentAccount());
        assertNull(DemoCache.getAccount());
    }
}
