// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.SDKOptions, the options given to NIMClient.init.
package com.netease.nimlib.sdk;

/** Init options; null fields keep the defaults. */
public class SDKOptions {
    /** The initial status-bar notification settings. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
