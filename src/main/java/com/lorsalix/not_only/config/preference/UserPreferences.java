/*
 * Reads and writes the user's notification settings in their own SharedPreferences file, apart
 * from the IM login file. The status-bar config is stored as JSON. MyApplication reads it at start
 * and, when none is saved yet, saves the default from DemoCache, so later starts use the stored
 * copy.
 */
package com.lorsalix.not_only.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorsalix.not_only.MyApplication;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.IOException;

/**
 * The user's notification settings: whether IM messages raise status-bar notifications, and the
 * status-bar notification config (null until one is saved).
 */
public class UserPreferences {

    private static final String FILE = "user_settings";
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        // True when never set, so notifications are on by default.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        // Nothing saved yet; callers supply a default and save it.
        if (json == null) {
            return null;
        }
        return gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Saving null puts a null string, which SharedPreferences treats as removing the key, so
        // the next getStatusConfig returns null.
        getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_CONFIG, config == null ? null : gson().toJson(config))
                .commit();
    }

    /**
     * Gson that writes a Class field (the notification's entrance activity) as its name.
     */
    private static Gson gson() {
        // Plain Gson refuses to serialize java.lang.Class, so this adapter writes any Class-typed
        // field as its name and loads it back with Class.forName.
        return new GsonBuilder().registerTypeHierarchyAdapter(Class.class, new TypeAdapter<Class<?>>() {
            @Override
            public void write(JsonWriter out, Class<?> value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value.getName());
                }
            }

            @Override
            public Class<?> read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String name = in.nextString();
                try {
                    // A stored name whose class no longer exists yields null for that field
                    // instead of failing the whole config.
                    return Class.forName(name);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }).create();
    }

    private static SharedPreferences getSharedPreferences() {
        // MyApplication.context is set first in onCreate; a call before that fails with a
        // NullPointerException.
        return MyApplication.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
