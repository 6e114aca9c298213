package com.lorsalix.not_only.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.live.view.LiveFrag;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.receiver.JPushNotiReceiver;
import com.lorsalix.not_only.util.AppStateManager;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import cn.jpush.android.api.CustomMessage;
import io.agora.rtc.RtcEngine;
import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** What the live-room tests share: accounts, rooms, opening the room as the app does, pushes. */
final class Rooms {

    static final String CITY = "杭州市";

    private Rooms() {
    }

    static BackendStore store() {
        return BackendServer.store();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static final List<ActivityController<?>> OPENED =
            new ArrayList<>();

    /**
     * Closes the screens opened through these helpers, as the system does when they go away (the
     * room's timers and subscriptions end with them and cannot reach the next test); reset() closes
     * what an earlier test left open.
     */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            c.pause().stop().destroy();
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fresh backend and RTC; media permissions granted; no guide, today already signed. */
    static void reset() {
        closeAll();
        TestSupport.backend();
        store().reset();
        RtcEngine.reset();
        UserManager.deleteAll(app());
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStateManager.getInstance().setShowHomePageGuideFlag(0);
        AppStateManager.getInstance().setSignDay(System.currentTimeMillis());
    }

    /** An account in the backend, signed in on the app's side as the sign-in screens do. */
    static User signIn(String phone, int role, String nickname) {
        User u = TestSupport.signIn(phone, role, nickname);
        shadowOf(Looper.getMainLooper()).idle();
        return u;
    }

    /** Another account (not signed in here). */
    static BackendStore.Account other(String phone, int role, String nickname, int gender) {
        return store().account(phone, role, nickname, gender);
    }

    static BackendStore.Room openRoom(BackendStore.Account host, String title) {
        return store().openRoom(host, title, CITY);
    }

    static String imId(BackendStore.Room r) {
        return String.valueOf(BackendStore.imId(r));
    }

    /** Another user's request to the backend (POST form with that user's token); the answer's text. */
    static String post(BackendStore.Account who, String path, String... keyValues) {
        return request("POST", who, path, keyValues);
    }

    /** The same as a GET, its parameters in the query. */
    static String get(BackendStore.Account who, String path, String... keyValues) {
        return request("GET", who, path, keyValues);
    }

    private static String request(String method, BackendStore.Account who, String path, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            boolean get = method.equals("GET");
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:"
                    + System.getProperty("notonly.backend.port") + path + (get ? "?" + body : "")).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Token", store().issueToken(who));
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").hasNext() ? in.next() : "";
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's room screen, as MainActivity opens it after a room is made. */
    static LiveActivity hostRoom(BackendStore.Room r) {
        Intent i = new Intent(app(), LiveActivity.class)
                .putExtra("RoomId", r.id).putExtra("RoomName", r.title).putExtra("EmceeUid", r.uid)
                .putExtra("isHomePage", false);
        ActivityController<LiveActivity> c =
                Robolectric.buildActivity(LiveActivity.class, i).setup();
        OPENED.add(c);
        LiveActivity a = c.get();
        TestSupport.settle();
        return a;
    }

    /** The viewer's app: MainActivity, its home tab settled. */
    static MainActivity mainActivity() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class).setup();
        OPENED.add(c);
        MainActivity a = c.get();
        TestSupport.settle();
        return a;
    }

    /**
     * A room entered from the same-city list: the backend has let the user in (role 3 audience,
     * 2 on seat), and MainActivity gets the result the same-city tab hands it.
     */
    static MainActivity enterRoom(BackendStore.Room r, User me, int role, int seat) {
        MainActivity a = mainActivity();
        if (role == 2) {
            r.seats[seat] = me.getUid();
        } else {
            r.audience.add(me.getUid());
        }
        Intent data = new Intent().putExtra("RoomId", r.id).putExtra("isHomePage", false)
                .putExtra("EmceeUid", r.uid).putExtra("Role", role);
        if (role == 2) {
            data.putExtra("SeatNum", seat);
        }
        a.onActivityResult(MainActivity.RESULT_CREATEROOM, Activity.RESULT_OK, data);
        TestSupport.await(() -> inChatRoom(imId(r), me.getUid()) && String.valueOf(r.id).equals(RtcEngine.currentChannel()));
        return a;
    }

    static LiveFrag liveFrag(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFrag && f.isAdded() && !f.isHidden()) {
                return (LiveFrag) f;
            }
        }
        return null;
    }

    /** A finger moved over the room's content; start it off the seats and buttons, which take touches. */
    static void swipe(FragmentActivity a, float fromX, float fromY, float toX, float toY) {
        View v = view(a, R.id.ly_content);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /** The text of the chat list's rows. */
    static List<String> chatRows(FragmentActivity a) {
        ListView list = (ListView) view(a, R.id.messageListView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.nim_message_item_text_body)).getText().toString());
        }
        return rows;
    }

    /** The name shown on a seat of the room. */
    static String seatName(FragmentActivity a, int seatId) {
        return ((TextView) view(a, seatId).findViewById(R.id.tv_username)).getText().toString();
    }

    static View view(FragmentActivity a, int id) {
        return liveFrag(a).getView().findViewById(id);
    }

    static boolean shown(FragmentActivity a, int id) {
        View v = view(a, id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    static void click(FragmentActivity a, int id) {
        TestSupport.click(view(a, id));
    }

    /** The dialog with that class shown by the room, or null. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
        }
        return null;
    }

    /** Lays a dialog's list out (nothing draws in tests) and clicks row i, or its view id (0: the row). */
    static void clickRow(RecyclerView rv, int i, int id) {
        View row = TestSupport.row(rv, i);
        TestSupport.click(id == 0 ? row : row.findViewById(id));
    }

    /** The classes of the fragments (dialogs) that the room shows from now on, also short-lived ones. */
    static List<Class<?>> recordShown(FragmentActivity a) {
        final List<Class<?>> shown = new ArrayList<>();
        a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentStarted(FragmentManager fm, Fragment f) {
                        shown.add(f.getClass());
                    }
                }, false);
        return shown;
    }

    static boolean inChatRoom(String imId, int uid) {
        for (ChatRoomMember m : ChatRoomServiceImpl.members(imId)) {
            if (m.getAccount().equals(String.valueOf(uid))) {
                return true;
            }
        }
        return false;
    }

    /** A JPush custom message handed to the app's receiver, as the SDK hands it. */
    static void push(int roomId, int method, Map<String, Object> ext, Integer userUid) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("room_id", roomId);
        extra.put("method", method);
        if (ext != null) {
            extra.put("ext", ext);
        }
        if (userUid != null) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", userUid);
            extra.put("user", user);
        }
        new JPushNotiReceiver().onMessage(app(), new CustomMessage("", JSON.toJSONString(extra)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last push the backend made for uid, handed to the receiver (the push service's part). */
    static void deliverLastPush(int uid) {
        List<BackendStore.Push> list = store().pushesFor(uid);
        BackendStore.Push p = list.get(list.size() - 1);
        new JPushNotiReceiver().onMessage(app(), new CustomMessage(p.message, p.extra));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
