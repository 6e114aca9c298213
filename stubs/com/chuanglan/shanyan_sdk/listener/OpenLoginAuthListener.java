// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener: the result of
// opening the sign-in page (code 1000 = opened).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
