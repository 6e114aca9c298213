package com.lorsalix.not_only.samecity.bean;

import com.lorsalix.not_only.base.bean.RoomInfo;
import com.lorsalix.not_only.base.bean.UserBean;
import java.util.List;

/**
 * A room of the same-city list: its info, the emcee and the users on its seats.
 */
public class SameCityRoomInfo {

    private RoomInfo.InfoBean info;
    private UserBean owner;
    private List<UserBean> users;

    public RoomInfo.InfoBean getInfo() {
        return info;
    }

    public void setInfo(RoomInfo.InfoBean info) {
        this.info = info;
    }

    public UserBean getOwner() {
        return owner;
    }

    public void setOwner(UserBean owner) {
        this.owner = owner;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

}
