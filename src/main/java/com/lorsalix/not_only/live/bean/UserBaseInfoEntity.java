package com.lorsalix.not_only.live.bean;

import com.lorsalix.not_only.base.BaseEntity;
import com.lorsalix.not_only.base.bean.UserBean;

/**
 * Answer of /user/basic_info: a user of the room with the 1-based seat it holds (0 = none).
 */
public class UserBaseInfoEntity extends BaseEntity {

    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
