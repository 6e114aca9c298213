/*
 * Robolectric tests of MainActivity's same-city tab and of the screens it starts (city choice,
 * host search, room creation), run against BackendStore. setUp starts the stub backend, clears its
 * store and deletes locally saved users; each test then signs in, seeds rooms with room(), and
 * calls sameCityTab, which builds MainActivity, switches to the tab and waits until the address
 * view reads 杭州. Child screens are built from the intents that MainActivity queued, and their
 * results are handed back through the shadow's receiveResult. tearDown settles pending requests
 * and destroys MainActivity, so nothing from one test runs into the next.
 */
package com.lorsalix.not_only.samecity;

import static com.lorsalix.not_only.TestSupport.row;
import static com.lorsalix.not_only.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.login.StartActivityTest;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.live.LiveActivity;
import com.lorsalix.not_only.live.view.LiveFrag;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.main.MainActivityTest;
import com.lorsalix.not_only.samecity.adapter.CityListAdapter;
import com.lorsalix.not_only.samecity.view.CityChooseActivity;
import com.lorsalix.not_only.samecity.view.CreateRoomActivity;
import com.lorsalix.not_only.samecity.view.SameCityFrag;
import com.lorsalix.not_only.samecity.view.SearchActivity;
import com.lorsalix.not_only.util.CityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** Same city: the room list, choosing a city, searching hosts, creating and entering a room. */
@RunWith(RobolectricTestRunner.class)
public class SameCityTest {

    private BackendStore store;
    private Context ctx;
    /**
     * Kept in a field so that tearDown can destroy the activity a test built.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        StartActivityTest.grantAll();
        TestSupport.backend();
        store = BackendServer.store();
        // The store is reached through a static accessor, so it is reset before each test;
        // deleting UserManager's users likewise removes locally saved accounts left by earlier
        // tests.
        store.reset();
        ctx = ApplicationProvider.getApplicationContext();
        UserManager.deleteAll(ctx);
    }

    @After
    public void tearDown() {
        TestSupport.settle(); // requests in flight land before the views go
        // Skipped when a test never built MainActivity or has already destroyed it.
        if (main != null && !main.get().isDestroyed()) {
            main.pause().stop().destroy(); // its fragments leave EventBus
            // Runs the main-looper tasks posted during destroy before the next test starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Opens a room in the given city for a host account built from phone and nickname; every host
     * here gets the same two fixed numeric account arguments.
     */
    private BackendStore.Room room(String phone, String nickname, String title, String city) {
        return store.openRoom(store.account(phone, 1, nickname, 2), title, city);
    }

