/*
 * Drives a viewer's chat in a live room under Robolectric. setUp signs in a viewer, opens a host's
 * room in BackendStore and enters it as audience through MainActivity. The test then sends a line
 * through InputActivity, brings in a chat-room text from another account and runs a love-card send
 * and refusal on the backend as two further users. It checks the rendered rows and their clickable
 * name spans, and tearDown closes every screen opened through Rooms so the room's timers end with
 * the test.
 */
package com.lorsalix.not_only.live;

import static com.lorsalix.not_only.live.Rooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.live.fragment.VisitInfoDlg;
import com.lorsalix.not_only.live.view.InputActivity;
import com.lorsalix.not_only.main.MainActivity;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.BackendStore;

/** Room chat: sending through InputActivity, received and system messages. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    private User me;
    private BackendStore.Room room;
    private MainActivity a;

    @Before
    public void setUp() {
        // reset comes first so the backend, RTC engine and stored users of an earlier test are
        // gone before any account is made here.
        Rooms.reset();
        me = signIn("13500000001", 0, "观众");
        room = openRoom(other("13500000002", 1, "主播", 2), "聊天房");
        // Role 3 enters as audience, so seat 0 goes unused; enterRoom returns only once the user
        // is both in the chat room and on the room's RTC channel.
        a = enterRoom(room, me, 3, 0);
    }

    @After
    public void tearDown() {
        Rooms.closeAll();
    }

    private TextView row(int i) {
        ListView list = (ListView) view(a, R.id.messageListView);
        // Nothing is laid out in tests, so the row is rebuilt from the adapter; a null convertView
        // makes getView inflate a fresh row that reflects the adapter's current data.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.nim_message_item_text_body);
    }

    private static String spanText(TextView tv, int i) {
        Spanned s = (Spanned) tv.getText();
        // Index i counts the ClickableSpans of the row; in the card rows index 1 is the second
        // name in the sentence.
        ClickableSpan span = s.getSpans(0, s.length(), ClickableSpan.class)[i];
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    @Test
    public void sendingReceivingAndSystemMessages() {
        click(a, R.id.iv_send_message);
        // The send button only starts InputActivity, so its intent is taken from the shadow and
        // that screen is built and set up by hand.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), started.getComponent().getClassName());
        InputActivity input = Robolectric.buildActivity(InputActivity.class, started).setup().get();
        ((EditText) input.findViewById(R.id.editTextMessage)).setText("大家好");
        input.findViewById(R.id.buttonSendMessage).performClick();
        assertTrue(input.isFinishing());

        // The sent line reaches the list asynchronously, so await polls until exactly one row
        // exists.
        TestSupport.await(() -> chatRows(a).size() == 1);
        assertEquals("观众：大家好", chatRows(a).get(0));
        // The same text must appear in the backend's room messages and as the last chat-room
        // message, whose from-account is the viewer's uid as a string.
        assertEquals("大家好", store().roomMessages.get(0).get("content"));
        List<ChatRoomMessage> carried = ChatRoomServiceImpl.messages(imId(room));
        ChatRoomMessage sent = carried.get(carried.size() - 1);
        assertEquals("大家好", sent.getContent());
        assertEquals(String.valueOf(me.getUid()), sent.getFromAccount());

        // The incoming text, the card send and the refusal all reach the list later; settle lets
        // them arrive, and rows 1 to 3 keep that order.
        ChatRoomServiceImpl.receiveText(imId(room), "321", "嘉宾", "", "你好");
        BackendStore.Account wang = other("13500000003", 0, "小王", 1);
        BackendStore.Account li = other("13500000004", 0, "小李", 2);
        // One card is given first so the send has one to spend; the refusal then names the record
        // that send created, the first in cardRecords.
        store().giveCards(wang.uid, 1);
        post(wang, "/news/send_love_card", "to_uid", "" + li.uid, "room_id", "" + room.id, "room_uid", "" + room.uid);
        get(li, "/news/handle_love_card", "heardheat_uid", "" + wang.uid,
                "id_love_card", "" + store().cardRecords.get(0).id, "is_accept", "false");
        TestSupport.settle();

        assertEquals("嘉宾：你好", chatRows(a).get(1));
        assertEquals("小王送给了小李一张爱情卡", chatRows(a).get(2));
        assertEquals("小李拒绝了来自小王的爱情卡", chatRows(a).get(3));
        assertEquals("嘉宾：", spanText(row(1), 0));
        assertEquals("小李", spanText(row(2), 1));
        assertEquals("小王", spanText(row(3), 1));

        TextView named = row(1);
        Spanned s = (Spanned) named.getText();
        // Clicking the sender-name span of the received message must open the VisitInfoDlg user
        // card.
        s.getSpans(0, s.length(), ClickableSpan.class)[0].onClick(named);
        TestSupport.settle();
        assertNotNull(dialog(a, VisitInfoDlg.class));
    }
}
