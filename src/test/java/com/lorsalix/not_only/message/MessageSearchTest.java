/*
 * Tests searching heartbeat friends by nickname. setUp gives the viewer hearts with 小红 and 小蓝, and
 * also creates 红豆, whose name contains the query character but who has no heart with the viewer. A
 * single test starts a search first from the keyboard's search action and then from the search
 * button. It checks which rows are shown, opens a chat from a row, and ends on the no-result view.
 */
package com.lorsalix.not_only.message;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.TestSupport.row;
import static com.lorsalix.not_only.TestSupport.rows;
import static com.lorsalix.not_only.message.MsgSeed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.activity.P2PMessageActivity;
import com.lorsalix.not_only.message.view.MessageSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStore;

/** Searching the heartbeat friends by name. */
@RunWith(RobolectricTestRunner.class)
public class MessageSearchTest {

    private BackendStore.Account red, blue;

    @Before
    public void setUp() {
        reset();
        red = user("13800000002", "小红");
        blue = user("13800000003", "小蓝");
        store.addHeart(me.getUid(), red.uid);
        store.addHeart(me.getUid(), blue.uid);
        user("13800000007", "红豆");   // not a heartbeat friend
    }

    @Test
    public void searchShowsMatchesOrTheEmptyViewAndOpensTheChat() {
        // The hint shows the "much" extra, 1, even though two friends are stored, so the count
        // comes from the intent.
        MessageSearchActivity a = Robolectric.buildActivity(MessageSearchActivity.class,
                new Intent().putExtra("much", 1)).setup().get();
        View root = content(a);
        EditText input = a.findViewById(R.id.search_content);
        RecyclerView list = a.findViewById(R.id.search_list);
        assertEquals("搜索1个心动好友", input.getHint().toString());

        input.setText("红");
        // The keyboard's search action starts the same search as the search button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(root, R.id.search_list));
        // Only 小红 matches "红": 红豆 also matches by name but is not a heartbeat friend.
        assertEquals(1, rows(list));
        assertEquals("小红", rowText(list, 0, R.id.message_name));

        // a second search replaces the rows shown
        input.setText("");
        click(root.findViewById(R.id.search));
        await(() -> rows(list) == 2);
        assertEquals("小蓝", rowText(list, 0, R.id.message_name));
        assertEquals("小红", rowText(list, 1, R.id.message_name));

        // Row 1 is 小红, so the chat intent must carry her uid as the string account.
        click(row(list, 1));
        Intent chat = started(a);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + red.uid, chat.getStringExtra(NimUIKit.EXTRA_ACCOUNT));

        // No friend's name contains "绿", so the list is hidden and the no-result view is shown.
        input.setText("绿");
        click(root.findViewById(R.id.search));
        await(() -> shown(root, R.id.search_noreslut));
        assertFalse(shown(root, R.id.search_list));
    }
}
