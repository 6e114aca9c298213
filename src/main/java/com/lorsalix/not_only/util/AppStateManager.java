/*
 * Keeps small pieces of app-wide state (login tokens, version strings, poster settings,
 * notification switches and similar flags) in one private SharedPreferences file named by
 * APP_STATE. A single lazily created instance holds both the preferences object and one shared
 * Editor. Every setter writes its key through that editor and commits at once, and each getter
 * reads the same key back with its own default. Callers must get the instance through getInstance,
 * and the application's static context must already be set by then because the constructor reads
 * it.
 */
package com.lorsalix.not_only.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsalix.not_only.MyApplication;

public class AppStateManager {
    /**
     * Name of the preference file; changing it points every getter at a new, empty file, so all
     * values fall back to their defaults.
     */
    private final String APP_STATE = "app_state";
    /**
     * volatile so that the double-checked test in getInstance sees a fully constructed object from
     * any thread.
     */
    private static volatile AppStateManager instance;
    private SharedPreferences appStateSP;
    /**
     * One editor is kept for the life of the instance and reused by every setter; each setter
     * commits right after its put, so no edit waits for a later call to be written.
     */
    private SharedPreferences.Editor appStateEditor;

    private AppStateManager() {
        // MyApplication.context must be non-null at this point; MODE_PRIVATE limits the file to
        // this app.
        appStateSP = MyApplication.context.getSharedPreferences(APP_STATE, Context.MODE_PRIVATE);
        appStateEditor = appStateSP.edit();
    }

