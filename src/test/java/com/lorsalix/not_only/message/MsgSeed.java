package com.lorsalix.not_only.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.base.bean.User;
import com.netease.nimlib.msg.MsgServiceImpl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** What the message-area tests share: the signed-in viewer, other users, and the views' state. */
final class MsgSeed {

    static BackendStore store;
    static User me;

    private MsgSeed() {
    }

    /** A clean backend and IM, and a signed-in viewer "我". */
    static void reset() {
        TestSupport.backend();
        store = BackendServer.store();
        store.reset();
        MsgServiceImpl.get().clearAll();
        me = TestSupport.signIn("13800000001", 0, "我");
    }

    static BackendStore.Account user(String phone, String nickname) {
        return store.account(phone, 0, nickname, 2);
    }

    static BackendStore.Account meAccount() {
        return store.accounts.get(me.getUid());
    }

    /** Another user sends the signed-in viewer a love card through the backend, as the app does. */
    static void cardFrom(BackendStore.Account from) throws Exception {
        store.giveCards(from.uid, 1);
        URL url = new URL("http://127.0.0.1:" + System.getProperty(BackendServer.PORT_PROPERTY) + "/news/send_love_card");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Token", store.issueToken(from));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("to_uid=" + URLEncoder.encode("" + me.getUid(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"err\":0")) {
            throw new AssertionError(body);
        }
    }

    /** The last activity started with an explicit intent since the last call (there must be one). */
    static Intent started(Activity from) {
        Intent last = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        if (last == null) {
            throw new AssertionError("no activity started");
        }
        return last;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The text of the first TextView with that id inside row i. */
    static String rowText(RecyclerView list, int i, int id) {
        return text(TestSupport.row(list, i), id);
    }

    static void settle() {
        TestSupport.settle();
    }

    static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
