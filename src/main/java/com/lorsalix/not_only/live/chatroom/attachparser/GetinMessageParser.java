/*
 * Holds one chat room message as a tree of mutable beans. The outer object carries three string
 * tags and a payload. The payload carries a gift, a user record, a liver record, a text message, a
 * sender name and two integer counts. No parsing, validation or conversion happens anywhere in it.
 * Every member is a private field with a getter that returns it and a setter that overwrites it.
 * Callers build the tree by attaching nested beans through the setters and read it back through
 * the getters in any order. Until a member is set, object and String members are null and int
 * members are 0.
 */
package com.lorsalix.not_only.live.chatroom.attachparser;

/**
 * The class has only the implicit no-argument constructor, so a new instance starts with data,
 * msg_type, type and msg_method all null.
 */
public class GetinMessageParser {

    /**
     * This is the only link from the outer object to the payload. It stays null until setData
     * runs, so getData().getMsg() on a fresh instance throws NullPointerException.
     */
    private DataBean data;

    /**
     * The three tags are kept as raw strings and are never compared or checked here. Any value is
     * accepted, including null or an empty string.
     */
    private String msg_type;
    private String type;
    private String msg_method;

    /**
     * Returns the stored reference directly. Nothing is copied or defaulted, so a tag that was
     * never set comes back as null.
     */
    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference itself. Later changes made through that DataBean are therefore
     * visible through getData, and changes made through getData are visible to whoever passed it
     * in.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg_method() {
        return msg_method;
    }

    public void setMsg_method(String msg_method) {
        this.msg_method = msg_method;
    }

    /**
     * Static nested class, so it can be created without an outer GetinMessageParser and attached
     * later through setData. Nothing copies it, so one DataBean may be attached to several outer
     * objects and shared by all of them.
     */
    public static class DataBean {

        /**
         * gift, liver and user are independent references and any of them may be null. Nothing
         * here ties them together, so a payload can carry a user without a gift, or the reverse.
         */
        private GiftBean gift;
        private String msg;
        /**
         * A plain int with no range check. A negative count is stored as given, and an absent
         * count reads as 0, indistinguishable from a real 0.
         */
        private int gift_num;
        private LiverBean liver;
        /**
         * Held as an int rather than a boolean, so any integer is accepted. This class attaches no
         * meaning to particular values.
         */
        private int multi_send;

        /**
         * sender_name is a separate string from the user's nickname. The two are never
         * synchronized and can disagree.
         */
        private String sender_name;
        private UserBean user;

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public LiverBean getLiver() {
            return liver;
        }

        public void setLiver(LiverBean liver) {
            this.liver = liver;
        }

        public int getMulti_send() {
            return multi_send;
        }

