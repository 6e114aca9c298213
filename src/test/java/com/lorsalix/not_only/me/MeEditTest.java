/*
 * Drives the profile-editing screens under Robolectric against the in-process backend store, and
 * checks every change twice: once on the backend account and once on the locally stored user that
 * local() reads. setUp resets the store and signs in a viewer account, then sets that account's
 * backend birthday to 2000-01-01 before any screen opens, so the edit screen has a known value to
 * show. Each test builds an activity, types or taps through TestSupport, and answers the picker
 * views directly. It then polls with await until the saved values appear, because saving does not
 * finish within the tap.
 */
package com.lorsalix.not_only.me;

import static com.lorsalix.not_only.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.me.view.MeReEdItInfoActivity;
import com.lorsalix.not_only.me.view.MeSignActivity;
import com.lorsalix.not_only.me.view.MyTagsActivity;
import com.lorsalix.not_only.me.view.MyaddtagsActivity;
import com.lorsalix.not_only.samecity.bean.Allcity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import stub.backend.BackendStore;

/** The me area: editing the profile (nickname, birthday, city, sign, tags). */
@RunWith(RobolectricTestRunner.class)
public class MeEditTest {

    /**
     * Backend state shared with every screen; setUp resets it so each test starts from the same
     * store state.
     */
    private BackendStore store;
    /**
     * The signed-in account as the backend holds it; tests set its fields to seed the screens and
     * read them back to see what was saved.
     */
    private BackendStore.Account me;

    @Before
    public void setUp() {
        store = MeSeed.store();
        store.reset();
        me = MeSeed.signIn("13700000001", 0, "小明");
        // Set on the backend copy only, after sign-in; the first test expects the edit screen to
        // show this value.
        me.birthday = "2000-01-01";
    }

    /**
     * Looks up the local user for me's role, so assertions can compare the local copy with the
     * backend account. tagsArePickedDeletedAndSaved reassigns me to the role-1 account first,
     * which moves this lookup too.
     */
    private User local() {
        return UserManager.getUserRole(MeSeed.ctx(), me.role);
    }

