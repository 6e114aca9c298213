// Stands in for NetEase IM (NIM SDK): com.netease.nimlib.sdk.RequestCallbackWrapper.
package com.netease.nimlib.sdk;

/** Folds the three results of a request into one: code 200 on success, 1000 for an exception. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResponseCode.RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
