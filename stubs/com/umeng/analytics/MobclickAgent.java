// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent: plain, events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
