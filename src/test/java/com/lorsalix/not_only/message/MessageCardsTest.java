/*
 * Drives the received love-card screen and the sent-card screen under Robolectric, against a stub
 * backend that is reset and seeded before each test. setUp creates two users and has each of them
 * send the viewer a card through the backend's HTTP endpoint, so the received list starts with two
 * entries. The first test takes one card through opening the sender's profile and accepting it,
 * then the other through refusing it. After each step it checks both the screen and the store's
 * heart record. The second test opens the sent-card screen once with nothing sent and once after a
 * card record is added straight to the store.
 */
package com.lorsalix.not_only.message;

import static com.lorsalix.not_only.TestSupport.await;
import static com.lorsalix.not_only.TestSupport.click;
import static com.lorsalix.not_only.TestSupport.row;
import static com.lorsalix.not_only.message.MsgSeed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.me.view.OtherInfoActivity;
import com.lorsalix.not_only.message.view.MsgHeartQuestAvtivity;
import com.lorsalix.not_only.message.view.MsgMyQuestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStore;

/** Received love cards (accept, refuse, profile) and sent ones. */
@RunWith(RobolectricTestRunner.class)
public class MessageCardsTest {

    private BackendStore.Account green, pink;

    @Before
    public void setUp() throws Exception {
        // reset must run first: it clears the store and signs in the viewer, and cardFrom
        // addresses each card to me.getUid().
        reset();
        green = user("13800000004", "小绿");
        pink = user("13800000005", "小粉");
        // Green's card is sent before pink's, and the test expects pink's, the later one, at row
        // 0.
        cardFrom(green);
        cardFrom(pink);
    }

    @Test
    public void receivedCardsAreAcceptedOrRefused() {
        MsgHeartQuestAvtivity a = Robolectric.buildActivity(MsgHeartQuestAvtivity.class, new Intent()).setup().get();
        View root = content(a);
        RecyclerView list = a.findViewById(R.id.heart_take_list);
        // The list loads asynchronously, so the test polls until both seeded cards are shown.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", text(root, R.id.tv_heart_num));
        assertEquals("小粉", rowText(list, 0, R.id.heart_name));

        // Row 1 is green's card because pink's is at row 0, so the profile extras must carry
        // green's uid and nickname.
        click(row(list, 1).findViewById(R.id.heart_head));
        Intent profile = started(a);
        assertEquals(OtherInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(green.uid, profile.getIntExtra("uid", 0));
        assertEquals("小绿", profile.getStringExtra("nickName"));

        // Accepting stores a heart from the viewer to green, removes the row and lowers the
        // counter from 2 to 1.
        click(row(list, 1).findViewById(R.id.heart_agree));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertNotNull(store.heart(me.getUid(), green.uid));
        assertEquals("1", text(root, R.id.tv_heart_num));

        // Pink's card is now the only row, at index 0; refusing it empties the list, which
        // switches to the no-result view and stores no heart for pink.
        click(row(list, 0).findViewById(R.id.heart_refuse));
        await(() -> shown(root, R.id.hquest_noreslut));
        assertFalse(shown(root, R.id.heart_take_list));
        assertFalse(shown(root, R.id.tv_heart_num));
        assertEquals(null, store.heart(me.getUid(), pink.uid));

        // started drains every intent since its last call and keeps the last explicit one, so the
        // profile intent read earlier is not returned again.
        click(root.findViewById(R.id.my_quest));
        assertEquals(MsgMyQuestActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void sentCardsOrTheEmptyView() throws Exception {
        // The seeded cards were sent to the viewer, not by the viewer, so the sent list starts
        // empty.
        MsgMyQuestActivity empty = Robolectric.buildActivity(MsgMyQuestActivity.class, new Intent()).setup().get();
        // There is no row count to wait for, so settle lets the load finish before the empty view
        // is checked.
        settle();
        assertTrue(shown(content(empty), R.id.myquest_noreslut));

        // a card the viewer sent, not answered yet
        BackendStore.Account white = user("13800000006", "小白");
        // The record goes straight into the store without using the send endpoint, with the viewer
        // as from_uid and white as the receiver uid.
        BackendStore.CardRecord r = new BackendStore.CardRecord();
        r.id = 9001;
        r.from_uid = me.getUid();
        r.uid = white.uid;
        store.cardRecords.add(r);
        // A second activity is built so the new record is already in the store when this screen
        // loads its list.
        MsgMyQuestActivity a = Robolectric.buildActivity(MsgMyQuestActivity.class, new Intent()).setup().get();
        RecyclerView list = a.findViewById(R.id.myheart_take_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(shown(content(a), R.id.myquest_noreslut));
        assertEquals("小白", rowText(list, 0, R.id.myquest_name));
        // The record carries no answer, so the row shows the waiting-for-reply state.
        assertEquals("等待对方回应", rowText(list, 0, R.id.myquest_state));
    }
}
