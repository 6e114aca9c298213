package com.lorsalix.not_only.base.bean;


/**
 * A user as the backend sends it: the profile ("info"), the session token (sign-in answers) and the 1-based seat ("seat_index", 0 = not on a seat).
 */
public class UserBean {

    private User info;
    private String token;
    private int seat_index;

    public User getInfo() {
        return info;
    }

    public void setInfo(User info) {
        this.info = info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSeat_index() {
        return seat_index;
    }

    public void setSeat_index(int seat_index) {
        this.seat_index = seat_index;
    }

}
