/*
 * Holds a blacklist response in nested levels: data wraps user_blackname_list, and each entry in
 * it is one UserBlacknameListBean carrying a user's id and display fields. Every level is a plain
 * holder with getters and setters and no checks.
 */
package com.lorsalix.not_only.me.bean;

import com.lorsalix.not_only.base.BaseEntity;
import java.util.List;

public class MeBlackListEntity extends BaseEntity {

    /**
     * Null until it is set, so reading getData().getUser_blackname_list() needs both levels to be
     * non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null as well as empty; nothing here replaces null with an empty list.
         */
        private List<UserBlacknameListBean> user_blackname_list;

        public List<UserBlacknameListBean> getUser_blackname_list() {
            return user_blackname_list;
        }

        public void setUser_blackname_list(List<UserBlacknameListBean> user_blackname_list) {
            this.user_blackname_list = user_blackname_list;
        }

        /**
         * Holds one user in the list. The int fields read 0 and the String fields read null when
         * never set, so 0 cannot be told apart from a missing value.
         */
        public static class UserBlacknameListBean {

            private int uid;
            private String avatar;
            private String nickname;
            private int age;
            private int gender;
            private String city;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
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

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

        }

    }

}
