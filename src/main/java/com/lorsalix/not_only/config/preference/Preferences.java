package com.lorsalix.not_only.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalix.not_only.MyApplication;

/**
 * The IM account and token of the signed-in user, kept for the IM auto-login at start. Shares its
 * file and keys with {@link com.lorsalix.not_only.config.AuthPreferences}, so whichever sign-in
 * path saved them, clearing the token here (kick-out) clears it for both.
 */
public class Preferences {

    static final String FILE = "im_login";
    static final String KEY_USER_ACCOUNT = "account";
    static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).commit();
    }

    static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    static SharedPreferences getSharedPreferences() {
        return MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
