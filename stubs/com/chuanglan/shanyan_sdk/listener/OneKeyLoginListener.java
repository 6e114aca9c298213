// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener: the result of the
// one-key sign-in (code 1000 = success, result JSON with "token").
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