    /** The main shell of a signed-in user, on the same-city tab once the city is located (and rooms shown). */
    private MainActivity sameCityTab(boolean rooms) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        MainActivityTest.tab(a, R.id.tv_samecity).performClick();
        // With rooms false, only the city is awaited, because the host test has no rooms to list.
        TestSupport.await(() -> "杭州".equals(adress(a).getText().toString()) && (!rooms || list(a).getAdapter().getItemCount() > 0));
        return a;
    }

    /**
     * Searches the activity's fragments for SameCityFrag and returns its root view, failing with a
     * named AssertionError rather than a NullPointerException when the tab is not shown.
     */
    private static View fragView(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SameCityFrag) {
                return f.getView();
            }
        }
        throw new AssertionError("no SameCityFrag");
    }

    private static TextView adress(MainActivity a) {
        return fragView(a).findViewById(R.id.adress);
    }

    private static RecyclerView list(MainActivity a) {
        return fragView(a).findViewById(R.id.sc_room_list);
    }

    @Test
    public void theLocatedCitysRoomsLoadRefreshPageAndSaveTheCity() {
        TestSupport.signIn("13500000100", 0, "看客");
        BackendStore.Room busy = room("13500000000", "主播0", "热闹房", "杭州");
        // A guest in seat 1 makes this room rank first; together with the 13 rooms below (phones
        // 13500000001 to 13500000013), 杭州 has 14 rooms.
        busy.seats[1] = store.account("13500000099", 0, "嘉宾", 1).uid;
        for (int i = 1; i <= 13; i++) {
            room(String.format("135000000%02d", i), "主播" + i, "房间" + i, "杭州");
        }
        MainActivity a = sameCityTab(true);
        RecyclerView list = list(a);
        // page 1: the 3 top rooms and 10 more
        TestSupport.await(() -> list.getAdapter().getItemCount() == 13
                && "杭州".equals(store.find("13500000100", 0).city) && "杭州".equals(UserManager.getUserRole(ctx, 0).getCity()));
        // Page 1 holds 13 of the 14 rooms, with the room that has a guest on top; the wait above
        // also requires the located city to be saved both on the backend account and in
        // UserManager's role-0 user.
        assertEquals("热闹房", ((TextView) row(list, 0).findViewById(R.id.roomtitle)).getText().toString());
        // A viewer (role 0) gets search and no create button; the host test checks the reverse.
        assertEquals(View.VISIBLE, fragView(a).findViewById(R.id.search).getVisibility());
        assertEquals(View.GONE, fragView(a).findViewById(R.id.tv_create).getVisibility());

        // another room gets a guest: pull to refresh puts both on top of page 1, then load more
        store.rooms.values().toArray(new BackendStore.Room[0])[5].seats[2] = store.account("13500000098", 0, "嘉宾2", 2).uid;
        SmartRefreshLayout swip = fragView(a).findViewById(R.id.swip);
        swip.autoRefresh();
        // idleFor advances the main looper's clock by two seconds, so the refresh's delayed
        // callbacks run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.await(() -> list.getAdapter().getItemCount() == 13);
        // The order of the two rooms with guests is not fixed, so the check joins both titles and
        // uses contains; top2 becomes the failure message.
        String top2 = ((TextView) row(list, 0).findViewById(R.id.roomtitle)).getText() + "|"
                + ((TextView) row(list, 1).findViewById(R.id.roomtitle)).getText();
        assertTrue(top2, top2.contains("热闹房") && top2.contains("房间5"));
        swip.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Loading more adds the 14th room.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 14);
        // past the last page the rows stay
        swip.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.settle();
        // The count stays at exactly 14 after the empty page, and the list remains visible.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, swip.getVisibility());

        // a city without rooms shows the empty view
        Fragment frag = shown(a);
        // Delivers a city result directly to the fragment with request code 2000, as though 上海, a
        // city with no rooms, had been chosen.
        frag.onActivityResult(2000, Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
        TestSupport.await(() -> fragView(a).findViewById(R.id.search_noreslut).getVisibility() == View.VISIBLE);
        // When no rooms exist, the empty view replaces the refresh layout and the address shows
        // the new city.
        assertEquals(View.GONE, swip.getVisibility());
        assertEquals("上海", adress(a).getText().toString());
    }

    @Test
    public void aChosenCityGoesBackAndItsRoomsLoad() {
        TestSupport.signIn("13500000200", 0, "看客");
        room("13500000201", "杭州主播", "西湖", "杭州");
        room("13500000202", "广州主播", "珠江", "广州");
        MainActivity a = sameCityTab(true);
        adress(a).performClick();
        // Clicking the address starts CityChooseActivity for a result; the recorded request is
        // reused below to send the result back.
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CityChooseActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The chooser is built only after CityUtils.getAllCitys returns non-null.
        TestSupport.await(() -> CityUtils.getAllCitys() != null);

        CityChooseActivity c = Robolectric.buildActivity(CityChooseActivity.class, forResult.intent).setup().get();
        ListView all = c.findViewById(R.id.city_choose_all);
        CityListAdapter adapter = (CityListAdapter) all.getAdapter();
        // Adapter row 0 is the current-city header and row 1 holds the hot-city grid, expected
        // here to have 2 entries; the letter rows follow from index 2.
        TestSupport.await(() -> "杭州".equals(((TextView) adapter.getView(0, null, all).findViewById(R.id.current_city)).getText().toString()));
        TestSupport.await(() -> adapter.getView(1, null, all).<GridView>findViewById(R.id.gridview_hot_city).getAdapter().getCount() == 2);
        // Scans the letter rows for 北京, keeping the last match; if it is not found, beijing stays
        // -1 and getItem fails.
        int beijing = -1;
        for (int i = 2; i < adapter.getCount(); i++) {
            if ("北京".equals(adapter.getItem(i).getName())) {
                beijing = i;
            }
        }
        assertEquals("B", adapter.getItem(beijing).getFirstLetter());

        EditText search = c.findViewById(R.id.city_choose_search);
        // Typing filters to a single result row; clicking it finishes the chooser with RESULT_OK
        // and the city extra.
        search.setText("广州");
        RecyclerView results = c.findViewById(R.id.city_choose_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).performClick();
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertEquals("广州", shadowOf(c).getResultIntent().getStringExtra("city"));

        // Passes the chooser's result back to MainActivity. The tab then lists only the 广州 room,
        // whose title is read from user_nopeo_title rather than roomtitle.
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        RecyclerView list = list(a);
        TestSupport.await(() -> "广州".equals(adress(a).getText().toString()) && list.getAdapter().getItemCount() == 1
                && "珠江".equals(((TextView) row(list, 0).findViewById(R.id.user_nopeo_title)).getText().toString()));
    }

    @Test
    public void aSearchFindsHostsAndJoinEntersTheLiveOne() {
        User me = TestSupport.signIn("13500000300", 0, "看客");
        BackendStore.Room live = room("13500000301", "阿星", "星空", "杭州");
        // A second host named like the first but without a room, so the search returns two rows
        // and only the one with a room can be joined.
        store.account("13500000302", 1, "阿星二号", 1);
        MainActivity a = sameCityTab(true);
        fragView(a).findViewById(R.id.search).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        // the search covers the main shell, which stops and saves its state
        TestSupport.settle();
        main.pause().stop().saveInstanceState(new Bundle());
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        // Searching with an empty field only shows a toast.
        s.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) s.findViewById(R.id.search_content)).setText("阿星");
        s.findViewById(R.id.search).performClick();
        RecyclerView results = s.findViewById(R.id.search_list);
        TestSupport.await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(results, 0).findViewById(R.id.search_join_room).getVisibility());
        assertEquals(View.GONE, row(results, 1).findViewById(R.id.search_join_room).getVisibility());
        // Row 0 is the host with a room; its number label is built from the host's uid after the
        // prefix 不单号： and a space.
        assertEquals("不单号： " + live.uid, ((TextView) row(results, 0).findViewById(R.id.search_room_number)).getText().toString());

        row(results, 0).findViewById(R.id.search_join_room).performClick();
        TestSupport.await(s::isFinishing);
        // Once the search finishes, MainActivity is resumed; the LiveFrag it then shows carries
        // the room id and Role 3, and the viewer has joined the audience.
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof LiveFrag);
        assertEquals(live.id, shown(a).getArguments().getInt("RoomId"));
        assertEquals(3, shown(a).getArguments().getInt("Role"));
        assertTrue(live.audience.contains(me.getUid()));
    }

    @Test
    public void aRoomOfTheListIsEntered() {
        User me = TestSupport.signIn("13500000400", 0, "看客");
        BackendStore.Room r = room("13500000401", "小七", "七号房", "杭州");
        MainActivity a = sameCityTab(true);
        // Clicking a room row replaces the tab with LiveFrag, carrying the room id and host uid,
        // and adds the viewer to the room's audience.
        row(list(a), 0).performClick();
        TestSupport.await(() -> shown(a) instanceof LiveFrag);
        assertEquals(r.id, shown(a).getArguments().getInt("RoomId"));
        assertEquals(r.uid, shown(a).getArguments().getInt("EmceeUid"));
        assertTrue(r.audience.contains(me.getUid()));
    }

    @Test
    public void aHostCreatesARoomThatOpensInLiveActivity() {
        TestSupport.signIn("13500000500", 1, "主播五");
        // The host's city is set on the backend account; there are no rooms yet, so sameCityTab is
        // called with rooms false.
        store.find("13500000500", 1).city = "杭州";
        MainActivity a = sameCityTab(false);
        assertEquals(View.GONE, fragView(a).findViewById(R.id.search).getVisibility());
        assertEquals(View.VISIBLE, fragView(a).findViewById(R.id.tv_create).getVisibility());
        fragView(a).findViewById(R.id.tv_create).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CreateRoomActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The creation screen is started with MainActivity.RESULT_CREATEROOM as its request code.
        assertEquals(MainActivity.RESULT_CREATEROOM, forResult.requestCode);

        CreateRoomActivity c = Robolectric.buildActivity(CreateRoomActivity.class, forResult.intent).setup().get();
        TestSupport.await(() -> "城市：杭州".equals(((TextView) c.findViewById(R.id.create_room_city)).getText().toString()));
        c.findViewById(R.id.create_room_submit).performClick();
        // Submitting without a title only shows a toast and does not finish the screen.
        assertEquals("请输入房间标题", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.create_room_title)).setText("夜聊");
        c.findViewById(R.id.create_room_submit).performClick();
        TestSupport.await(c::isFinishing);

        // The store held no rooms before, so its first room is the one just created.
        BackendStore.Room r = store.rooms.values().iterator().next();
        assertEquals("夜聊", r.title);
        assertEquals("杭州", r.city);
        Intent result = shadowOf(c).getResultIntent();
        assertEquals(r.id, result.getIntExtra("RoomId", 0));
        // Handing the result back makes MainActivity start LiveActivity for the host, unlike
        // viewers, who get LiveFrag inside the tab.
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(r.id, opened.getIntExtra("RoomId", 0));
        assertEquals(r.uid, opened.getIntExtra("EmceeUid", 0));
    }
}
