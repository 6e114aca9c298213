// Stands in for the app's backend, which is not here: sign-in (SMS code, one-key login, role
// choice), profiles, uploads, the photo and video wall, labels, black list, feedback, chat name.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Fail;
import stub.backend.BackendStore.Account;

final class AccountApi {

    static final String FILES = "/files/";
    static final long CODE_MILLIS = 5 * 60 * 1000L;
    static final String[] LABEL_COLORS = {"255, 166, 0, 1", "9, 122, 255, 1", "255, 94, 94, 1", "0, 190, 120, 1",
            "141, 84, 255, 1"};

    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/sms", AccountApi::sms);
        s.route("POST", "/login", AccountApi::login);
        s.route("POST", "/flash_login", AccountApi::flashLogin);
        s.route("POST", "/login_choice", AccountApi::loginChoice);
        s.route("POST", "/upload", AccountApi::upload);
        s.route("POST", "/home_page/set_user_info", AccountApi::setUserInfo);
        s.route("GET", "/home_page/user_info", AccountApi::userInfo);
        s.route("GET", "/home_page/get_lables", AccountApi::labels);
        s.route("POST", "/home_page/edit_lable", AccountApi::addLabel);
        s.route("GET", "/photo/user_photo_video_list", AccountApi::wall);
        s.route("POST", "/photo/user_photo_video_delete", AccountApi::wallDelete);
        s.route("POST", "/photo/user_photo_add", AccountApi::wallAddPhotos);
        s.route("POST", "/photo/user_video_add", AccountApi::wallAddVideo);
        s.route("POST", "/photo/user_black_photo", AccountApi::backgroundPhoto);
        s.route("POST", "/home_page/save_feedback", AccountApi::feedback);
        s.route("GET", "/home_page/get_blackname", AccountApi::blackList);
        s.route("POST", "/home_page/add_blackname", AccountApi::blackAdd);
        s.route("POST", "/home_page/remove_blackname", AccountApi::blackRemove);
        s.route("GET", "/home_page/is_exist_blackname", AccountApi::blackExists);
        s.route("GET", "/home_page/get_chat_name", AccountApi::chatName);
    }

    // ---- sign-in ----

    /** Makes a 4-digit code for the phone and keeps it (nothing is sent; the start command prints it). */
    static Object sms(Call c) {
        String phone = c.need("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(40002, "手机号格式不正确");
        }
        String code = String.format("%04d", BackendStore.RANDOM.nextInt(10000));
        c.store.smsCodes.put(phone, code);
        c.store.smsSentAt.put(phone, c.store.now());
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks the code; a code serves one sign-in and lasts 5 minutes (smsCode() still tells it). */
    static Object login(Call c) {
        String phone = c.need("mobile");
        String code = c.need("code");
        Long sentAt = c.store.smsSentAt.get(phone);
        if (sentAt == null) {
            throw new Fail(40101, "请先获取验证码");
        }
        if (c.store.now() - sentAt > CODE_MILLIS) {
            c.store.smsSentAt.remove(phone);
            throw new Fail(40101, "验证码已过期，请重新获取");
        }
        if (!c.store.smsCodes.get(phone).equals(code)) {
            throw new Fail(40101, "验证码错误");
        }
        c.store.smsSentAt.remove(phone);
        return signIn(c.store, phone);
    }

    static Object flashLogin(Call c) {
        String phone = FlashLoginTokens.resolve(c.need("token"));
        if (phone == null) {
            throw new Fail(40102, "一键登录失败，请使用验证码登录");
        }
        return signIn(c.store, phone);
    }

    /**
     * {user_list: [{info, token}]}: the host account first, then the viewer account. A new phone
     * gets a viewer account; a phone of hostPhones has both.
     */
    static Object signIn(BackendStore store, String phone) {
        if (store.hostPhones.contains(phone)) {
            store.account(phone, 0);
            store.account(phone, 1);
        }
        List<Account> owned = store.accountsOf(phone);
        if (owned.isEmpty()) {
            owned.add(store.account(phone, 0));
        }
        Collections.sort(owned, (a, b) -> b.role - a.role);
        List<Object> list = new ArrayList<Object>();
        for (Account a : owned) {
            list.add(withToken(store, a));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("user_list", list);
        return data;
    }

    static Map<String, Object> withToken(BackendStore store, Account a) {
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("info", store.userJson(a));
        bean.put("token", store.issueToken(a));
        return bean;
    }

    /** The account chosen by its token, with a fresh token: [{info, token}]. */
    static Object loginChoice(Call c) {
        List<Object> list = new ArrayList<Object>();
        list.add(withToken(c.store, c.user()));
        return list;
    }

    // ---- uploads ----

    /** Keeps each file part and answers their URLs, in part order; they are served under /files/. */
    static Object upload(Call c) {
        if (c.parts.isEmpty()) {
            throw new Fail(40001, "没有上传文件");
        }
        Account owner = c.store.byToken(c.token);
        List<String> urls = new ArrayList<String>();
        for (BackendServer.Part p : c.parts) {
            String name = p.filename.isEmpty() ? "file" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            urls.add(c.store.keepFile(name, contentType(name, p.contentType), p.bytes, owner == null ? 0 : owner.uid).url);
        }
        return urls;
    }

    static String contentType(String name, String sent) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return sent == null || sent.startsWith("multipart/") ? "application/octet-stream" : sent;
    }

    // ---- profile ----

    /**
     * Applies the fields that the "user" JSON carries: texts and lists when present and not null,
     * gender and age when above 0 (the app's User sends 0 for the numbers it leaves unset); uid,
     * role and the other numbers belong to the server and are ignored.
     */
    static Object setUserInfo(Call c) {
        Account a = c.user();
        JsonObject o;
        try {
            o = JsonParser.parseString(c.need("user")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(40001, "user 不是 JSON 对象");
        }
        String nickname = text(o, "nickname");
        if (nickname != null && nickname.trim().isEmpty()) {
            throw new Fail(40003, "昵称不能为空");
        }
        if (nickname != null && nickname.length() > 16) {
            throw new Fail(40003, "昵称太长");
        }
        String sign = text(o, "sign_text");
        if (sign != null && sign.length() > 200) {
            throw new Fail(40003, "签名太长");
        }
        if (nickname != null) a.nickname = nickname.trim();
        if (nickname != null) c.store.imName(a);
        if (sign != null) a.sign_text = sign;
        if (text(o, "avatar") != null) a.avatar = text(o, "avatar");
        if (text(o, "birthday") != null) a.birthday = text(o, "birthday");
        if (text(o, "city") != null) a.city = text(o, "city");
        if (text(o, "province") != null) a.province = text(o, "province");
        if (text(o, "constellation") != null) a.constellation = text(o, "constellation");
        int gender = number(o, "gender");
        if (gender > 0) a.gender = gender;
        int age = number(o, "age");
        if (age > 0) a.age = age;
        List<String> tags = texts(o, "tags");
        if (tags != null) a.tags = tags;
        List<String> colors = texts(o, "tags_color");
        if (colors != null) a.tags_color = colors;
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static List<String> texts(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (JsonElement x : (JsonArray) e) {
            list.add(x.getAsString());
        }
        return list;
    }

    /**
     * Own info (no to_uid) or another user's: {info, today_amount_card, today_open_time}; today's
     * cards are those received or sent in the user's rooms today, the open time is the ms the
     * user's rooms were live today.
     */
    static Object userInfo(Call c) {
        Account me = c.user();
        Account a = c.param("to_uid") == null || c.param("to_uid").isEmpty() ? me : c.account(c.num("to_uid", 0));
        BackendStore s = c.store;
        String today = s.day(s.now());
        int cardsToday = 0;
        for (BackendStore.CardRecord r : s.cardRecords) {
            if ((r.uid == a.uid || r.room_uid == a.uid) && s.day(r.created).equals(today)) {
                cardsToday++;
            }
        }
        long open = 0;
        long dayStart = startOfDay(s);
        for (BackendStore.Room r : s.rooms.values()) {
            if (r.uid == a.uid) {
                long end = r.live ? s.now() : r.closedAt;
                open += Math.max(0, end - Math.max(r.openedAt, dayStart));
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("info", s.userJson(a));
        data.put("today_amount_card", cardsToday);
        data.put("today_open_time", open);
        if (a.blackPhoto != null) {
            data.put("black_photo", a.blackPhoto);
        }
        return data;
    }

    static long startOfDay(BackendStore s) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s.day(s.now())).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The labels to choose from: the common ones, then the caller's own: [{tag, tag_color}]. */
    static Object labels(Call c) {
        List<BackendStore.Label> list = new ArrayList<BackendStore.Label>(c.store.labels);
        list.addAll(c.user().customLabels);
        return list;
    }

    static Object addLabel(Call c) {
        Account a = c.user();
        String label = c.need("label");
        if (label.length() > 6) {
            throw new Fail(40003, "标签最多6个字");
        }
        List<BackendStore.Label> all = new ArrayList<BackendStore.Label>(c.store.labels);
        all.addAll(a.customLabels);
        for (BackendStore.Label l : all) {
            if (l.tag.equals(label)) {
                throw new Fail(40004, "标签已存在");
            }
        }
        a.customLabels.add(new BackendStore.Label(label, LABEL_COLORS[a.customLabels.size() % LABEL_COLORS.length]));
        return null;
    }

    // ---- photo and video wall ----

    static Object wall(Call c) {
        Account me = c.user();
        int uid = c.num("to_uid", 0);
        Account a = uid == 0 ? me : c.account(uid);
        int limit = c.num("limit", -1);
        List<Object> list = new ArrayList<Object>();
        for (int i = c.store.media.size() - 1; i >= 0; i--) {
            BackendStore.Media m = c.store.media.get(i);
            if (m.uid == a.uid && (limit < 0 || list.size() < limit)) {
                Map<String, Object> o = new LinkedHashMap<String, Object>();
                o.put("id", m.id);
                o.put("uid", m.uid);
                o.put("url", m.url);
                o.put("video_url", m.video_url == null ? "" : m.video_url);
                o.put("type", m.video_url == null ? 1 : 2);
                o.put("high", m.high);
                o.put("wide", m.wide);
                o.put("created", c.store.time(m.created));
                list.add(o);
            }
        }
        return list;
    }

    /** pic_objs: a JSON array of {url, high, wide}. */
    static Object wallAddPhotos(Call c) {
        Account a = c.user();
        JsonArray arr;
        try {
            arr = JsonParser.parseString(c.need("pic_objs")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(40001, "pic_objs 不是 JSON 数组");
        }
        List<BackendStore.Media> added = new ArrayList<BackendStore.Media>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            String url = text(o, "url");
            if (url == null || url.isEmpty()) {
                throw new Fail(40001, "图片地址为空");
            }
            BackendStore.Media m = media(c, a, url, null);
            m.high = o.has("high") ? o.get("high").getAsFloat() : 0;
            m.wide = o.has("wide") ? o.get("wide").getAsFloat() : 0;
            added.add(m);
        }
        c.store.media.addAll(added);
        return null;
    }

    static Object wallAddVideo(Call c) {
        Account a = c.user();
        c.store.media.add(media(c, a, c.need("picture"), c.need("video")));
        return null;
    }

    private static BackendStore.Media media(Call c, Account a, String url, String video) {
        BackendStore.Media m = new BackendStore.Media();
        m.id = c.store.nextId();
        m.uid = a.uid;
        m.url = url;
        m.video_url = video;
        m.created = c.store.now();
        return m;
    }

    /** photo_video_ids: ids separated by commas (brackets allowed); only the caller's own entries. */
    static Object wallDelete(Call c) {
        Account a = c.user();
        List<BackendStore.Media> gone = new ArrayList<BackendStore.Media>();
        for (String id : c.need("photo_video_ids").replaceAll("[\\[\\]\\s\"]", "").split(",")) {
            BackendStore.Media found = null;
            for (BackendStore.Media m : c.store.media) {
                if (String.valueOf(m.id).equals(id)) {
                    found = m;
                }
            }
            if (found == null) {
                throw new Fail(40404, "照片或视频不存在");
            }
            if (found.uid != a.uid) {
                throw new Fail(40375, "只能删除自己的照片或视频");
            }
            gone.add(found);
        }
        c.store.media.removeAll(gone);
        return null;
    }

    static Object backgroundPhoto(Call c) {
        Account a = c.user();
        Map<String, Object> photo = new LinkedHashMap<String, Object>();
        photo.put("picture", c.need("picture"));
        photo.put("high", Float.parseFloat(c.param("high") == null ? "0" : c.param("high")));
        photo.put("wide", Float.parseFloat(c.param("wide") == null ? "0" : c.param("wide")));
        a.blackPhoto = photo;
        return null;
    }

    // ---- feedback, black list, chat name ----

    static Object feedback(Call c) {
        Account a = c.user();
        String text = c.need("text");
        if (text.length() > 200) {
            throw new Fail(40003, "反馈内容最多200字");
        }
        Map<String, Object> note = new LinkedHashMap<String, Object>();
        note.put("uid", a.uid);
        note.put("text", text);
        note.put("created", c.store.time(c.store.now()));
        c.store.feedback.add(note);
        return null;
    }

    /** {user_blackname_list: [user]}, the latest added first; page and limit -1 give all. */
    static Object blackList(Call c) {
        Account a = c.user();
        List<Object> users = new ArrayList<Object>();
        for (int uid : c.store.blackList(a.uid)) {
            users.add(0, c.store.userJson(c.account(uid)));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("user_blackname_list", page(users, c.num("page", -1), c.num("limit", -1)));
        return data;
    }

    static Object blackAdd(Call c) {
        Account a = c.user();
        Account other = c.account(c.needNum("to_uid"));
        if (other.uid == a.uid) {
            throw new Fail(40003, "不能拉黑自己");
        }
        if (!c.store.blackList(a.uid).add(other.uid)) {
            throw new Fail(40391, "对方已在黑名单中");
        }
        return null;
    }

    /** Takes to_uid off the caller's black list. */
    static Object blackRemove(Call c) {
        Account a = c.user();
        if (!c.store.blackList(a.uid).remove(c.account(c.needNum("to_uid")).uid)) {
            throw new Fail(40404, "对方不在黑名单中");
        }
        return null;
    }

    /** data: whether to_uid is on the caller's black list. */
    static Object blackExists(Call c) {
        Account a = c.user();
        return c.store.blackList(a.uid).contains(c.account(c.needNum("to_uid")).uid);
    }

    static Object chatName(Call c) {
        c.user();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("chat_name", c.store.chatName);
        return data;
    }

    /** Page (from 1) of limit items; a page or limit below 1 gives everything. */
    static <T> List<T> page(List<T> list, int page, int limit) {
        if (page < 1 || limit < 1) {
            return list;
        }
        int from = Math.min(list.size(), (page - 1) * limit);
        return new ArrayList<T>(list.subList(from, Math.min(list.size(), from + limit)));
    }
}
