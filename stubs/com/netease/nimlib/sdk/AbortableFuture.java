// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.AbortableFuture.
package com.netease.nimlib.sdk;

/** An InvocationFuture that can be abandoned: after abort() its callback is not called. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
