package com.lorsalix.not_only;

import android.content.Context;

import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.util.AppStateManager;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the IM side of the app keeps in memory: the application context, the signed-in IM account
 * (the user's uid as text) and the default status-bar notification settings.
 */
public class DemoCache {

    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    /**
     * The default status-bar notification settings: ring and vibrate.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.ring = true;
            config.vibrate = true;
            notificationConfig = config;
        }
        return notificationConfig;
    }

    /**
     * The signed-in user's profile as stored locally (the row of the current role), or null
     * before sign-in; its getName() is the nickname.
     */
    public static UserInfo getUserInfo() {
        if (context == null || account == null) {
            return null;
        }
        boolean emcee = AppStateManager.getInstance().getIsEmcee();
        User user = UserManager.getUserRole(context, emcee ? 1 : 0);
        if (user == null || !account.equals("" + user.getUid())) {
            return null;
        }
        return new UserInfo(user.getNickname());
    }

    /**
     * An IM user's name.
     */
    public static class UserInfo {
        private final String name;

        public UserInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
