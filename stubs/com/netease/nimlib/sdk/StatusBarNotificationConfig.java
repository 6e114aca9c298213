// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.StatusBarNotificationConfig, the status-bar notification settings.
package com.netease.nimlib.sdk;

/** Settings bean; NIMClient keeps the one given at init or to updateStatusBarNotificationConfig. */
public class StatusBarNotificationConfig {
    /** Ring on a new message. */
    public boolean ring = true;
    /** Vibrate on a new message. */
    public boolean vibrate = true;
}
