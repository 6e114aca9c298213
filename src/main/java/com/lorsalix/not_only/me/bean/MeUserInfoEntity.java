/*
 * Holds a profile response in three levels: the entity, its DataBean, and the InfoBean inside it
 * with the user's identity and display fields. DataBean keeps two per-day figures beside info.
 * InfoBean keeps tags and tags_color as two separate string lists, and its toString prints all
 * eleven InfoBean fields on one line.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

/**
 * A user's profile (/home_page/user_info; the signed-in user's own, or to_uid's).
 */
public class MeUserInfoEntity extends BaseEntity {

    /**
     * Null until it is set; nothing here builds a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * today_amount_card and today_open_time (ms): the host's figures of today.
     */
    public static class DataBean {

        private InfoBean info;
        private int today_amount_card;
        /**
         * This is a long rather than an int because an int of milliseconds tops out near 24.8 days
         * (2^31 ms).
         */
        private long today_open_time;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public int getToday_amount_card() {
            return today_amount_card;
        }

        public void setToday_amount_card(int today_amount_card) {
            this.today_amount_card = today_amount_card;
        }

        public long getToday_open_time() {
            return today_open_time;
        }

        public void setToday_open_time(long today_open_time) {
            this.today_open_time = today_open_time;
        }

        public static class InfoBean {

            private int uid;
            /**
             * role is a bare int, and this class gives its values no meaning.
             */
            private int role;
            private String avatar;
            private String nickname;
            private int age;
            private int gender;
            private String sign_text;
            private String city;
            /**
             * The birthday is kept as an unparsed String.
             */
            private String birthday;
            /**
             * tags and tags_color are separate lists, and nothing here keeps them the same length.
             * Code that pairs tags[i] with tags_color[i] should index only up to the shorter size.
             */
            private List<String> tags;
            private List<String> tags_color;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getSign_text() {
                return sign_text;
            }

            public void setSign_text(String sign_text) {
                this.sign_text = sign_text;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public List<String> getTags_color() {
                return tags_color;
            }

            public void setTags_color(List<String> tags_color) {
                this.tags_color = tags_color;
            }

        /**
         * String concatenation prints null fields as "null" and prints the lists through their own
         * toString.
         */
        @Override
        public String toString() {
            return "InfoBean{uid=" + uid + ", role=" + role + ", nickname=" + nickname + ", avatar=" + avatar
                    + ", age=" + age + ", gender=" + gender + ", city=" + city + ", birthday=" + birthday
                    + ", sign_text=" + sign_text + ", tags=" + tags + ", tags_color=" + tags_color + "}";
        }

        }

    }

}
