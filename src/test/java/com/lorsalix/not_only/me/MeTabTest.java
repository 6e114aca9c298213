/*
 * Checks the me tab inside MainActivity for a viewer and for a host, and the uploads made from it
 * through the picture picker, against the backend store. openMeTab builds the main screen,
 * switches to the me tab and caches the MeFrag view in root. text, count and opened all read that
 * view, so openMeTab must run before them. Each upload follows one order: MeSeed.allowPicker, a
 * tap that opens the picker, then MeSeed.pick or the listener's onCancel, then an await on the
 * store and the list. The wall is also checked in MeWatchActivity, where the shown item is
 * deleted.
 */
package com.lorsalix.not_only.me;

import static com.lorsalix.not_only.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.InviteUserActivity;
import com.lorsalix.not_only.me.view.MeBagactivity;
import com.lorsalix.not_only.me.view.MeFeedBackActivity;
import com.lorsalix.not_only.me.view.MeFrag;
import com.lorsalix.not_only.me.view.MeMoreActivity;
import com.lorsalix.not_only.me.view.MeReEdItInfoActivity;
import com.lorsalix.not_only.me.view.MeWatchActivity;
import com.lorsalix.not_only.me.view.MysettingActivity;
import com.lorsalix.not_only.me.view.WebAvtivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.Calendar;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** The me area: the me tab, and the picker's uploads to avatar, wall and background. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Reset in setUp; the tests seed accounts, media, rooms and cards in it before opening the
     * tab.
     */
    private BackendStore store;
    /**
     * Set by openMeTab; opened() and the intent checks read the activities it started.
     */
    private MainActivity main;
    /**
     * The me fragment's view, set by openMeTab and searched by every id helper.
     */
    private View root;

    @Before
    public void setUp() {
        store = MeSeed.store();
        store.reset();
    }

    /** Opens the app's main screen and switches to the me tab, as the bottom bar does. */
    private void openMeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.gotoMe();
        // The tab is ready only once a MeFrag is attached and has a view; until then meFrag()
        // returns null or a fragment without one.
        await(() -> meFrag() != null && meFrag().getView() != null);
        root = meFrag().getView();
    }

    /**
     * Returns the first MeFrag among the main screen's fragments, or null when none is attached
     * yet; openMeTab's await relies on that null.
     */
    private MeFrag meFrag() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFrag) {
                return (MeFrag) f;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Item count of a RecyclerView in the me tab, read through its adapter.
     */
    private int count(int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Taps a view and returns the class of the next activity main started. getNextStartedActivity
     * takes that intent off the queue, so each call sees only the start caused by its own tap.
     */
    private String opened(int id) {
        TestSupport.click(root.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Adds a wall item with id media size + 500, so the first item gets 500 and the second 501.
     * Ids stay distinct only while nothing is removed between adds.
     */
    private static BackendStore.Media media(BackendStore s, int uid, String url) {
        BackendStore.Media m = new BackendStore.Media();
        m.id = s.media.size() + 500;
        m.uid = uid;
        m.url = url;
        s.media.add(m);
        return m;
    }

    @Test
    public void viewerTabShowsProfileTagsWallAndCardsAndOpensItsRows() {
        // A viewer (role 0) with gender, sign, city, two tags, two wall items and three cards.
        BackendStore.Account me = MeSeed.signIn("13900000001", 0, "小明");
        me.gender = 2;
        me.sign_text = "今天也要开心";
        me.city = "杭州市";
        me.tags.add("旅行");
        me.tags.add("音乐");
        media(store, me.uid, "http://127.0.0.1/files/a.png");
        media(store, me.uid, "http://127.0.0.1/files/b.png");
        store.giveCards(me.uid, 3);

        openMeTab();
        // Waits for both the wall and the card count, since they load separately.
        await(() -> count(R.id.user_video_photo_list) == 2 && "3".equals(text(R.id.user_card_num)));
        // Role 0 shows the user block and hides the host block.
        assertEquals(View.VISIBLE, root.findViewById(R.id.me_user_ll).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.me_host_ll).getVisibility());
        assertEquals("小明", text(R.id.uer_nickname));
        // 25 is the age MeSeed.signIn gives every account. Gender 2 adds a left drawable to the
        // age text.
        assertEquals("25", text(R.id.user_age_gender));
        assertNotNull(((TextView) root.findViewById(R.id.user_age_gender)).getCompoundDrawables()[0]);
        assertEquals("今天也要开心", text(R.id.user_me_sign));
        assertEquals("杭州市", text(R.id.user_adress));
        assertEquals(2, count(R.id.user_tag_list));
        assertEquals(View.GONE, root.findViewById(R.id.user_no_photo).getVisibility());

        // The more screen receives the card count, 3 here, as its count extra.
        TestSupport.click(root.findViewById(R.id.user_more));
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MeMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(3, more.getIntExtra("count", 0));
        assertEquals(MeReEdItInfoActivity.class.getName(), opened(R.id.user_edit_userinfo));
    }

    @Test
    public void hostTabShowsTodaysCardsAndLiveTimeAndOpensItsRows() {
        // A host (role 1); its tab shows the host block instead.
        BackendStore.Account host = MeSeed.signIn("13900000002", 1, "主播阿美");
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // clockShift is today's noon minus the real time. The room below opens 90 minutes before
        // store.now() and is closed, and the tab shows that as 1 hour and 30 minutes.
        store.clockShift = noon.getTimeInMillis() - System.currentTimeMillis();
        BackendStore.Room room = store.openRoom(host, "聊天", "杭州市");
        room.openedAt = store.now() - 90 * 60000L;
        store.closeRoom(room);
        // One card record created at store.now() counts as one of today's cards.
        BackendStore.CardRecord r = new BackendStore.CardRecord();
        r.uid = host.uid;
        r.created = store.now();
        store.cardRecords.add(r);

        openMeTab();
        await(() -> "主播阿美".equals(text(R.id.host_name)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.me_host_ll).getVisibility());
        assertEquals("杭州", text(R.id.host_location)); // located on the host's first tab, same city
        assertEquals("1", text(R.id.host_todaycard_num));
        assertEquals("1", text(R.id.host_todaylive_time_hour_num));
        assertEquals("30", text(R.id.host_todaylive_time_minite_num));

        // Every row opens its own screen, and both invite rows lead to InviteUserActivity.
        assertEquals(MeBagactivity.class.getName(), opened(R.id.bag_pic));
        assertEquals(MeReEdItInfoActivity.class.getName(), opened(R.id.host_editeinfo));
        assertEquals(InviteUserActivity.class.getName(), opened(R.id.invite));
        assertEquals(InviteUserActivity.class.getName(), opened(R.id.host_invite_fri));
        assertEquals(MysettingActivity.class.getName(), opened(R.id.host_setting));
        assertEquals(MeFeedBackActivity.class.getName(), opened(R.id.host_user_feedback));
        // The FAQ row opens the web screen with the same path that the web page test loads.
        TestSupport.click(root.findViewById(R.id.host_usual_question));
        Intent faq = shadowOf(main).getNextStartedActivity();
        assertEquals(WebAvtivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("/app/FAQ/list", faq.getStringExtra("webUrl"));
    }

    @Test
    public void pickedImagesBecomeAvatarWallPhotoAndBackground() throws Exception {
        BackendStore.Account me = MeSeed.signIn("13900000003", 0, "小明");
        openMeTab();
        await(() -> "小明".equals(text(R.id.uer_nickname)));

        // avatar
        MeSeed.allowPicker();
        // allowPicker clears the double-tap guard and the old listener, the tap opens the picker
        // and sets a new listener, and pick answers it with a 60x60 PNG.
        TestSupport.click(root.findViewById(R.id.user_headpic));
        MeSeed.pick(MeSeed.png("head.png", 60, 60), "image/png");
        // The new avatar URL must name the file and match the local user for role 0.
        await(() -> me.avatar.contains("head.png")
                && me.avatar.equals(UserManager.getUserRole(main, 0).getAvatar()));
        String avatar = me.avatar;

        // the wall: the photo reaches the album, with its size, and the avatar stays
        MeSeed.allowPicker();
        TestSupport.click(root.findViewById(R.id.user_upload));
        MeSeed.pick(MeSeed.png("wall.png", 40, 30), "image/png");
        // One wall item is stored for me, sized 40 by 30 like the PNG, and the avatar stays as it
        // was.
        await(() -> store.media.size() == 1 && count(R.id.user_video_photo_list) == 1);
        BackendStore.Media m = store.media.get(0);
        assertEquals(me.uid, m.uid);
        assertTrue(m.url.contains("wall.png"));
        assertEquals(40f, m.wide, 0f);
        assertEquals(30f, m.high, 0f);
        assertEquals(avatar, me.avatar);
        // the tile shows the uploaded picture (Glide gets its URL)
        ImageView tile = TestSupport.row(root.findViewById(R.id.user_video_photo_list), 0).findViewById(R.id.videopic);
        // The tile counts as loaded once it holds a bitmap whose width differs from the
        // placeholder mipmap's.
        int placeholder = main.getResources().getDrawable(R.mipmap.bd_tc_sydtxzwt).getIntrinsicWidth();
        await(() -> tile.getDrawable() instanceof BitmapDrawable
                && tile.getDrawable().getIntrinsicWidth() != placeholder);

        // background
        MeSeed.allowPicker();
        TestSupport.click(root.findViewById(R.id.user_bg));
        MeSeed.pick(MeSeed.png("bg.png", 80, 50), "image/png");
        // The background goes to the account's blackPhoto map, with its picture and a high of 50
        // for the 80x50 PNG. The wall stays at one item, and the avatar is unchanged.
        await(() -> me.blackPhoto != null);
        assertTrue(String.valueOf(me.blackPhoto.get("picture")).contains("bg.png"));
        assertEquals(50f, (Float) me.blackPhoto.get("high"), 0f);
        assertEquals(1, store.media.size());
        assertEquals(avatar, me.avatar);

        // a cancelled pick uploads nothing
        MeSeed.allowPicker();
        TestSupport.click(root.findViewById(R.id.user_upload));
        // Cancels through the listener the tap set. settle then runs pending work, so the
        // unchanged count shows that nothing was uploaded.
        PictureSelectionConfig.listener.onCancel();
        com.lorsalix.not_only.TestSupport.settle();
        assertEquals(1, store.media.size());
    }

    @Test
    public void aFailedAvatarUploadLeavesTheNextWallPhotoOffTheAvatar() throws Exception {
        BackendStore.Account me = MeSeed.signIn("13900000006", 0, "小明");
        openMeTab();
        await(() -> "小明".equals(text(R.id.uer_nickname)));
        // The avatar before the failed upload; the last assertion compares against it.
        String avatar = me.avatar;

        // the network is down while the avatar is sent
        String port = System.getProperty(BackendServer.PORT_PROPERTY);
        // Binding port 0 gets a free port. Try-with-resources closes the socket before the upload,
        // so connections to that port fail while the property points there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(BackendServer.PORT_PROPERTY, "" + closed.getLocalPort());
        }
        try {
            MeSeed.allowPicker();
            TestSupport.click(root.findViewById(R.id.user_headpic));
            MeSeed.pick(MeSeed.png("head.png", 60, 60), "image/png");
            // Any toast marks the failed upload as done.
            await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            // The previous port is restored in finally, so the wall upload below and later tests
            // reach the backend again.
            System.setProperty(BackendServer.PORT_PROPERTY, port);
        }

        MeSeed.allowPicker();
        TestSupport.click(root.findViewById(R.id.user_upload));
        MeSeed.pick(MeSeed.png("wall.png", 40, 30), "image/png");
        // After the wall item appears, settle runs pending work. The avatar must still be the one
        // from before the failed pick.
        await(() -> count(R.id.user_video_photo_list) == 1);
        com.lorsalix.not_only.TestSupport.settle();
        assertEquals(avatar, me.avatar);
    }

    @Test
    public void pickedVideoGoesToTheWallWithItsFirstFrame() throws Exception {
        BackendStore.Account me = MeSeed.signIn("13900000004", 0, "小明");
        // A small file named clip.mp4. ShadowMediaMetadataRetriever is given a 32x24 frame for its
        // path at time 1, and the wall upload takes that frame as its cover.
        File video = new File(MeSeed.ctx().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1L, frame);
        openMeTab();
        await(() -> "小明".equals(text(R.id.uer_nickname)));

        MeSeed.allowPicker();
        TestSupport.click(root.findViewById(R.id.user_upload));
        MeSeed.pick(video, "video/mp4");
        await(() -> store.media.size() == 1 && count(R.id.user_video_photo_list) == 1);
        BackendStore.Media m = store.media.get(0);
        // The stored item keeps the video's URL in video_url and a PNG cover in url.
        assertTrue(m.video_url.contains("clip.mp4"));
        assertTrue(m.url.endsWith(".png"));
        assertEquals(me.uid, m.uid);
    }

    @Test
    public void wallOpensFullScreenAndDeletesTheShownItem() {
        BackendStore.Account me = MeSeed.signIn("13900000005", 0, "小明");
        // Two wall items; the second one added also carries a video and is listed first.
        BackendStore.Media older = media(store, me.uid, "http://127.0.0.1/files/old.png");
        BackendStore.Media newer = media(store, me.uid, "http://127.0.0.1/files/cover.png");
        newer.video_url = "http://127.0.0.1/files/clip.mp4";
        openMeTab();
        await(() -> count(R.id.user_video_photo_list) == 2);

        RecyclerView wall = root.findViewById(R.id.user_video_photo_list);
        // Tapping row 0 starts MeWatchActivity, and its intent is reused to build that screen.
        TestSupport.click(TestSupport.row(wall, 0));
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertEquals(MeWatchActivity.class.getName(), watch.getComponent().getClassName());

        MeWatchActivity w = Robolectric.buildActivity(MeWatchActivity.class, watch).setup().get();
        ViewPager pager = w.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter().getCount() == 2);
        // the newest first: the video, shown as a video
        View page = pager.findViewWithTag(newer.video_url);
        assertEquals(View.VISIBLE, page.findViewById(R.id.me_page_video).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.me_page_image).getVisibility());
        assertEquals(View.VISIBLE, pager.findViewWithTag(older.url).findViewById(R.id.me_page_image).getVisibility());
        // Delete removes the shown page, the newer item, from both the store and the pager; the
        // older item is what remains.
        TestSupport.click(w.findViewById(R.id.tv_delete_image));
        await(() -> store.media.size() == 1 && pager.getAdapter().getCount() == 1);
        assertEquals(older.id, store.media.get(0).id);
        assertTrue(!store.media.contains(newer));
    }

    @Test
    public void aDeleteAnsweredAfterASwipeRemovesTheDeletedItem() {
        BackendStore.Account me = MeSeed.signIn("13900000006", 0, "小明");
        BackendStore.Media older = media(store, me.uid, "http://127.0.0.1/files/old.png");
        BackendStore.Media newer = media(store, me.uid, "http://127.0.0.1/files/new.png");
        // Built with no intent; it still loads me's two items.
        MeWatchActivity w = Robolectric.buildActivity(MeWatchActivity.class).setup().get();
        ViewPager pager = w.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter().getCount() == 2);
        // the newest is shown and deleted; the user swipes on before the answer arrives
        w.findViewById(R.id.tv_delete_image).performClick();
        pager.setCurrentItem(1, false);
        await(() -> pager.getAdapter().getCount() == 1);
        assertEquals(older.id, store.media.get(0).id);
        assertNotNull(pager.findViewWithTag(older.url));
        assertNull(pager.findViewWithTag(newer.url));
    }
}
