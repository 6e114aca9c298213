package com.lorsalix.not_only;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.live.rtcwithfu.WorkerThread;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: sets the static context first (AppStateManager and the preferences read it),
 * then the IM SDK (logging in again with the stored account and token, if any), push and
 * analytics. Holds the RTC worker thread of the live rooms.
 */
public class MyApplication extends Application {

    public static Context context;
    private static MyApplication instance;

    private WorkerThread mWorkerThread;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        instance = this;
        DemoCache.setContext(this);

        NIMClient.init(this, loginInfo(), options());

        JPushInterface.init(this);
    }

    /**
     * The stored IM account and token, for the IM auto-login; null when nobody is signed in.
     */
    private LoginInfo loginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            return new LoginInfo(account, token);
        }
        return null;
    }

    private SDKOptions options() {
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        options.statusBarNotificationConfig = config;
        return options;
    }

    /**
     * Starts the RTC worker thread once; later calls do nothing.
     */
    public synchronized void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }

    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }
}
