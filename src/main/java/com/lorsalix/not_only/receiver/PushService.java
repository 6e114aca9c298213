/*
 * Adds nothing to JPush's JCommonService; it only gives the app a concrete subclass of it.
 */
package com.lorsalix.not_only.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
