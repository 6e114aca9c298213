package com.lorsalix.not_only.base;

/**
 * Common part of every backend response: {"err": 0, "msg": "...", "data": ...}. err 0 means
 * success; otherwise msg says why. Subclasses add their own "data".
 */
public class BaseEntity {

    private int err;
    private String msg;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
