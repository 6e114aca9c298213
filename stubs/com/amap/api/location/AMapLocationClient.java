// Stand-in for AMap's com.amap.api.location.AMapLocationClient: a device that knows only its city,
// the system property "notonly.device.city" (default 杭州市). After startLocation the listener gets
// a fix with error code 0 and that city, asynchronously on the main looper (idle it to deliver);
// without onceLocation, again every interval until stopLocation. No coordinates are known (0, 0).
// Test hooks: isStarted(), isDestroyed().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String CITY_PROPERTY = "notonly.device.city";
    public static final String DEFAULT_CITY = "杭州市";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean destroyed;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationClientOption current = option;
            if (current.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, Math.max(1000, current.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(fix(current));
            }
        }
    };

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.copy();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
        destroyed = true;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    private static AMapLocation fix(AMapLocationClientOption option) {
        String city = System.getProperty(CITY_PROPERTY, DEFAULT_CITY);
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setCity(city);
            location.setAddress(city);
        }
        return location;
    }
}
