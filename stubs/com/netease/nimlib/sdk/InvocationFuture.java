// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.InvocationFuture.
package com.netease.nimlib.sdk;

/** The pending result of a service call; the callback runs on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