    @Test
    public void nicknameBirthdayAndCityAreSavedAndStored() throws Exception {
        MeReEdItInfoActivity a = Robolectric.buildActivity(MeReEdItInfoActivity.class).setup().get();
        EditText nick = a.findViewById(R.id.et_nickname);
        // Waits for the loaded profile to fill the nickname field before typing over it.
        await(() -> "小明".equals(nick.getText().toString()));
        assertEquals("2000-01-01", ((TextView) a.findViewById(R.id.et_age)).getText().toString());

        nick.requestFocus();
        // The 14-character text is cut by the field to its first 12 characters, "新的名字长过十二个字的昵",
        // which is the value both nickname awaits below expect.
        nick.setText("新的名字长过十二个字的昵称呀");
        assertEquals(12, nick.getText().length());
        // The nickname awaits poll only after this tap. The picker opened here is the one every
        // later TimePickerView.lastShown() call acts on.
        TestSupport.click(a.findViewById(R.id.reet_age));
        assertTrue(TimePickerView.lastShown().isShowing());
        await(() -> "新的名字长过十二个字的昵".equals(me.nickname));
        await(() -> "新的名字长过十二个字的昵".equals(local().getNickname()));

        // under 18 is refused
        Calendar young = Calendar.getInstance();
        // Ten years back falls under the age limit, so submit is refused with a toast; settle lets
        // pending work run before the birthday is checked as unchanged.
        young.add(Calendar.YEAR, -10);
        TimePickerView.lastShown().setDate(young);
        TimePickerView.lastShown().submit();
        assertEquals("未满18周岁", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        assertEquals("2000-01-01", me.birthday);

        // The picker is opened again for the second date. A 1998-05-01 birthday passes the limit,
        // and the age the backend derives must be at least 27.
        TestSupport.click(a.findViewById(R.id.reet_age));
        Calendar born = Calendar.getInstance();
        born.set(1998, Calendar.MAY, 1);
        TimePickerView.lastShown().setDate(born);
        TimePickerView.lastShown().submit();
        await(() -> "1998-05-01".equals(me.birthday));
        assertTrue(me.age >= 27);
        await(() -> "1998-05-01".equals(local().getBirthday()));

        // The expected city is province 4, city 1 of the province.json asset, the same indices
        // passed to setSelectOptions below. The test therefore relies on the picker listing
        // provinces and cities in that asset's order.
        List<Allcity> provinces = JSON.parseArray(asset("province.json"), Allcity.class);
        String city = provinces.get(4).getCitys().get(1).getName();
        // isLoaded is private, so it is read by reflection, and the city tap waits until it is
        // true. An IllegalAccessException inside the lambda becomes a test failure.
        Field loaded = MeReEdItInfoActivity.class.getDeclaredField("isLoaded");
        loaded.setAccessible(true);
        await(() -> {
            try {
                return loaded.getBoolean(a);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Keeping the last shown picker lets the assertion prove that the tap opened a new one
        // rather than finding an older instance still on screen.
        OptionsPickerView<?> before = OptionsPickerView.lastShown();
        TestSupport.click(a.findViewById(R.id.reet_city));
        assertTrue(OptionsPickerView.lastShown() != before && OptionsPickerView.lastShown().isShowing());
        OptionsPickerView.lastShown().setSelectOptions(4, 1);
        OptionsPickerView.lastShown().submit();
        // The chosen city shows on the screen at once, while both stored copies are awaited.
        assertEquals(city, ((TextView) a.findViewById(R.id.et_city)).getText().toString());
        await(() -> city.equals(me.city) && city.equals(local().getCity()));
    }

    /**
     * Reads a whole asset as UTF-8. The \A delimiter matches only at the start of the input, so
     * next() returns everything as one token. An empty asset makes next() throw
     * NoSuchElementException. Both the scanner and the stream close on return.
     */
    private static String asset(String name) throws Exception {
        try (InputStream in = MeSeed.ctx().getAssets().open(name); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void signIsCappedAtThirtyAndSaved() {
        // signtext seeds the box with the previous sign.
        Intent in = new Intent(MeSeed.ctx(), MeSignActivity.class).putExtra("signtext", "旧签名");
        MeSignActivity a = Robolectric.buildActivity(MeSignActivity.class, in).setup().get();
        EditText sign = a.findViewById(R.id.me_sign);
        assertEquals("旧签名", sign.getText().toString());
        StringBuilder sb = new StringBuilder();
        // Builds 35 letters: a to z, then a to i. The box keeps the first 30,
        // "abcdefghijklmnopqrstuvwxyzabcd", the counter shows 30, and both stored copies must
        // equal that prefix.
        for (int i = 0; i < 35; i++) {
            sb.append((char) ('a' + i % 26));
        }
        sign.setText(sb.toString());
        assertEquals("30", ((TextView) a.findViewById(R.id.me_sign_num)).getText().toString());
        TestSupport.click(a.findViewById(R.id.me_save_sign));
        // Saving closes the screen, so the stores are checked only once it is finishing.
        await(a::isFinishing);
        assertEquals(sb.substring(0, 30), me.sign_text);
        assertEquals(sb.substring(0, 30), local().getSign_text());
    }

    @Test
    public void tagsArePickedDeletedAndSaved() {
        // the phone's host account, signed in beside its viewer, edits its own row
        TestSupport.signIn("13700000001", 1, "小美");
        // Signing in role 1 on the same phone makes both me and local() point at the role-1 row.
        me = store.find("13700000001", 1);
        User u = local();
        // Seeds two local tags with one colour string each. my_tags shows these two before any
        // pick.
        u.setTags(new ArrayList<>(Arrays.asList("旅行", "宅")));
        u.setTags_color(new ArrayList<>(Arrays.asList("9, 122, 255, 1", "120, 120, 120, 1")));
        UserManager.updateUser(MeSeed.ctx(), u);

        MyTagsActivity a = Robolectric.buildActivity(MyTagsActivity.class).setup().get();
        RecyclerView mine = a.findViewById(R.id.my_tags);
        RecyclerView all = a.findViewById(R.id.query_tags);
        // The all-tags list is complete once it has one row per store label.
        await(() -> all.getAdapter().getItemCount() == store.labels.size());
        assertEquals(2, mine.getAdapter().getItemCount());

        // 音乐 and 健身 picked, 健身 dropped again; 旅行 is already mine and is not picked twice
        TestSupport.click(TestSupport.row(all, 3));
        TestSupport.click(TestSupport.row(all, 4));
        TestSupport.click(TestSupport.row(all, 4));
        TestSupport.click(TestSupport.row(all, 2));
        TestSupport.click(TestSupport.row(mine, 1).findViewById(R.id.me_tag_delete));
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals(Arrays.asList("旅行"), local().getTags());

        TestSupport.click(a.findViewById(R.id.savetag));
        await(a::isFinishing);
        // Save appends the pick to what was kept: 旅行 with its seeded colour, then 音乐 with its
        // label's colour.
        assertEquals(Arrays.asList("旅行", "音乐"), me.tags);
        assertEquals(Arrays.asList("9, 122, 255, 1", "141, 84, 255, 1"), me.tags_color);
        assertEquals(Arrays.asList("旅行", "音乐"), local().getTags());
    }

    @Test
    public void uncheckingAPickKeepsTheColoursOfTheOthers() {
        // Two labels now share one colour string.
        store.labels.get(5).tag_color = store.labels.get(3).tag_color; // 电影 in 音乐's colour
        MyTagsActivity a = Robolectric.buildActivity(MyTagsActivity.class).setup().get();
        RecyclerView all = a.findViewById(R.id.query_tags);
        await(() -> all.getAdapter().getItemCount() == store.labels.size());
        TestSupport.click(TestSupport.row(all, 3));
        TestSupport.click(TestSupport.row(all, 4));
        // Before the unpick, the colours are [音乐's, 健身's, 音乐's again]. The expected result keeps
        // 音乐's first and 健身's second, so the unpick must drop the third entry and not the first
        // equal string.
        TestSupport.click(TestSupport.row(all, 5));
        TestSupport.click(TestSupport.row(all, 5));
        TestSupport.click(a.findViewById(R.id.savetag));
        await(a::isFinishing);
        assertEquals(Arrays.asList("音乐", "健身"), me.tags);
        assertEquals(Arrays.asList("141, 84, 255, 1", "0, 190, 120, 1"), me.tags_color);
    }

    @Test
    public void newTagIsCutToSixCharactersAndKeepsItsColour() {
        MyTagsActivity tags = Robolectric.buildActivity(MyTagsActivity.class).setup().get();
        // The add-tag row starts MyaddtagsActivity. Its intent is reused below to build that
        // screen directly.
        TestSupport.click(tags.findViewById(R.id.me_edit_tags_ll));
        Intent add = shadowOf(tags).getNextStartedActivity();
        assertEquals(MyaddtagsActivity.class.getName(), add.getComponent().getClassName());

        MyaddtagsActivity a = Robolectric.buildActivity(MyaddtagsActivity.class, add).setup().get();
        EditText box = a.findViewById(R.id.add_tag);
        // Eight characters are typed and six are kept: "一二三四五六".
        box.setText("一二三四五六七八");
        assertEquals("一二三四五六", box.getText().toString());
        // The lp_rl_bg tap comes before save, and the colour asserted below is the one the new tag
        // is stored with.
        TestSupport.click(a.findViewById(R.id.lp_rl_bg));
        TestSupport.click(a.findViewById(R.id.addtag_save));
        await(a::isFinishing);
        // A new tag lands in the account's customLabels on the backend, and in the local user's
        // tags and colours.
        assertEquals("一二三四五六", me.customLabels.get(0).tag);
        assertEquals(Arrays.asList("一二三四五六"), local().getTags());
        assertEquals(Arrays.asList("148, 51, 255, 1"), local().getTags_color());

        // the same tag again: the server refuses it, the screen says so and nothing is stored
        MyaddtagsActivity again = Robolectric.buildActivity(MyaddtagsActivity.class, add).setup().get();
        ((EditText) again.findViewById(R.id.add_tag)).setText("一二三四五六");
        // A second screen built from the same intent saves the same text. It still finishes, the
        // refusal shows only as a toast, and the local list stays at one tag.
        TestSupport.click(again.findViewById(R.id.addtag_save));
        await(again::isFinishing);
        assertEquals("标签已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, local().getTags().size());
    }
}
