package com.lorsalix.not_only.login.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.UserBean;
import java.util.List;

/**
 * Answer of /login_choice: the chosen account with its token at index 0.
 */
public class LogonChoiceEntity extends BaseEntity {

    private List<UserBean> data;

    public List<UserBean> getData() {
        return data;
    }

    public void setData(List<UserBean> data) {
        this.data = data;
    }

}