    public static AppStateManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppStateManager.class) {
                if (instance == null) {
                    instance = new AppStateManager();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        appStateEditor.putString("token", token);
        // commit writes to disk synchronously on the calling thread and its success flag is
        // ignored; every setter below follows the same put-then-commit pattern.
        appStateEditor.commit();
    }

    public String getToken() {
        // Returns null until setToken has stored a value.
        return appStateSP.getString("token", null);
    }

    public void setHostToken(String hostToken) {
        // The key's mixed-case spelling must be kept exactly, or values stored earlier under it
        // can no longer be read back.
        appStateEditor.putString("Hosttoken", hostToken);
        appStateEditor.commit();
    }

    public String getHostToken() {
        return appStateSP.getString("Hosttoken", null);
    }

    /**
     * 设置是否是主播同步到本地
     */
    public void setIsEmcee(Boolean isEmcee) {
        // putBoolean takes a primitive, so a null Boolean argument is unboxed here and throws
        // NullPointerException.
        appStateEditor.putBoolean("isEmcee", isEmcee);
        appStateEditor.commit();
    }

    /**
     * 获取本地是否是主播
     */
    public boolean getIsEmcee() {
        // false when nothing has been stored yet.
        return appStateSP.getBoolean("isEmcee", false);
    }

    /**
     * 存放版本号和版本通道
     */
    public void setAppVersion(String appVersion) {
        appStateEditor.putString("appVersion", appVersion);
        appStateEditor.commit();
    }

    /**
     * 获取本地应用的版本号和通道
     */
    public String getAppVersion() {
        // Returns the string "0" rather than null when no version was saved.
        return appStateSP.getString("appVersion", "0");
    }

    /**
     * 存储IM_token
     */
    public void setImToken(String imToken) {
        appStateEditor.putString("imToken", imToken);
        appStateEditor.commit();
    }

    /**
     * 获取imToken
     */
    public String getImToken() {
        return appStateSP.getString("imToken", null);
    }

    /**
     * 存储IM前缀
     */
    public void setImprefix(String im_prefix) {
        appStateEditor.putString("im_prefix", im_prefix);
        appStateEditor.commit();
    }

    /**
     * 获取IM前缀
     */
    public String getImprefix() {
        // Falls back to a fixed prefix string when none has been stored.
        return appStateSP.getString("im_prefix", "milu_");
    }

    /**
     * 存储客服id
     */
    public void setCustomerService(String customer_service_id) {
        appStateEditor.putString("customer_service", customer_service_id);
        appStateEditor.commit();
    }

    /**
     * 获取客服id
     */
    public String getCustomerService() {
        // Falls back to a fixed id string when none has been stored.
        return appStateSP.getString("customer_service", "1000001");
    }

    public void setRecommendFreshTimes(int recommend_fresh_times) {
        appStateEditor.putInt("recommend_fresh_times", recommend_fresh_times);
        appStateEditor.commit();
    }

    /**
     * Defaults when the key is absent: 5 here, 5 for the start value and 20 for the time value
     * below.
     */
    public int getRecommendFreshTimes() {
        return appStateSP.getInt("recommend_fresh_times", 5);
    }

    public void setFreshRecommendStart(int fresh_recommend_start) {
        appStateEditor.putInt("fresh_recommend_start", fresh_recommend_start);
        appStateEditor.commit();
    }

    public int getFreshRecommendStart() {
        return appStateSP.getInt("fresh_recommend_start", 5);
    }

    public void setFreshRecommendTime(int fresh_recommend_time) {
        appStateEditor.putInt("fresh_recommend_time", fresh_recommend_time);
        appStateEditor.commit();
    }

    public int getFreshRecommendTime() {
        return appStateSP.getInt("fresh_recommend_time", 20);
    }

    /**
     * 存储礼物资源版本号
     */
    public void setGiftVersion(int version) {
        appStateEditor.putInt("gift_resource_version", version);
        appStateEditor.commit();
    }

    /**
     * 取出礼物资源版本号
     */
    public int getGiftVersion() {
        // 0 is returned when no gift resource version has been saved.
        return appStateSP.getInt("gift_resource_version", 0);
    }

    /**
     * 存android_version  版本号
     */
    public void setAndroid_version(String android_version) {
        appStateEditor.putString("android_version", android_version);
        appStateEditor.commit();
    }

    public String getAndroidVersion() {
        // Empty string, not null, when unset.
        return appStateSP.getString("android_version", "");
    }

    public int getInfoProtectFlag() {
        // 0 when the flag was never stored.
        return appStateSP.getInt("info_protect", 0);
    }

    public void setInfoProtectFlag(int info_protect) {
        appStateEditor.putInt("info_protect", info_protect);
        appStateEditor.commit();
    }


    public void setAppPoster(String app_page) {
        appStateEditor.putString("app_poster", app_page);
        appStateEditor.commit();
    }

    public String getAppPoster() {
        // The poster image, jump target and background strings all return null when unset, unlike
        // the local file name further down, which returns an empty string.
        return appStateSP.getString("app_poster", null);
    }

    public void setAppPosterJump(String app_poster_jump) {
        appStateEditor.putString("app_poster_jump", app_poster_jump);
        appStateEditor.commit();
    }

    public String getAppPosterJump() {
        return appStateSP.getString("app_poster_jump", null);
    }

    public void setAppPosterBG(String app_poster_bg) {
        appStateEditor.putString("app_poster_bg", app_poster_bg);
        appStateEditor.commit();
    }

    public String getAppPosterBG() {
        return appStateSP.getString("app_poster_bg", null);
    }

    public void setAppPosterId(int app_page_id) {
        appStateEditor.putInt("app_poster_id", app_page_id);
        appStateEditor.commit();
    }

    public int getAppPosterId() {
        // Both the poster id and the show value default to 1 when absent.
        return appStateSP.getInt("app_poster_id", 1);
    }

    public void setAppPosterShow(int app_page_id) {
        appStateEditor.putInt("app_poster_show", app_page_id);
        appStateEditor.commit();
    }

    public int getAppPosterShow() {
        return appStateSP.getInt("app_poster_show", 1);
    }

    /**
     * 版本号
     */
    public void setAppPosterVersion(int version) {
        appStateEditor.putInt("app_poster_version", version);
        appStateEditor.commit();
    }

    public int getAppPosterVersion() {
        // 0 when no poster version was stored.
        return appStateSP.getInt("app_poster_version", 0);
    }

    /**
     * 热启开屏广告的图片文件名
     */
    public void setAppPosterLocal(String img) {
        appStateEditor.putString("app_poster_local", img);
        appStateEditor.commit();
    }

    public String getAppPosterLocal() {
        // Empty string when no local image name has been saved.
        return appStateSP.getString("app_poster_local", "");
    }

    // ------------------消息免打扰存储------------------//

    /**
     * 获取设置的免打扰状态
     */
    public int getMsgNotify() {
        // The four notification settings (switch, detail style, sound, vibration) are ints that
        // all default to 1 when never set.
        return appStateSP.getInt("msg_notify", 1);
    }

    /**
     * 设置免打扰状态
     */
    public void setMsgNotify(int notify) {
        appStateEditor.putInt("msg_notify", notify);
        appStateEditor.commit();
    }

    /**
     * 获取消息通知展示样式
     */
    public int getMsgNotifyDetail() {
        return appStateSP.getInt("msg_notify_detail", 1);
    }

    /**
     * 消息通知展示样式
     */
    public void setMsgNotifyDetail(int detail) {
        appStateEditor.putInt("msg_notify_detail", detail);
        appStateEditor.commit();
    }


    /**
     * 获取声音设置状态
     */
    public int getMsgNotifySound() {
        return appStateSP.getInt("msg_notify_sound", 1);
    }

    /**
     * 设置声音状态
     */
    public void setMsgNotifySound(int msgNotifySound) {
        appStateEditor.putInt("msg_notify_sound", msgNotifySound);
        appStateEditor.commit();
    }

    /**
     * 获取震动设置状态
     */
    public int getMsgNotifyShake() {
        return appStateSP.getInt("msg_notify_shake", 1);
    }

    /**
     * 设置震动状态
     */
    public void setMsgNotifyShake(int msgNotifyShake) {
        appStateEditor.putInt("msg_notify_shake", msgNotifyShake);
        appStateEditor.commit();
    }

    /**
     * 获取打开app的用户id
     */
    public String getPUid() {
        // Empty string when no user id was stored.
        return appStateSP.getString("p_uid", "");
    }

    /**
     * 存储app打开的用户id
     */
    public void setPUid(String pUid) {
        appStateEditor.putString("p_uid", pUid);
        appStateEditor.commit();
    }


    /**
     * 获取邀请分享链接
     */
    public String getInviteShareLink() {
        // Without a stored value a fixed link is returned that ends in a query parameter name, so
        // a user id can be appended directly.
        return appStateSP.getString("invite_share_link", "http://www.app.example/?uid=");
    }

    /**
     * 存储邀请分享链接
     */
    public void setInviteShareLink(String inviteShareLink) {
        appStateEditor.putString("invite_share_link", inviteShareLink);
        appStateEditor.commit();
    }

    /**
     * 存储APP下载地址
     */
    public void setAndroid_Url(String android_url) {
        appStateEditor.putString("android_download_url", android_url);
        appStateEditor.commit();
    }

    public String getAndroid_Url() {
        // Empty string when no download address was saved.
        return appStateSP.getString("android_download_url", "");
    }

    /**
     * 注册奖励状态，1需要提示，0为不提示，默认0
     */
    public int getRegisterRewardFlag() {
        return appStateSP.getInt("register_reward", 0);
    }

    public void setRegisterRewardFlag(int registerRewardFlag) {
        appStateEditor.putInt("register_reward", registerRewardFlag);
        appStateEditor.commit();
    }

    /**
     * 首页新手指引
     */
    public int getShowHomePageGuideFlag() {
        // 1 when the guide flag was never stored.
        return appStateSP.getInt("homepage_guide", 1);
    }

    public void setShowHomePageGuideFlag(int showHomePageGuideFlag) {
        appStateEditor.putInt("homepage_guide", showHomePageGuideFlag);
        appStateEditor.commit();
    }


    public long getSignDay() {
        // Stored with putLong; reading this key with getInt would throw ClassCastException, so
        // both sides must keep using long. Defaults to 0.
        return appStateSP.getLong("sign_day", 0);
    }

    public void setSignDay(long day) {
        appStateEditor.putLong("sign_day", day);
        appStateEditor.commit();
    }
}
