package com.lorsalix.not_only.login.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.UserBean;
import java.util.List;

/**
 * Sign-in answer (/login, /flash_login): one entry per account (role) of the phone, each with its token.
 */
public class UserEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<UserBean> user_list;

        public List<UserBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserBean> user_list) {
            this.user_list = user_list;
        }

    }

}
