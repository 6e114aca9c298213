// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.RequestCallback.
package com.netease.nimlib.sdk;

/** Result of an asynchronous request; called on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    /** @param code the failure code (e.g. 302 wrong account or token) */
    void onFailed(int code);

    void onException(Throwable exception);
}
