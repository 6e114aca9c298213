// Stand-in for JPush's cn.jpush.android.api.JPushInterface: plain, no push service. init and the
// alias set are remembered.
//
// Test hooks: JPushInterface.currentAlias() (last alias set, null if none), aliasSequence(),
// isInited().
// To push a custom message, call the app's receiver as the SDK does:
//   new JPushNotiReceiver().onMessage(context, new CustomMessage(message, extraJson)),
// or broadcast JPushMessageReceiver.ACTION_RECEIVE_MESSAGE ("cn.jpush.android.intent.RECEIVE_MESSAGE",
// the action the app's manifest gives the receiver) with EXTRA_MESSAGE / EXTRA_EXTRA
// (JPushMessageReceiver.onReceive turns it into a CustomMessage).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";

    private static volatile String sAlias;
    private static volatile int sAliasSequence;

    private JPushInterface() {
    }

    private static volatile boolean sInited;

    /** Starts push for the app (MyApplication.onCreate); the stand-in only remembers it. */
    public static void init(Context context) {
        sInited = true;
    }

    /** Test hook: whether init was called. */
    public static boolean isInited() {
        return sInited;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAliasSequence = sequence;
        sAlias = alias;
    }

    // ---- test hooks ----

    public static String currentAlias() {
        return sAlias;
    }

    public static int aliasSequence() {
        return sAliasSequence;
    }
}
