package com.lorsalix.not_only.config;

import com.lorsalix.not_only.config.preference.Preferences;

/**
 * The IM account and token saved by the one-account sign-in paths. Stored in the same place as
 * {@link Preferences} (the role-choice path), so the IM auto-login finds them either way.
 */
public class AuthPreferences {

    public static void saveUserAccount(String account) {
        Preferences.saveUserAccount(account);
    }

    public static String getUserAccount() {
        return Preferences.getUserAccount();
    }

    public static void saveUserToken(String token) {
        Preferences.saveUserToken(token);
    }

    public static String getUserToken() {
        return Preferences.getUserToken();
    }
}
