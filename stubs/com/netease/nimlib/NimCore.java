// Stands in for NetEase IM (NIM SDK): the stand-in's own plumbing (main-thread delivery), not an SDK class.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK callbacks and observer events on the main thread, as the SDK does. */
public final class NimCore {

    private NimCore() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
