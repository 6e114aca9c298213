// Stands in for the app's backend, which is not here: love cards (count, bag, daily sign-in, send,
// received, accept or refuse, sent), heartbeats (list, by name, relieve), the read state of the
// heart requests, reports and P2P message sending. A card sent in a room, and its answer while
// that room is live, are posted into the room's IM chat room (system messages 3, 4 and 5).
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Fail;
import stub.backend.BackendStore.Account;
import stub.backend.BackendStore.Card;
import stub.backend.BackendStore.CardRecord;
import stub.backend.BackendStore.Heart;

final class NewsApi {

    static final int RECEIVE_HEART = 101, AGREE_HEART = 102, REJECT_HEART = 103;

    private NewsApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/news/get_love_card_count", NewsApi::cardCount);
        s.route("GET", "/news/get_love_card_list", NewsApi::cardBag);
        s.route("GET", "/news/sign_add_love_card", NewsApi::dailySign);
        s.route("POST", "/news/send_love_card", NewsApi::sendCard);
        s.route("GET", "/news/get_accept_love_card_list", NewsApi::receivedCards);
        s.route("GET", "/news/handle_love_card", NewsApi::handleCard);
        s.route("GET", "/news/get_send_love_card_list", NewsApi::sentCards);
        s.route("GET", "/news/get_heardheat_list", NewsApi::hearts);
        s.route("GET", "/news/get_heardheat_list_by_name", NewsApi::heartsByName);
        s.route("GET", "/news/relieve_heardheat", NewsApi::relieve);
        s.route("GET", "/news/get_read_state", NewsApi::readState);
        s.route("POST", "/news/save_report", NewsApi::report);
        s.route("POST", "/news/send_news", NewsApi::sendMessage);
    }

    // ---- the caller's own cards ----

    /** {count, deadline}: usable cards, and the days left of the one that ends first (0 with none). */
    static Object cardCount(Call c) {
        Account me = c.user();
        List<Card> cards = c.store.usableCards(me.uid);
        int deadline = 0;
        if (!cards.isEmpty()) {
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
                long left = f.parse(cards.get(0).end_time).getTime() - f.parse(c.store.day(c.store.now())).getTime();
                deadline = (int) (left / 86400000L);
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("count", cards.size());
        data.put("deadline", deadline);
        return data;
    }

    /** {love_card_list: [{id, start_time, end_time}]} */
    static Object cardBag(Call c) {
        Account me = c.user();
        List<Object> list = new ArrayList<Object>();
        for (Card card : c.store.usableCards(me.uid)) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", card.id);
            m.put("start_time", card.start_time);
            m.put("end_time", card.end_time);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("love_card_list", list);
        return data;
    }

    /** data true: signed in now and given a card; false: already signed in today. */
    static Object dailySign(Call c) {
        Account me = c.user();
        if (!me.signDays.add(c.store.day(c.store.now()))) {
            return false;
        }
        c.store.giveCards(me.uid, 1);
        return true;
    }

    // ---- sending and answering ----

    /** Spends a card on to_uid (room_id and room_uid may be empty); the receiver is told (push 101), a live room too. */
    static Object sendCard(Call c) {
        Account me = c.user();
        Account to = c.account(c.needNum("to_uid"));
        if (to.uid == me.uid) {
            throw new Fail(40003, "不能给自己发爱心卡");
        }
        if (c.store.blocked(me.uid, to.uid)) {
            throw new Fail(40391, "对方在黑名单中");
        }
        if (c.store.heart(me.uid, to.uid) != null) {
            throw new Fail(40381, "你们已经心动了");
        }
        for (CardRecord r : c.store.cardRecords) {
            if (r.from_uid == me.uid && r.uid == to.uid && r.status == 0) {
                throw new Fail(40381, "已经发过爱心卡，等待对方回应");
            }
        }
        List<Card> cards = c.store.usableCards(me.uid);
        if (cards.isEmpty()) {
            throw new Fail(40380, "爱心卡不足");
        }
        cards.get(0).used = true;
        CardRecord r = new CardRecord();
        r.id = c.store.nextId();
        r.from_uid = me.uid;
        r.uid = to.uid;
        r.room_id = c.num("room_id", 0);
        r.room_uid = c.num("room_uid", 0);
        r.created = c.store.now();
        c.store.cardRecords.add(r);
        c.store.push(to.uid, r.room_id, RECEIVE_HEART, null, me.uid);
        c.store.roomMessage(c.store.rooms.get(r.room_id), BackendStore.CARD_SENT, 0, null, me, to, r.id);
        return true;
    }

    static Map<String, Object> recordJson(Call c, CardRecord r) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", r.id);
        m.put("love_card_id", r.id);
        m.put("from_uid", r.from_uid);
        m.put("uid", r.uid);
        m.put("room_id", r.room_id);
        m.put("room_uid", r.room_uid);
        m.put("status", r.status);
        m.put("created", c.store.time(r.created));
        return m;
    }

    /** {love_card_list: [{love_card_record, user (the sender)}]}: unanswered cards to the caller, newest first; marks them read. */
    static Object receivedCards(Call c) {
        Account me = c.user();
        List<Object> list = new ArrayList<Object>();
        for (CardRecord r : c.store.cardRecords) {
            if (r.uid == me.uid && r.status == 0 && !c.store.blocked(me.uid, r.from_uid)) {
                r.read = true;
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("love_card_record", recordJson(c, r));
                row.put("user", c.store.userJson(c.account(r.from_uid)));
                list.add(0, row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("love_card_list", list);
        return data;
    }

    /** Accepts (a heartbeat begins, the sender is told with push 102) or refuses (push 103) a card; its live room hears it. */
    static Object handleCard(Call c) {
        Account me = c.user();
        int from = c.needNum("heardheat_uid");
        int id = c.needNum("id_love_card");
        boolean accept = Boolean.parseBoolean(c.need("is_accept")) || "1".equals(c.param("is_accept"));
        CardRecord card = null;
        for (CardRecord r : c.store.cardRecords) {
            if (r.id == id && r.uid == me.uid && r.from_uid == from) {
                card = r;
            }
        }
        if (card == null || card.status != 0) {
            throw new Fail(40390, "该爱心卡已处理或不存在");
        }
        card.read = true;
        card.status = accept ? 1 : 2;
        if (accept) {
            c.store.addHeart(from, me.uid);
        }
        c.store.push(from, card.room_id, accept ? AGREE_HEART : REJECT_HEART, null, me.uid);
        c.store.roomMessage(c.store.rooms.get(card.room_id), accept ? BackendStore.CARD_ACCEPTED
                : BackendStore.CARD_REFUSED, 0, null, me, c.account(from), card.id);
        return null;
    }

    /** {love_card_list: [{love_card_record, user (the receiver)}]}: the caller's sent cards, newest first. */
    static Object sentCards(Call c) {
        Account me = c.user();
        List<Object> list = new ArrayList<Object>();
        for (CardRecord r : c.store.cardRecords) {
            if (r.from_uid == me.uid) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("love_card_record", recordJson(c, r));
                row.put("user", c.store.userJson(c.account(r.uid)));
                list.add(0, row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("love_card_list", AccountApi.page(list, c.num("page", -1), c.num("limit", -1)));
        return data;
    }

    // ---- heartbeats ----

    /** Rows {user, heard_heat} of the caller's heartbeats, newest first, leaving out black-listed users. */
    private static List<Object> heartRows(Call c, Account me, String name) {
        List<Object> list = new ArrayList<Object>();
        for (Heart h : c.store.hearts) {
            if (!h.has(me.uid) || c.store.blackList(me.uid).contains(h.other(me.uid))) {
                continue;
            }
            Account other = c.account(h.other(me.uid));
            if (name != null && !other.nickname.toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            Map<String, Object> beat = new LinkedHashMap<String, Object>();
            beat.put("id", h.id);
            beat.put("uid", me.uid);
            beat.put("heardheat_uid", other.uid);
            beat.put("created", c.store.time(h.created));
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("user", c.store.userJson(other));
            row.put("heard_heat", beat);
            list.add(0, row);
        }
        return list;
    }

    /** {heardheats} */
    static Object hearts(Call c) {
        Account me = c.user();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("heardheats", AccountApi.page(heartRows(c, me, null), c.num("page", -1), c.num("limit", -1)));
        return data;
    }

    /** {hearthead}: heartbeats whose nickname holds the name (all when empty). */
    static Object heartsByName(Call c) {
        Account me = c.user();
        String name = c.param("name") == null ? "" : c.param("name").trim();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("hearthead", AccountApi.page(heartRows(c, me, name), c.num("page", -1), c.num("limit", -1)));
        return data;
    }

    /** Ends the heartbeat with heardheat_uid; the black list stays as it is. */
    static Object relieve(Call c) {
        Account me = c.user();
        Heart h = c.store.heart(me.uid, c.needNum("heardheat_uid"));
        if (h == null) {
            throw new Fail(40390, "你们之间没有心动关系");
        }
        c.store.hearts.remove(h);
        return null;
    }

    /** {count, nickname, str_time}: unread unanswered cards to the caller, and the latest one's sender and time. */
    static Object readState(Call c) {
        Account me = c.user();
        int count = 0;
        CardRecord latest = null;
        for (CardRecord r : c.store.cardRecords) {
            if (r.uid == me.uid && r.status == 0 && !r.read && !c.store.blocked(me.uid, r.from_uid)) {
                count++;
                latest = r;
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("count", count);
        data.put("nickname", latest == null ? "" : c.account(latest.from_uid).nickname);
        data.put("str_time", latest == null ? "" : new java.text.SimpleDateFormat("MM-dd HH:mm")
                .format(new java.util.Date(latest.created)));
        return data;
    }

    // ---- reports and messages ----

    /** A report on to_uid with a reason, and optionally a text and pictures; no data is answered. */
    static Object report(Call c) {
        Account me = c.user();
        Account to = c.account(c.needNum("to_uid"));
        Map<String, Object> note = new LinkedHashMap<String, Object>();
        note.put("uid", me.uid);
        note.put("to_uid", to.uid);
        note.put("reason", c.need("reason"));
        note.put("text", c.param("text") == null ? "" : c.param("text"));
        note.put("pictures", new ArrayList<String>(c.all("pictures")));
        note.put("created", c.store.time(c.store.now()));
        c.store.reports.add(note);
        return null;
    }

    /**
     * A P2P message to to_uid; refused when either side black-listed the other, and, when judge is
     * true, when the two have no heartbeat.
     */
    static Object sendMessage(Call c) {
        Account me = c.user();
        Account to = c.account(c.needNum("to_uid"));
        if (c.store.blocked(me.uid, to.uid)) {
            throw new Fail(40391, "对方在黑名单中，无法发送消息");
        }
        if ("true".equals(c.param("judge")) && c.store.heart(me.uid, to.uid) == null) {
            throw new Fail(40390, "你们还没有心动，不能发送消息");
        }
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("uid", me.uid);
        m.put("to_uid", to.uid);
        m.put("message", c.param("message") == null ? "" : c.param("message"));
        m.put("ext", c.param("ext") == null ? "" : c.param("ext"));
        m.put("created", c.store.time(c.store.now()));
        c.store.p2pMessages.add(m);
        return null;
    }
}
