// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener: the result of
// pre-fetching the device's number (code 1022 = ready).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
