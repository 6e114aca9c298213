// Stands in for the app's backend, which is not here: live rooms (hot cities, rooms by city, home
// list, host search, create, detail, enter and leave, members, mic requests, invitations, seats,
// expelling, audio) and room chat. Pushes that the real backend sends through JPush are kept in
// BackendStore.pushes in the form JPushNotiReceiver parses; entering posts the room's system
// message (type 1) into its IM chat room.
package stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Fail;
import stub.backend.BackendStore.Account;
import stub.backend.BackendStore.Room;

final class RoomApi {

    static final int TOP_ROOMS = 3;
    static final int CITY_PAGE = 10;
    // push methods, as receiver/JPushNotiReceiver reads them
    static final int REQ_MIC = 1, AGREE_ONMIC = 2, INVITE_MIC = 3, KICK_MIC = 4, KICK_ROOM = 5,
            ACTION_MIC = 6, ACTION_SELF_MIC = 7;

    private RoomApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/room/hot_city_list", RoomApi::hotCities);
        s.route("GET", "/room/list", RoomApi::cityRooms);
        s.route("GET", "/room/home_list", RoomApi::homeRooms);
        s.route("GET", "/room/search_hoster", RoomApi::searchHosts);
        s.route("GET", "/room/before_create", RoomApi::beforeCreate);
        s.route("POST", "/room/create", RoomApi::create);
        s.route("GET", "/room/detail", RoomApi::detail);
        s.route("POST", "/room/home_enter", RoomApi::homeEnter);
        s.route("POST", "/room/enter", RoomApi::enter);
        s.route("POST", "/room/leave", RoomApi::leave);
        s.route("GET", "/room/member_list", RoomApi::members);
        s.route("POST", "/room/online_ask_action", RoomApi::askMic);
        s.route("GET", "/room/online_ask_list", RoomApi::askList);
        s.route("POST", "/room/online_ask_deal", RoomApi::askDeal);
        s.route("POST", "/room/online_ask_cancel", RoomApi::askCancel);
        s.route("POST", "/room/go_online", RoomApi::goOnMic);
        s.route("POST", "/room/active_offline", RoomApi::leaveMic);
        s.route("POST", "/room/online_invite", RoomApi::invite);
        s.route("POST", "/room/expel_offline", RoomApi::expelMic);
        s.route("POST", "/room/expel_room", RoomApi::expelRoom);
        s.route("POST", "/room/audio_action", RoomApi::audio);
        s.route("GET", "/user/basic_info", RoomApi::basicInfo);
        s.route("POST", "/msg_send", RoomApi::chat);
    }

    // ---- lists ----

    /** {name_list}: cities by number of live rooms, then of rooms ever made, then of users. */
    static Object hotCities(Call c) {
        final Map<String, Integer> score = new LinkedHashMap<String, Integer>();
        for (Room r : c.store.rooms.values()) {
            add(score, r.city, r.live ? 1000 : 10);
        }
        for (Account a : c.store.accounts.values()) {
            add(score, a.city, 1);
        }
        List<String> names = new ArrayList<String>(score.keySet());
        Collections.sort(names, (a, b) -> score.get(b) - score.get(a));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("name_list", names.size() > 12 ? new ArrayList<String>(names.subList(0, 12)) : names);
        return data;
    }

    private static void add(Map<String, Integer> score, String city, int n) {
        if (city != null && !city.isEmpty()) {
            score.put(city, (score.containsKey(city) ? score.get(city) : 0) + n);
        }
    }

    /** Live rooms of the city (all cities when empty), 10 a page. */
    static Object cityRooms(Call c) {
        Account me = c.user();
        String city = c.param("city") == null ? "" : c.param("city").trim();
        List<Room> rooms = new ArrayList<Room>();
        for (Room r : liveRooms(c, me)) {
            if (city.isEmpty() || r.city.equals(city)) {
                rooms.add(r);
            }
        }
        return split(c, rooms, c.num("page", 1), CITY_PAGE);
    }

    /** Live rooms for the home carousel, the caller's own left out; limit -1 gives all. */
    static Object homeRooms(Call c) {
        Account me = c.user();
        List<Room> rooms = new ArrayList<Room>();
        for (Room r : liveRooms(c, me)) {
            if (r.uid != me.uid) {
                rooms.add(r);
            }
        }
        return split(c, rooms, c.num("page", 1), c.num("limit", 10));
    }

    /** Live rooms the caller was not expelled from, most visited first, then newest. */
    private static List<Room> liveRooms(Call c, Account me) {
        List<Room> list = new ArrayList<Room>();
        for (Room r : c.store.rooms.values()) {
            if (r.live && !r.expelled.contains(me.uid)) {
                list.add(r);
            }
        }
        Collections.sort(list, (a, b) -> a.visitors.size() != b.visitors.size()
                ? b.visitors.size() - a.visitors.size() : Long.compare(b.created, a.created));
        return list;
    }

    /**
     * {top_list, list}: on page 1 (or 0, the reload from the top) top_list holds the first 3
     * rooms, those with guests on the seats first; list is the given page of the other rooms.
     * Later pages have no top_list.
     */
    private static Object split(Call c, List<Room> rooms, int page, int limit) {
        List<Object> busy = new ArrayList<Object>();
        List<Object> rest = new ArrayList<Object>();
        for (Room r : rooms) {
            boolean guests = false;
            for (int i = 1; i < r.seats.length; i++) {
                guests |= r.seats[i] != 0;
            }
            (guests ? busy : rest).add(c.store.roomJson(r));
        }
        rest.addAll(0, busy);
        List<Object> top = rest.subList(0, Math.min(TOP_ROOMS, rest.size()));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (page <= 1) {
            data.put("top_list", new ArrayList<Object>(top));
        }
        top.clear();
        data.put("list", AccountApi.page(rest, Math.max(page, 1), limit));
        return data;
    }

    /** {list: [{info, living, room_info}]}: hosts whose nickname holds the text, or whose uid it is. */
    static Object searchHosts(Call c) {
        c.user();
        String text = c.param("content") == null ? "" : c.param("content").trim();
        List<Object> list = new ArrayList<Object>();
        if (!text.isEmpty()) {
            for (Account a : c.store.accounts.values()) {
                if (a.role == 1 && (a.nickname.contains(text) || String.valueOf(a.uid).equals(text))) {
                    Room last = null;
                    for (Room r : c.store.rooms.values()) {
                        if (r.uid == a.uid && (last == null || r.live || !last.live)) {
                            last = r;
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    row.put("info", c.store.userJson(a));
                    row.put("living", last != null && last.live);
                    if (last != null) {
                        row.put("room_info", c.store.roomInfoJson(last));
                    }
                    list.add(row);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("list", list);
        return data;
    }

    // ---- create, detail, enter, leave ----

    /** {city, title, type}: the host's city and what the host's last room used. */
    static Object beforeCreate(Call c) {
        Account me = host(c);
        Room last = null;
        for (Room r : c.store.rooms.values()) {
            if (r.uid == me.uid) {
                last = r;
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("city", last != null && me.city.isEmpty() ? last.city : me.city);
        data.put("title", last == null ? "" : last.title);
        data.put("type", last == null ? "1" : last.type);
        return data;
    }

    static Object create(Call c) {
        Account me = host(c);
        String title = c.need("title");
        if (title.length() > 20) {
            throw new Fail(40003, "标题最多20个字");
        }
        Room r = c.store.openRoom(me, title, c.need("city"));
        r.type = c.param("type") == null ? "" : c.param("type");
        return c.store.roomJson(r);
    }

    private static Account host(Call c) {
        Account me = c.user();
        if (me.role != 1) {
            throw new Fail(40375, "只有主播可以开播");
        }
        return me;
    }

    static Object detail(Call c) {
        c.user();
        return c.store.roomJson(room(c));
    }

    static Room room(Call c) {
        Room r = c.store.rooms.get(c.needNum("room_id"));
        if (r == null) {
            throw new Fail(40373, "直播间不存在");
        }
        return r;
    }

    private static Room liveRoom(Call c) {
        Room r = room(c);
        if (!r.live) {
            throw new Fail(40373, "直播已结束");
        }
        return r;
    }

    /** Puts the caller into the room (leaving any other); returns the caller's role there: 1, 2 or 3. */
    private static int join(Call c, Account me, Room r) {
        if (r.expelled.contains(me.uid)) {
            throw new Fail(40374, "你已被移出该直播间");
        }
        Room old = c.store.roomOf(me.uid);
        if (old != null && old != r) {
            quit(c, old, me);
        }
        if (me.uid == r.uid) {
            return 1;
        }
        if (r.seatOf(me.uid) > 0) {
            return 2;
        }
        r.audience.add(me.uid);
        r.visitors.add(me.uid);
        return 3;
    }

    /** {room} */
    static Object homeEnter(Call c) {
        Account me = c.user();
        Room r = liveRoom(c);
        join(c, me, r);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("room", c.store.roomJson(r));
        return data;
    }

    /** {room, role, index}: index is the 1-based seat when role is 2. */
    static Object enter(Call c) {
        Account me = c.user();
        Room r = liveRoom(c);
        int role = join(c, me, r);
        c.store.roomMessage(r, BackendStore.ENTERED, 0, null, me, null, 0);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("room", c.store.roomJson(r));
        data.put("role", role);
        data.put("index", r.seatOf(me.uid));
        return data;
    }

    /** The owner leaving ends the room; anyone else just leaves it (also when no longer in it). */
    static Object leave(Call c) {
        Account me = c.user();
        quit(c, room(c), me);
        return null;
    }

    private static void quit(Call c, Room r, Account me) {
        if (me.uid == r.uid) {
            if (r.live) {
                c.store.closeRoom(r);
            }
            return;
        }
        r.audience.remove(me.uid);
        freeSeat(r, me.uid);
        r.requests.remove(me.uid);
        r.allowed.remove(me.uid);
        r.invited.remove(me.uid);
    }

    private static void freeSeat(Room r, int uid) {
        int seat = r.seatOf(uid);
        if (seat > 0) {
            r.seats[seat] = 0;
        }
        r.muted.remove(uid);
    }

    /** {audience_list (paged), participator_list (on the seats, with seat_index)} */
    static Object members(Call c) {
        c.user();
        Room r = room(c);
        List<Object> audience = new ArrayList<Object>();
        for (int uid : r.audience) {
            audience.add(c.store.userBean(c.account(uid), 0));
        }
        List<Object> seated = new ArrayList<Object>();
        for (int i = 1; i < r.seats.length; i++) {
            if (r.seats[i] != 0) {
                seated.add(c.store.userBean(c.account(r.seats[i]), i));
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("audience_list", AccountApi.page(audience, c.num("page", 1), c.num("limit", -1)));
        data.put("participator_list", seated);
        return data;
    }

    // ---- the mic ----

    private static Room roomWithMe(Call c, Account me) {
        Room r = liveRoom(c);
        if (!r.contains(me.uid)) {
            throw new Fail(40379, "你不在该直播间");
        }
        return r;
    }

    private static Room ownRoom(Call c, Account me) {
        Room r = liveRoom(c);
        if (r.uid != me.uid) {
            throw new Fail(40375, "只有房主可以这样做");
        }
        return r;
    }

    private static void needAvatar(Account me) {
        if (me.avatar == null || me.avatar.isEmpty()) {
            throw new Fail(40372, "上麦需要先上传真实头像");
        }
    }

    /** Asks the owner for the mic; the owner is told the number of waiting requests (push 1). */
    static Object askMic(Call c) {
        Account me = c.user();
        Room r = roomWithMe(c, me);
        if (me.uid == r.uid) {
            throw new Fail(40375, "房主无需申请上麦");
        }
        if (r.seatOf(me.uid) > 0) {
            throw new Fail(40376, "你已在麦上");
        }
        needAvatar(me);
        r.requests.add(me.uid);
        Map<String, Object> ext = new LinkedHashMap<String, Object>();
        ext.put("unread", r.requests.size());
        c.store.push(r.uid, r.id, REQ_MIC, ext, me.uid);
        return null;
    }

    /** {users}: those waiting for the mic, in order of asking. */
    static Object askList(Call c) {
        c.user();
        Room r = liveRoom(c);
        List<Object> users = new ArrayList<Object>();
        for (int uid : r.requests) {
            users.add(c.store.userBean(c.account(uid), 0));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("users", users);
        return data;
    }

    /** action "1" agrees (the user may go on the mic and is told, push 2), "0" refuses. */
    static Object askDeal(Call c) {
        Room r = ownRoom(c, c.user());
        int uid = c.needNum("to_uid");
        String action = c.need("action");
        if (!r.requests.remove(uid)) {
            throw new Fail(40390, "该申请已取消");
        }
        if ("1".equals(action)) {
            r.allowed.add(uid);
            c.store.push(uid, r.id, AGREE_ONMIC, null, r.uid);
        }
        return null;
    }

    static Object askCancel(Call c) {
        Account me = c.user();
        if (!room(c).requests.remove(me.uid)) {
            throw new Fail(40390, "没有待处理的上麦申请");
        }
        return null;
    }

    /**
     * Takes a free seat when the owner agreed or invited: seats 1-3 for men, 4-6 for women, any for
     * others. {index}
     */
    static Object goOnMic(Call c) {
        Account me = c.user();
        Room r = roomWithMe(c, me);
        if (me.uid == r.uid || r.seatOf(me.uid) > 0) {
            throw new Fail(40376, "你已在麦上");
        }
        needAvatar(me);
        if (!r.allowed.contains(me.uid) && !r.invited.contains(me.uid)) {
            throw new Fail(40378, "房主还没有同意你上麦");
        }
        int from = me.gender == 2 ? 4 : 1;
        int to = me.gender == 1 ? 3 : 6;
        int seat = 0;
        for (int i = from; i <= to && seat == 0; i++) {
            if (r.seats[i] == 0) {
                seat = i;
            }
        }
        if (seat == 0) {
            throw new Fail(40377, "麦位已满");
        }
        r.seats[seat] = me.uid;
        r.audience.remove(me.uid);
        r.requests.remove(me.uid);
        r.allowed.remove(me.uid);
        r.invited.remove(me.uid);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("index", seat);
        return data;
    }

    /** Leaves the seat and goes back to the audience. */
    static Object leaveMic(Call c) {
        Account me = c.user();
        Room r = roomWithMe(c, me);
        if (r.seatOf(me.uid) == 0) {
            throw new Fail(40379, "你不在麦上");
        }
        freeSeat(r, me.uid);
        r.audience.add(me.uid);
        return null;
    }

    /** The owner invites someone in the room (push 3); 40376 when that one is on a seat already. */
    static Object invite(Call c) {
        Room r = ownRoom(c, c.user());
        Account other = c.account(c.needNum("to_uid"));
        if (other.uid == r.uid || !r.contains(other.uid)) {
            throw new Fail(40379, "对方不在直播间");
        }
        if (r.seatOf(other.uid) > 0) {
            throw new Fail(40376, "对方已在麦上");
        }
        r.invited.add(other.uid);
        c.store.push(other.uid, r.id, INVITE_MIC, null, r.uid);
        return null;
    }

    /** The owner takes someone off the seat (push 4); that one stays in the audience. */
    static Object expelMic(Call c) {
        Room r = ownRoom(c, c.user());
        int uid = c.needNum("to_uid");
        if (r.seatOf(uid) == 0) {
            throw new Fail(40379, "对方不在麦上");
        }
        freeSeat(r, uid);
        r.audience.add(uid);
        c.store.push(uid, r.id, KICK_MIC, null, r.uid);
        return null;
    }

    /** The owner sends someone out of the room for good (push 5). */
    static Object expelRoom(Call c) {
        Room r = ownRoom(c, c.user());
        Account other = c.account(c.needNum("to_uid"));
        if (other.uid == r.uid || !r.contains(other.uid)) {
            throw new Fail(40379, "对方不在直播间");
        }
        quit(c, r, other);
        r.expelled.add(other.uid);
        c.store.push(other.uid, r.id, KICK_ROOM, null, r.uid);
        return null;
    }

    /**
     * Opens or closes the audio of a seat: the owner for a guest (the guest is told, push 6 with the
     * owner as user), or a guest for itself (the owner is told, push 7 with the guest as user).
     */
    static Object audio(Call c) {
        Account me = c.user();
        Room r = roomWithMe(c, me);
        int uid = c.needNum("to_uid");
        String action = c.need("action");
        if (!"open".equals(action) && !"close".equals(action)) {
            throw new Fail(40001, "action 只能是 open 或 close");
        }
        if (me.uid != r.uid && me.uid != uid) {
            throw new Fail(40375, "只能开关自己的麦");
        }
        if (uid != r.uid && r.seatOf(uid) == 0) {
            throw new Fail(40379, "对方不在麦上");
        }
        if ("close".equals(action)) {
            r.muted.add(uid);
        } else {
            r.muted.remove(uid);
        }
        Map<String, Object> ext = new LinkedHashMap<String, Object>();
        ext.put("audio_action", action);
        if (me.uid == r.uid && uid != r.uid) {
            c.store.push(uid, r.id, ACTION_MIC, ext, me.uid);
        } else if (me.uid != r.uid) {
            c.store.push(r.uid, r.id, ACTION_SELF_MIC, ext, me.uid);
        }
        return null;
    }

    /** A UserBean of uid with its seat in the room (0 when not on one). */
    static Object basicInfo(Call c) {
        c.user();
        Account a = c.account(c.needNum("uid"));
        Room r = c.store.rooms.get(c.num("room_id", 0));
        return c.store.userBean(a, r == null ? 0 : r.seatOf(a.uid));
    }

    /** Room chat: kept with the room the sender is in. */
    static Object chat(Call c) {
        Account me = c.user();
        String content = c.need("content");
        if (content.length() > 100) {
            throw new Fail(40003, "消息最多100个字");
        }
        Room r = c.store.roomOf(me.uid);
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("uid", me.uid);
        m.put("room_id", r == null ? 0 : r.id);
        m.put("type", c.num("type", 1));
        m.put("content", content);
        m.put("created", c.store.time(c.store.now()));
        c.store.roomMessages.add(m);
        return null;
    }
}
