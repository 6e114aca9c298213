// Stands in for the app's backend, which is not here: the in-memory state of the stand-in server
// (accounts, codes, tokens, files, rooms, love cards, heartbeats, black lists, notes). Public so
// that tests can seed it and read it; every request runs while holding this object's lock.
// Like the real backend it registers each account's nickname with the IM service and posts the
// rooms' system messages into their IM chat rooms (the IM stand-in, com.netease.nimlib).
package stub.backend;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendStore {

    /** One account; a phone may own a viewer (role 0) and a host (role 1). */
    public static class Account {
        public int uid;
        public String phone;
        public int role;
        public String nickname = "";
        public String avatar = "";
        public int gender;
        public int age;
        public String birthday = "";
        public String city = "";
        public String province = "";
        public String constellation = "";
        public String sign_text = "";
        public List<String> tags = new ArrayList<String>();
        public List<String> tags_color = new ArrayList<String>();
        public String created;
        /** Labels this account added with edit_lable. */
        public List<Label> customLabels = new ArrayList<Label>();
        /** The background ("black and white") photo: picture, high, wide; null when never set. */
        public Map<String, Object> blackPhoto;
        /** Days (yyyy-MM-dd) of the daily sign-in. */
        public Set<String> signDays = new HashSet<String>();
    }

    public static class Label {
        public String tag;
        public String tag_color;

        public Label(String tag, String tagColor) {
            this.tag = tag;
            this.tag_color = tagColor;
        }
    }

    public static class Upload {
        public String id, name, contentType, url;
        public int ownerUid;
        public byte[] bytes;
    }

    /** An entry of the photo and video wall: a picture, or a video with its cover picture. */
    public static class Media {
        public int id, uid;
        public String url, video_url;
        public float high, wide;
        public long created;
    }

    public static class Room {
        public int id, uid;
        public String title = "", city = "", type = "";
        public boolean live = true;
        public long openedAt, closedAt, created;
        /** Users in the room who are neither the owner nor on a seat, in order of entry. */
        public LinkedHashSet<Integer> audience = new LinkedHashSet<Integer>();
        /** seats[1..6]: uid on that seat, 0 = free. Seats 1-3 are the men's side, 4-6 the women's. */
        public int[] seats = new int[7];
        public LinkedHashSet<Integer> requests = new LinkedHashSet<Integer>();
        /** Users whose request the owner agreed to, and users the owner invited: may go on mic. */
        public Set<Integer> allowed = new HashSet<Integer>();
        public Set<Integer> invited = new HashSet<Integer>();
        public Set<Integer> expelled = new HashSet<Integer>();
        public Set<Integer> muted = new HashSet<Integer>();
        /** Everyone who entered while the room was live. */
        public Set<Integer> visitors = new HashSet<Integer>();

        public int seatOf(int uid) {
            for (int i = 1; i < seats.length; i++) {
                if (seats[i] == uid) {
                    return i;
                }
            }
            return 0;
        }

        public boolean contains(int uid) {
            return uid == this.uid || audience.contains(uid) || seatOf(uid) > 0;
        }
    }

    /** A love card owned by a user, usable between its start and end day. */
    public static class Card {
        public int id, uid;
        public String start_time, end_time;
        public boolean used;
    }

    /** A love card sent: status 0 unanswered, 1 accepted, 2 refused. */
    public static class CardRecord {
        public int id, from_uid, uid, room_id, room_uid, status;
        public boolean read;
        public long created;
    }

    /** A heartbeat between two users (an accepted love card). */
    public static class Heart {
        public int id, uid, heardheat_uid;
        public long created;

        public boolean has(int a) {
            return uid == a || heardheat_uid == a;
        }

        public int other(int me) {
            return uid == me ? heardheat_uid : uid;
        }
    }

    /** A push that the backend would send through JPush: its extra is what JPushNotiReceiver parses. */
    public static class Push {
        public int toUid;
        public String message;
        public String extra;
    }

    public static final int CARD_DAYS = 7;
    /** Types of the rooms' system messages, as live/chatroom/attachparser/RoomCustomParser reads them. */
    static final int ENTERED = 1, NOTICE = 2, CARD_SENT = 3, CARD_ACCEPTED = 4, CARD_REFUSED = 5;
    /** The notice (type 2) that each user entering a live room's chat room gets, for that user alone. */
    public static final String SAFETY_NOTICE = "系统提示：请文明交友，谨防诈骗，勿轻信转账、借钱等要求";
    /** The IM account that the system messages come from. */
    static final String IM_SYSTEM = "notonly_system";
    static final SecureRandom RANDOM = new SecureRandom();

    public final Map<Integer, Account> accounts = new LinkedHashMap<Integer, Account>();
    /** phone -> the last SMS code made for it. */
    public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
    /** phone -> when its code was made; removed once the code was used or expired. */
    public final Map<String, Long> smsSentAt = new LinkedHashMap<String, Long>();
    public final Map<String, Integer> tokens = new LinkedHashMap<String, Integer>();
    public final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    public final List<Media> media = new ArrayList<Media>();
    public final List<Label> labels = new ArrayList<Label>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<Integer, Room>();
    public final List<Card> cards = new ArrayList<Card>();
    public final List<CardRecord> cardRecords = new ArrayList<CardRecord>();
    public final List<Heart> hearts = new ArrayList<Heart>();
    /** owner uid -> uids on that owner's black list, in order of adding. */
    public final Map<Integer, LinkedHashSet<Integer>> blackLists = new LinkedHashMap<Integer, LinkedHashSet<Integer>>();
    public final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();
    public final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
    public final List<Map<String, Object>> p2pMessages = new ArrayList<Map<String, Object>>();
    public final List<Map<String, Object>> roomMessages = new ArrayList<Map<String, Object>>();
    public final List<Push> pushes = new ArrayList<Push>();
    /**
     * Phones that own a host account besides the viewer one (made at their first sign-in); read
     * from the system property notonly.backend.hosts (phones separated by commas) at reset.
     */
    public final Set<String> hostPhones = new LinkedHashSet<String>();
    /** The customer-service chat name shown in the settings. */
    public String chatName = "notonly_service";
    /** Added to the clock, so that a test can move to another day. */
    public long clockShift;
    int nextId = 1;
    int nextUid = 10001;

    public BackendStore() {
        reset();
    }

    /** Empties everything and puts back the default labels. */
    public synchronized void reset() {
        accounts.clear(); smsCodes.clear(); smsSentAt.clear(); tokens.clear(); uploads.clear();
        media.clear(); labels.clear(); rooms.clear(); cards.clear(); cardRecords.clear();
        hearts.clear(); blackLists.clear(); feedback.clear(); reports.clear(); p2pMessages.clear();
        roomMessages.clear(); pushes.clear(); hostPhones.clear();
        clockShift = 0;
        for (String phone : System.getProperty("notonly.backend.hosts", "").split(",")) {
            if (!phone.trim().isEmpty()) {
                hostPhones.add(phone.trim());
            }
        }
        String[][] defaults = {{"阳光", "255, 166, 0, 1"}, {"吃货", "255, 94, 94, 1"}, {"旅行", "9, 122, 255, 1"},
                {"音乐", "141, 84, 255, 1"}, {"健身", "0, 190, 120, 1"}, {"电影", "255, 120, 180, 1"},
                {"宅", "120, 120, 120, 1"}, {"摄影", "0, 170, 200, 1"}};
        for (String[] d : defaults) {
            labels.add(new Label(d[0], d[1]));
        }
    }

    public long now() {
        return System.currentTimeMillis() + clockShift;
    }

    public String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    public String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    int nextId() {
        return nextId++;
    }

    // ---- accounts and tokens (also for tests to seed) ----

    public synchronized Account find(String phone, int role) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone) && a.role == role) {
                return a;
            }
        }
        return null;
    }

    /** The account of that phone and role, made (with an empty profile) when there is none. */
    public synchronized Account account(String phone, int role) {
        Account a = find(phone, role);
        if (a == null) {
            a = new Account();
            a.uid = nextUid++;
            a.phone = phone;
            a.role = role;
            a.created = time(now());
            accounts.put(a.uid, a);
            imName(a);
        }
        return a;
    }

    /** Registers the account with the IM service under its nickname (its IM account is its uid). */
    public void imName(Account a) {
        NimServer.setName(String.valueOf(a.uid), a.nickname);
    }

    /** Makes an account with a profile (nickname, avatar) that rooms and love cards accept. */
    public synchronized Account account(String phone, int role, String nickname, int gender) {
        Account a = account(phone, role);
        a.nickname = nickname;
        imName(a);
        a.gender = gender;
        if (a.avatar.isEmpty()) {
            a.avatar = keepFile("avatar" + a.uid + ".png", "image/png", java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="),
                    a.uid).url;
        }
        return a;
    }

    /** Keeps a file and gives it a URL under this server's /files/. */
    public synchronized Upload keepFile(String name, String contentType, byte[] bytes, int ownerUid) {
        Upload u = new Upload();
        u.id = String.valueOf(nextId());
        u.name = name;
        u.contentType = contentType;
        u.bytes = bytes;
        u.ownerUid = ownerUid;
        u.url = "http://127.0.0.1:" + System.getProperty(BackendServer.PORT_PROPERTY, "18086") + "/files/"
                + u.id + "/" + name;
        uploads.put(u.id, u);
        return u;
    }

    public synchronized List<Account> accountsOf(String phone) {
        List<Account> list = new ArrayList<Account>();
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Issues a new token for the account; earlier tokens stay valid. */
    public synchronized String issueToken(Account a) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), a.uid);
        return sb.toString();
    }

    public synchronized Account byToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : accounts.get(uid);
    }

    // ---- rooms, cards, relations ----

    public synchronized Room openRoom(Account host, String title, String city) {
        for (Room r : rooms.values()) {
            if (r.uid == host.uid && r.live) {
                closeRoom(r);
            }
        }
        Room r = new Room();
        r.id = nextId();
        r.uid = host.uid;
        r.title = title == null ? "" : title;
        r.city = city == null ? "" : city;
        r.created = r.openedAt = now();
        rooms.put(r.id, r);
        return r;
    }

    public synchronized void closeRoom(Room r) {
        r.live = false;
        r.closedAt = now();
        r.audience.clear();
        r.seats = new int[7];
        r.requests.clear();
        r.allowed.clear();
        r.invited.clear();
        r.muted.clear();
    }

    /** The live room that uid is in (as owner, on a seat or in the audience), or null. */
    public synchronized Room roomOf(int uid) {
        for (Room r : rooms.values()) {
            if (r.live && r.contains(uid)) {
                return r;
            }
        }
        return null;
    }

    /** Gives uid n love cards, valid from today for CARD_DAYS days. */
    public synchronized void giveCards(int uid, int n) {
        for (int i = 0; i < n; i++) {
            Card c = new Card();
            c.id = nextId();
            c.uid = uid;
            c.start_time = day(now());
            c.end_time = day(now() + CARD_DAYS * 86400000L);
            cards.add(c);
        }
    }

    /** The unused cards of uid that have not ended, the soonest ending first. */
    public synchronized List<Card> usableCards(int uid) {
        String today = day(now());
        List<Card> list = new ArrayList<Card>();
        for (Card c : cards) {
            if (c.uid == uid && !c.used && c.end_time.compareTo(today) >= 0) {
                list.add(c);
            }
        }
        java.util.Collections.sort(list, new java.util.Comparator<Card>() {
            public int compare(Card a, Card b) {
                return a.end_time.compareTo(b.end_time);
            }
        });
        return list;
    }

    public synchronized Heart heart(int a, int b) {
        for (Heart h : hearts) {
            if (h.has(a) && h.other(a) == b) {
                return h;
            }
        }
        return null;
    }

    public synchronized Heart addHeart(int a, int b) {
        Heart h = heart(a, b);
        if (h == null) {
            h = new Heart();
            h.id = nextId();
            h.uid = a;
            h.heardheat_uid = b;
            h.created = now();
            hearts.add(h);
        }
        return h;
    }

    public synchronized LinkedHashSet<Integer> blackList(int owner) {
        LinkedHashSet<Integer> set = blackLists.get(owner);
        if (set == null) {
            set = new LinkedHashSet<Integer>();
            blackLists.put(owner, set);
        }
        return set;
    }

    /** True when either of the two has put the other on a black list. */
    public synchronized boolean blocked(int a, int b) {
        return blackList(a).contains(b) || blackList(b).contains(a);
    }

    void push(int toUid, int roomId, int method, Map<String, Object> ext, Integer fromUid) {
        Map<String, Object> extra = new LinkedHashMap<String, Object>();
        extra.put("room_id", roomId);
        extra.put("method", method);
        extra.put("ext", ext == null ? new LinkedHashMap<String, Object>() : ext);
        if (fromUid != null) {
            Map<String, Object> user = new LinkedHashMap<String, Object>();
            user.put("uid", fromUid);
            extra.put("user", user);
        }
        Push p = new Push();
        p.toUid = toUid;
        p.message = "method " + method;
        p.extra = BackendServer.GSON.toJson(extra);
        pushes.add(p);
    }

    /** The pushes made for uid, oldest first. */
    public synchronized List<Push> pushesFor(int uid) {
        List<Push> list = new ArrayList<Push>();
        for (Push p : pushes) {
            if (p.toUid == uid) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Posts a system message into the IM chat room of r when r is live: a custom message whose
     * remote extension is {type, show_uid (0: everyone), msg, data {event_from_user, event_to_user,
     * card_id}}.
     */
    synchronized void roomMessage(Room r, int type, int showUid, String msg, Account from, Account to, int cardId) {
        if (r == null || !r.live) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("event_from_user", from == null ? null : userJson(from));
        data.put("event_to_user", to == null ? null : userJson(to));
        data.put("card_id", cardId);
        Map<String, Object> ext = new LinkedHashMap<String, Object>();
        ext.put("type", type);
        ext.put("show_uid", showUid);
        ext.put("msg", msg);
        ext.put("data", data);
        ChatRoomServiceImpl.receiveCustom(String.valueOf(imId(r)), IM_SYSTEM, ext);
    }

    /** The IM service tells that account entered chat room imId: it gets the safety notice there. */
    synchronized void enteredChatRoom(String imId, String account) {
        for (Room r : rooms.values()) {
            if (String.valueOf(imId(r)).equals(imId) && account.matches("\\d+")) {
                roomMessage(r, NOTICE, Integer.parseInt(account), SAFETY_NOTICE, null, null, 0);
            }
        }
    }

    // ---- JSON views, with the key names that the app's beans read ----

    /** The user as the app's User bean reads it. */
    public Map<String, Object> userJson(Account a) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("uid", a.uid);
        m.put("role", a.role);
        m.put("nickname", a.nickname);
        m.put("avatar", a.avatar);
        m.put("gender", a.gender);
        m.put("age", a.age);
        m.put("birthday", a.birthday);
        m.put("constellation", a.constellation);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("sign_text", a.sign_text);
        m.put("tags", new ArrayList<String>(a.tags));
        m.put("tags_color", new ArrayList<String>(a.tags_color));
        m.put("created", a.created);
        m.put("status", 1);
        return m;
    }

    /** A UserBean: {info, seat_index} (seat_index 0 = not on a seat). */
    public Map<String, Object> userBean(Account a, int seat) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("info", userJson(a));
        m.put("seat_index", seat);
        return m;
    }

    public Map<String, Object> roomInfoJson(Room r) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", r.id);
        m.put("uid", r.uid);
        m.put("title", r.title);
        m.put("city", r.city);
        m.put("type", r.type);
        m.put("im_id", imId(r));
        m.put("audience_total", r.visitors.size());
        m.put("status", r.live ? 1 : 0);
        m.put("created", time(r.created));
        return m;
    }

    public static int imId(Room r) {
        return 100000 + r.id;
    }

    /**
     * A room as RoomInfo (and the same-city list's SameCityRoomInfo) reads it: info, owner, members
     * (the audience), member_count, and users (those on a seat; left out when there is none).
     */
    public Map<String, Object> roomJson(Room r) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("info", roomInfoJson(r));
        m.put("owner", userBean(accounts.get(r.uid), 0));
        List<Object> members = new ArrayList<Object>();
        for (int uid : r.audience) {
            members.add(userBean(accounts.get(uid), 0));
        }
        m.put("members", members);
        m.put("member_count", members.size());
        List<Object> users = new ArrayList<Object>();
        for (int i = 1; i < r.seats.length; i++) {
            if (r.seats[i] != 0) {
                users.add(userBean(accounts.get(r.seats[i]), i));
            }
        }
        if (!users.isEmpty()) {
            m.put("users", users);
        }
        return m;
    }
}