        public void setMulti_send(int multi_send) {
            this.multi_send = multi_send;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        /**
         * Returns the same UserBean instance on every call, so edits made through the returned
         * object change this payload.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * UserBean and LiverBean declare the same fields, with the same names and types, in the
         * same order, but share no superclass or code. An instance of one cannot be assigned where
         * the other is expected, and a field added to one does not appear in the other.
         */
        public static class UserBean {

            /**
             * When not set, every int field here reads 0 and every String reads null. An unset uid
             * and a uid of 0 therefore look the same through the getters.
             */
            private int uid;
            private int status;
            private String poster;
            private String nickname;
            private String mobile;
            private String live_title;
            private int level;

            private String lovers_title;
            private int certification;
            private String lovers_poster;
            private String real_name;
            /**
             * id_card, mobile, device_no and similar identifiers are kept as String. That
             * preserves leading zeros and non-digit characters, which an int would drop.
             */
            private String id_card;
            private int gender;
            private String cash_account;
            private String device_no;
            private String platform;
            /**
             * balance, income and month_income are 32-bit ints, so they cannot exceed 2147483647.
             * The setters store any int, negative ones included.
             */
            private int balance;
            private String cash_name;

            /**
             * Several accessors sit above the field they use. Java resolves fields across the
             * whole class body, so this order has no effect on behaviour.
             */
            public int getIncome() {
                return income;
            }

            public void setIncome(int income) {
                this.income = income;
            }

            private int income;
            private int room_id;

            /**
             * room_id is an int like the other numeric ids here. It is not cross-checked against
             * anything.
             */
            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            private int driver_id;

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getDevice_no() {
                return device_no;
            }

            public void setDevice_no(String device_no) {
                this.device_no = device_no;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getCash_name() {
                return cash_name;
            }

            public void setCash_name(String cash_name) {
                this.cash_name = cash_name;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public String getLovers_title() {
                return lovers_title;
            }

            public void setLovers_title(String lovers_title) {
                this.lovers_title = lovers_title;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLive_title() {
                return live_title;
            }

            public void setLive_title(String live_title) {
                this.live_title = live_title;
            }

            /**
             * union_id and recommend_index are declared below their accessors. Like every other
             * int field they start at 0.
             */
            public int getUnion_id() {
                return union_id;
            }

            public void setUnion_id(int union_id) {
                this.union_id = union_id;
            }

            public int getRecommend_index() {
                return recommend_index;
            }

            public void setRecommend_index(int recommend_index) {
                this.recommend_index = recommend_index;
            }

            private int union_id;
            private int recommend_index;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            /**
             * created and cert_time are plain ints. No date conversion happens in this class, so
             * their unit is whatever value was put in.
             */
            private int created;
            private String idfa;

            public int getCreated() {
                return created;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            public String getIdfa() {
                return idfa;
            }

            public void setIdfa(String idfa) {
                this.idfa = idfa;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCash_account() {
                return cash_account;
            }

            public void setCash_account(String cash_account) {
                this.cash_account = cash_account;
            }

            public String getLovers_poster() {
                return lovers_poster;
            }

            public void setLovers_poster(String lovers_poster) {
                this.lovers_poster = lovers_poster;
            }

            /**
             * avatar, poster and lovers_poster are independent strings. None falls back to another
             * when it is null.
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }

            public int getCertification() {
                return certification;
            }

            public void setCertification(int certification) {
                this.certification = certification;
            }

            public int getDriver_time() {
                return driver_time;
            }

            public void setDriver_time(int driver_time) {
                this.driver_time = driver_time;
            }

            public int getMonth_income() {
                return month_income;
            }

            public void setMonth_income(int month_income) {
                this.month_income = month_income;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            private String avatar;
            private int fans_num;
            private int driver_time;
            private int month_income;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getCp_level() {
                return cp_level;
            }

            public void setCp_level(int cp_level) {
                this.cp_level = cp_level;
            }

            private int age;
            private int cp_level;

            /**
             * status is stored as a bare int. No value is interpreted or restricted here.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCert_time() {
                return cert_time;
            }

            public void setCert_time(int cert_time) {
                this.cert_time = cert_time;
            }

            private int cert_time;
        }

        /**
         * Same field set and accessor set as UserBean. The payload keeps one instance of each in
         * separate slots, liver and user, and never copies values between them.
         */
        public static class LiverBean {

            private int uid;
            private int status;
            private String poster;
            private String nickname;
            private String mobile;
            private String live_title;
            private int level;

            private String lovers_title;
            private int certification;
            private String lovers_poster;
            private String real_name;
            private String id_card;
            private int gender;
            private String cash_account;
            private String device_no;
            private String platform;
            private int balance;
            private String cash_name;

            public int getIncome() {
                return income;
            }

            public void setIncome(int income) {
                this.income = income;
            }

            private int income;
            private int room_id;

            /**
             * Returns the liver's own room_id, which is independent of the user's room_id. Nothing
             * makes the two match.
             */
            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            private int driver_id;

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getDevice_no() {
                return device_no;
            }

            public void setDevice_no(String device_no) {
                this.device_no = device_no;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getCash_name() {
                return cash_name;
            }

            public void setCash_name(String cash_name) {
                this.cash_name = cash_name;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public String getLovers_title() {
                return lovers_title;
            }

            public void setLovers_title(String lovers_title) {
                this.lovers_title = lovers_title;
            }

            /**
             * nickname here and DataBean's sender_name are separate values. Reading one never
             * consults the other.
             */
            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLive_title() {
                return live_title;
            }

            public void setLive_title(String live_title) {
                this.live_title = live_title;
            }

            public int getUnion_id() {
                return union_id;
            }

            public void setUnion_id(int union_id) {
                this.union_id = union_id;
            }

            public int getRecommend_index() {
                return recommend_index;
            }

            public void setRecommend_index(int recommend_index) {
                this.recommend_index = recommend_index;
            }

            private int union_id;
            private int recommend_index;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            private int created;
            private String idfa;

            public int getCreated() {
                return created;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            public String getIdfa() {
                return idfa;
            }

            /**
             * Stores the string reference as given. Because String is immutable, the stored value
             * cannot change afterwards through the caller's variable.
             */
            public void setIdfa(String idfa) {
                this.idfa = idfa;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCash_account() {
                return cash_account;
            }

            public void setCash_account(String cash_account) {
                this.cash_account = cash_account;
            }

            public String getLovers_poster() {
                return lovers_poster;
            }

            public void setLovers_poster(String lovers_poster) {
                this.lovers_poster = lovers_poster;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }

            public int getCertification() {
                return certification;
            }

            public void setCertification(int certification) {
                this.certification = certification;
            }

            public int getDriver_time() {
                return driver_time;
            }

            public void setDriver_time(int driver_time) {
                this.driver_time = driver_time;
            }

            public int getMonth_income() {
                return month_income;
            }

            public void setMonth_income(int month_income) {
                this.month_income = month_income;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            private String avatar;
            private int fans_num;
            private int driver_time;
            private int month_income;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getCp_level() {
                return cp_level;
            }

            public void setCp_level(int cp_level) {
                this.cp_level = cp_level;
            }

            private int age;
            private int cp_level;

            /**
             * Returns 0 when status was never set, the same result as an explicit 0.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCert_time() {
                return cert_time;
            }

            public void setCert_time(int cert_time) {
                this.cert_time = cert_time;
            }

            private int cert_time;
        }

        /**
         * GiftBean's status and created fields are unrelated to the same-named fields in UserBean
         * and LiverBean. Each class stores its own copy with its own accessors.
         */
        public static class GiftBean {

            private int gift_id;
            private String title;
            /**
             * The three icon strings icon, big_icon and mini_icon are stored separately. None is
             * derived from or substituted for another when null.
             */
            private String icon;
            private String big_icon;
            private String mini_icon;
            private int cate_id;
            /**
             * An int with no range check. Multiplying it by DataBean's gift_num in int arithmetic
             * can overflow: 100000 times 30000 is 3000000000, past the int maximum of 2147483647,
             * and would wrap to a negative number.
             */
            private int coin_price;
            private String target;
            /**
             * reward_json is kept as an unparsed String. Nothing here reads its contents, so it
             * may hold any text or be null.
             */
            private String reward_json;
            private String special_view_url;
            /**
             * sort is only stored. No ordering of gifts is applied in this class.
             */
            private int sort;
            private int status;

            public String getMini_icon() {
                return mini_icon;
            }

            public void setMini_icon(String mini_icon) {
                this.mini_icon = mini_icon;
            }

            private int created;

            public int getCreated() {
                return created;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            /**
             * gift_id and cate_id are separate ints. Neither is checked against the other or
             * against any list.
             */
            public int getGift_id() {
                return gift_id;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getBig_icon() {
                return big_icon;
            }

            public void setBig_icon(String big_icon) {
                this.big_icon = big_icon;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Returns the stored title unchanged, with no trimming or empty-string handling.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCoin_price() {
                return coin_price;
            }

            public void setCoin_price(int coin_price) {
                this.coin_price = coin_price;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getReward_json() {
                return reward_json;
            }

            /**
             * Stores the text as given, without checking that it is well-formed or non-empty.
             */
            public void setReward_json(String reward_json) {
                this.reward_json = reward_json;
            }

            public String getSpecial_view_url() {
                return special_view_url;
            }

            public void setSpecial_view_url(String special_view_url) {
                this.special_view_url = special_view_url;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Last setter in the tree. Like the others it overwrites without checks, so calling it
             * twice keeps only the second value.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
