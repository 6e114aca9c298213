/*
 * Tests MainActivity's tab shell by role. A viewer (role 0) starts on the LiveFrag home page with
 * the bottom bar hidden and can switch between the homepage, same-city, message and mine tabs. A
 * host (role 1) has the homepage and message tabs hidden and starts on SameCityFrag. The viewer
 * test also drives the switching methods, the two notification badges, the push alias and the city
 * lists. Every activity is built through open(), which records its controller so tearDown can
 * settle pending requests and then pause, stop and destroy each one.
 */
package com.lorsalix.not_only.main;

import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.login.StartActivityTest;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.live.view.LiveFrag;
import com.lorsalix.not_only.me.view.MeFrag;
import com.lorsalix.not_only.message.view.MessageFrag;
import com.lorsalix.not_only.samecity.bean.CityInfo;
import com.lorsalix.not_only.samecity.view.SameCityFrag;
import com.lorsalix.not_only.util.CityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** The main shell: tabs by role, switching, badges and the city lists. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StartActivityTest.grantAll();
        TestSupport.backend();
        BackendServer.store().reset();
        UserManager.deleteAll(ApplicationProvider.getApplicationContext());
    }

    /**
     * Controllers of every MainActivity built in the current test, in build order; tearDown walks
     * them all.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** Destroyed after the test, so that their fragments leave EventBus. */
    private MainActivity open() {
        // setup() takes the activity through create, start and resume, so the returned activity is
        // resumed with its fragments attached.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void tearDown() {
        TestSupport.settle(); // requests in flight land before the views go
        for (ActivityController<MainActivity> c : opened) {
            // Pause, stop, then destroy, the order the platform uses, followed by idling the
            // looper so work posted during teardown runs now.
            c.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the bottom bar (LiveFrag's layout has views with the same ids). */
    public static View tab(MainActivity a, int id) {
        return a.findViewById(R.id.ll_bottom_tab_bar).findViewById(id);
    }

    static boolean selected(MainActivity a, int id) {
        // A tab counts as selected when its vw_sel_flag indicator is visible.
        return tab(a, id).findViewById(R.id.vw_sel_flag).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aViewerGetsFourTabsStartsOnHomeAndSwitches() {
        User me = TestSupport.signIn("13600000001", 0, "观众");
        // A host in 温州 is seeded so the hot-city check at the end has a city to find.
        BackendStore.Account host = BackendServer.store().account("13600000002", 1, "主播", 2);
        host.city = "温州";
        MainActivity a = open();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = a.findViewById(R.id.ll_bottom_tab_bar);
        // On the home page the bar is hidden, LiveFrag is shown with isHomePage set, and the push
        // alias is the signed-in uid.
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(shown(a) instanceof LiveFrag);
        assertTrue(shown(a).getArguments().getBoolean("isHomePage"));
        assertEquals(String.valueOf(me.getUid()), JPushInterface.currentAlias());

        click(tab(a, R.id.tv_samecity));
        assertTrue(shown(a) instanceof SameCityFrag);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(selected(a, R.id.tv_samecity));
        click(tab(a, R.id.tv_message));
        assertTrue(shown(a) instanceof MessageFrag);
        assertTrue(selected(a, R.id.tv_message));
        assertFalse(selected(a, R.id.tv_samecity));

        // exitLiveRoom(R.id.tv_mine) switches to Me; the later exitLiveRoom(0), called after the
        // homepage click, lands on Me again.
        a.exitLiveRoom(R.id.tv_mine);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof MeFrag);
        click(tab(a, R.id.tv_homepage));
        assertTrue(shown(a) instanceof LiveFrag);
        assertEquals(View.GONE, bar.getVisibility());
        a.exitLiveRoom(0); // back to the tab clicked last
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof MeFrag);
        // gotoSameCity, gotoIM and gotoMe each switch tabs directly; the looper is idled after
        // each before the check.
        a.gotoSameCity();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof SameCityFrag);
        a.gotoIM();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof MessageFrag);
        a.gotoMe();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selected(a, R.id.tv_mine));

        TextView badge = tab(a, R.id.tv_message).findViewById(R.id.tv_notify);
        // A count above zero shows the message badge with that number and zero hides it; the Me
        // tab's badge then shows 5 the same way.
        a.setMessageNotifyCount(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        a.setMessageNotifyCount(0);
        assertEquals(View.GONE, badge.getVisibility());
        a.setMineNotifyCount(5);
        assertEquals("5", ((TextView) tab(a, R.id.tv_mine).findViewById(R.id.tv_notify)).getText().toString());

        // the city lists: province.json and the backend's hot cities
        TestSupport.await(() -> CityUtils.getAllCitys() != null && !CityUtils.getHotCitys().isEmpty());
        assertTrue(CityUtils.getAllCitys().contains(new CityInfo("杭州")));
        assertTrue(CityUtils.getHotCitys().contains(new CityInfo("温州")));
    }

    @Test
    public void aHostGetsSameCityAndMeAndStartsOnSameCity() {
        // A role 1 user with a nickname: the homepage and message tabs are hidden, the bar is
        // visible, and SameCityFrag is selected from the start.
        TestSupport.signIn("13600000003", 1, "主播乙");
        MainActivity a = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab(a, R.id.tv_homepage).getVisibility());
        assertEquals(View.GONE, tab(a, R.id.tv_message).getVisibility());
        assertTrue(shown(a) instanceof SameCityFrag);
        assertTrue(selected(a, R.id.tv_samecity));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom_tab_bar).getVisibility());
        click(tab(a, R.id.tv_mine));
        assertTrue(shown(a) instanceof MeFrag);
    }
}
