/*
 * Opens each remaining me-area screen under Robolectric against the shared backend store, and
 * checks what it shows, what it stores and which screen it starts next. setUp resets the store and
 * signs in a viewer account. Tests seed the store with cards, accounts, black list entries or
 * media before building an activity, then poll with await because loading and saving run in the
 * background. Started screens are checked through shadowOf(activity).getNextStartedActivity(), and
 * copy actions through the system clipboard.
 */
package com.lorsalix.not_only.me;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.login.view.StartActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.InviteUserActivity;
import com.lorsalix.not_only.me.view.MeAboutActivity;
import com.lorsalix.not_only.me.view.MeBagactivity;
import com.lorsalix.not_only.me.view.MeBlackListActivity;
import com.lorsalix.not_only.me.view.MeFeedBackActivity;
import com.lorsalix.not_only.me.view.MeMoreActivity;
import com.lorsalix.not_only.me.view.MysettingActivity;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.me.view.WebAvtivity;
import com.lorsalix.not_only.message.view.MessageFrag;
import com.lorsalix.not_only.util.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.backend.BackendStore;

/** The me area: bag, more and settings, black list, feedback, web pages, other user. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Reset in setUp; tests seed it before building a screen and read it afterwards to see what a
     * screen sent.
     */
    private BackendStore store;
    /**
     * The signed-in viewer. Its uid keys the cards, the black list and the feedback entries
     * checked below.
     */
    private BackendStore.Account me;

    @Before
    public void setUp() {
        store = MeSeed.store();
        store.reset();
        me = MeSeed.signIn("13800000001", 0, "小明");
    }

    /**
     * Returns the text of a TextView found by id under any view, a RecyclerView row included.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void bagListsCardsWithDatesAndDaysLeft() {
        // Two cards for me, so the list is awaited at two rows.
        store.giveCards(me.uid, 2);
        MeBagactivity a = Robolectric.buildActivity(MeBagactivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.me_all_heart_card);
        await(() -> rv.getAdapter().getItemCount() == 2);
        // Each row's date text begins with today's date in yyyy.MM.dd followed by " -". A card
        // given today shows CARD_DAYS + 1 as its days left; with a CARD_DAYS of 7 the row would
        // read "8".
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        View first = row(rv, 0);
        assertTrue(text(first, R.id.mebag_date).startsWith(today + " -"));
        assertEquals(String.valueOf(BackendStore.CARD_DAYS + 1), text(first, R.id.mebag_rest));
        // The get-more button leads to the invite screen.
        TestSupport.click(a.findViewById(R.id.mybag_getmore));
        assertEquals(InviteUserActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreShowsBadgeAndCopiesTheChatName() {
        // The count extra is shown as given: 3 in the intent becomes "3" in the badge.
        Intent in = new Intent(MeSeed.ctx(), MeMoreActivity.class).putExtra("count", 3);
        MeMoreActivity a = Robolectric.buildActivity(MeMoreActivity.class, in).setup().get();
        assertEquals("3", ((TextView) a.findViewById(R.id.user_more_count)).getText().toString());
        TextView chat = a.findViewById(R.id.kefuqq_txt);
        // The chat name arrives from the store after setup, so it is awaited before the copy tap;
        // the clipboard must then hold exactly that name.
        await(() -> store.chatName.equals(chat.getText().toString()));
        TestSupport.click(a.findViewById(R.id.user_setting_link_us));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(store.chatName, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The settings row opens MysettingActivity.
        TestSupport.click(a.findViewById(R.id.user_more_setting));
        assertEquals(MysettingActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLogOutClearsTheLocalStateAndGoesToStart() {
        MysettingActivity a = Robolectric.buildActivity(MysettingActivity.class).setup().get();
        TextView chat = a.findViewById(R.id.user_setting_chatname);
        // Same chat name wait as on the more screen, then the about row opens MeAboutActivity.
        await(() -> store.chatName.equals(chat.getText().toString()));
        TestSupport.click(a.findViewById(R.id.user_setting_aboutnotonly));
        assertEquals(MeAboutActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logout starts StartActivity with FLAG_ACTIVITY_CLEAR_TASK, empties the local users,
        // blanks the token, clears the host flag and finishes this screen. Every one of these is
        // asserted right after the click, with no await, so all of it happens within the tap.
        TestSupport.click(a.findViewById(R.id.logout));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(UserManager.getUsers(a).isEmpty());
        assertEquals("", AppStateManager.getInstance().getToken());
        assertFalse(AppStateManager.getInstance().getIsEmcee());
        assertTrue(a.isFinishing());
    }

    @Test
    public void blackListRemovesTheRowAndTheEntry() {
        // Two accounts are black-listed in the order 阿黄, then 阿紫. The screen lists 阿紫 first, so
        // row 0 holds the later entry.
        BackendStore.Account x = store.account("13800000002", 0, "阿黄", 1);
        BackendStore.Account y = store.account("13800000003", 0, "阿紫", 2);
        store.blackList(me.uid).add(x.uid);
        store.blackList(me.uid).add(y.uid);
        MeBlackListActivity a = Robolectric.buildActivity(MeBlackListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.me_black_list);
        await(() -> rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0);
        assertEquals("阿紫", text(first, R.id.my_blacklist_nickname));
        // Removing row 0 shrinks the list to 阿黄. Only 阿紫's uid leaves the store's list; 阿黄's
        // stays.
        TestSupport.click(first.findViewById(R.id.me_black_remove));
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("阿黄", text(row(rv, 0), R.id.my_blacklist_nickname));
        assertFalse(store.blackList(me.uid).contains(y.uid));
        assertTrue(store.blackList(me.uid).contains(x.uid));
    }

    @Test
    public void feedbackIsCappedAtTwoHundredAndRefusedWhenEmpty() {
        MeFeedBackActivity a = Robolectric.buildActivity(MeFeedBackActivity.class).setup().get();
        // Sending with an empty box is refused by a toast. settle then runs pending work, so an
        // empty feedback list shows that nothing was sent.
        TestSupport.click(a.findViewById(R.id.me_send_feedback));
        assertEquals("未输入反馈内容", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        assertTrue(store.feedback.isEmpty());

        EditText box = a.findViewById(R.id.me_feedback);
        StringBuilder sb = new StringBuilder();
        // Builds 230 digits cycling 0 to 9. The box keeps 200 of them and the counter reads "200".
        // The stored text is the first 200 digits, and the entry also carries me's uid.
        for (int i = 0; i < 230; i++) {
            sb.append(i % 10);
        }
        box.setText(sb.toString());
        assertEquals(200, box.getText().length());
        assertEquals("200", ((TextView) a.findViewById(R.id.me_feeedback_num)).getText().toString());
        TestSupport.click(a.findViewById(R.id.me_send_feedback));
        await(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(sb.substring(0, 200), store.feedback.get(0).get("text"));
        assertEquals(me.uid, store.feedback.get(0).get("uid"));
    }

    @Test
    public void webAboutAndInvitePages() {
        // The web screen sets its title from the title extra. The URL it loads is getBasicUrl()
        // followed by "h5" and the webUrl path, leading slash included.
        Intent in = new Intent(MeSeed.ctx(), WebAvtivity.class)
                .putExtra("title", "常见问题").putExtra("webUrl", "/app/FAQ/list");
        WebAvtivity web = Robolectric.buildActivity(WebAvtivity.class, in).setup().get();
        assertEquals("常见问题", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(NotOnlyApi.getBasicUrl() + "h5/app/FAQ/list",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        MeAboutActivity about = Robolectric.buildActivity(MeAboutActivity.class).setup().get();
        // The version text only has to contain "1.0".
        assertTrue(((TextView) about.findViewById(R.id.getversion)).getText().toString().contains("1.0"));
        TestSupport.click(about.findViewById(R.id.user_comtact));
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebAvtivity.class.getName(), page.getComponent().getClassName());
        // The contact row opens the web screen with the user agreement path.
        assertEquals("/app/agreement/user", page.getStringExtra("webUrl"));

        InviteUserActivity invite = Robolectric.buildActivity(InviteUserActivity.class).setup().get();
        // The invite link is the app-state share link with me's uid appended. The copy button puts
        // exactly that link on the clipboard.
        String link = AppStateManager.getInstance().getInviteShareLink() + me.uid;
        assertEquals(link, ((TextView) invite.findViewById(R.id.invite_link)).getText().toString());
        TestSupport.click(invite.findViewById(R.id.invite_copy));
        ClipboardManager cm = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void otherUsersProfileShowsInfoAndWallAndTakesALoveCard() {
        // Another account with age, city, sign, one tag, and one wall photo with id 900; giveCards
        // gives me one card to send.
        BackendStore.Account other = store.account("13800000009", 0, "小红", 2);
        other.age = 22;
        other.city = "杭州市";
        other.sign_text = "你好呀";
        other.tags.add("旅行");
        other.tags_color.add("9, 122, 255, 1");
        BackendStore.Media m = new BackendStore.Media();
        m.id = 900;
        m.uid = other.uid;
        m.url = "http://127.0.0.1/files/p.png";
        store.media.add(m);
        store.giveCards(me.uid, 1);

        // MainActivity is built first and kept, because the chat tap at the end is checked by
        // finding a visible MessageFrag among its fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent in = new Intent(MeSeed.ctx(), OtherInfoActivity.class)
                .putExtra("uid", other.uid).putExtra("nickName", "小红").putExtra("avatar", other.avatar);
        OtherInfoActivity a = Robolectric.buildActivity(OtherInfoActivity.class, in).setup().get();
        assertEquals("小红", ((TextView) a.findViewById(R.id.user_nickname)).getText().toString());
        RecyclerView wall = a.findViewById(R.id.user_video_photo_list);
        // The profile fields are checked only after the wall has loaded.
        await(() -> wall.getAdapter().getItemCount() == 1);
        assertEquals("22", ((TextView) a.findViewById(R.id.user_age_gender)).getText().toString());
        assertEquals("杭州市", ((TextView) a.findViewById(R.id.user_adress)).getText().toString());
        assertEquals("你好呀", ((TextView) a.findViewById(R.id.user_me_sign)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.user_tag_list)).getAdapter().getItemCount());

        // Sending a card writes one card record for the other account. The toast is awaited
        // separately, since it can show after the record is stored.
        TestSupport.click(a.findViewById(R.id.tv_send_card));
        await(() -> store.cardRecords.size() == 1);
        assertEquals(other.uid, store.cardRecords.get(0).uid);
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // a chat: the profile closes and the main screen is on its message tab
        TestSupport.click(a.findViewById(R.id.tv_private_chat));
        // The profile is already finishing right after the tap, while the tab switch is read from
        // the main screen's fragment manager.
        assertTrue(a.isFinishing());
        boolean messages = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            messages |= f instanceof MessageFrag && f.isVisible();
        }
        assertTrue(messages);
    }

    @Test
    public void aLoveCardTappedBeforeTheProfileArrivesDoesNotCrash() {
        BackendStore.Account other = store.account("13800000009", 0, "小红", 2);
        // The IO scheduler is replaced by a TestScheduler whose clock is never advanced. No work
        // scheduled on it runs, so the card tap happens with no profile loaded.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler()); // the profile is still on its way
        try {
            Intent in = new Intent(MeSeed.ctx(), OtherInfoActivity.class).putExtra("uid", other.uid);
            OtherInfoActivity a = Robolectric.buildActivity(OtherInfoActivity.class, in).setup().get();
            TestSupport.click(a.findViewById(R.id.tv_send_card));
            // The tap must leave the screen open and must not throw.
            assertFalse(a.isFinishing());
        } finally {
            // Runs in finally, so it happens even when an assertion fails. It is the same
            // TestSupport.backend() step that MeSeed.store() begins with.
            TestSupport.backend();
        }
    }
}
