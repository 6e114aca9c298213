// Stand-in for JPush's cn.jpush.android.service.JCommonService: the SDK's long-lived service,
// which apps subclass. Plain: it binds to nothing and does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
