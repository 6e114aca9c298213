// Stands in for NetEase IM (NIM SDK): the futures that the services return (AbortableFuture / InvocationFuture).
package com.netease.nimlib;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * A result that is known when the service call returns. The callback, set before or after, is
 * posted to the main thread once; after abort() it is not called.
 */
public class StubFuture<T> implements AbortableFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private boolean dispatched;
    private volatile boolean aborted;
    private T result;
    private int code;
    private Throwable exception;

    public static <T> StubFuture<T> succeeded(T result) {
        StubFuture<T> future = new StubFuture<>();
        future.finish(ResponseCode.RES_SUCCESS, result, null);
        return future;
    }

    public static <T> StubFuture<T> failed(int code) {
        StubFuture<T> future = new StubFuture<>();
        future.finish(code, null, null);
        return future;
    }

    private synchronized void finish(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
        this.done = true;
        dispatchIfReady();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        dispatchIfReady();
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }

    private void dispatchIfReady() {
        if (!done || callback == null || dispatched) {
            return;
        }
        dispatched = true;
        final RequestCallback<T> cb = callback;
        final int c = code;
        final T r = result;
        final Throwable e = exception;
        NimCore.post(new Runnable() {
            @Override
            public void run() {
                if (aborted) {
                    return;
                }
                if (e != null) {
                    cb.onException(e);
                } else if (c == ResponseCode.RES_SUCCESS) {
                    cb.onSuccess(r);
                } else {
                    cb.onFailed(c);
                }
            }
        });
    }
}
