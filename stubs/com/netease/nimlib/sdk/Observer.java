// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.Observer, the event callback of every observer service.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events of an observer service; called on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
