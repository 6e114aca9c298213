/*
 * Static logging facade over android.util.Log. Every call is dropped unless the shared isDebug
 * flag is true, and the one-argument forms use a fixed tag.
 */
package com.lorsalix.not_only.util;

import android.util.Log;

/**
 * Log统一管理类
 */
public class L {

    /**
     * The constructor is private and throws, so the class is used only through its static members,
     * even if reached by reflection.
     */
    private L() {
        /** cannot be instantiated **/
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Public and mutable, so any code can switch logging off at runtime for every method here. It
     * starts as true.
     */
    public static boolean isDebug = true;// 是否打印日志
    private static final String TAG = "way";

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    // 下面是传入自定义tag的函数
    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }
}
