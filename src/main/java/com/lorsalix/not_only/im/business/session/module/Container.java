package com.lorsalix.not_only.im.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * What the chat panels share: the host activity, the session (account or room id, and its type)
 * and the host's proxy. The account can be set later, when it becomes known.
 */
public class Container {

    public final Activity activity;

    public String account;

    public final SessionTypeEnum sessionType;

    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
