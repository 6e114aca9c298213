// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.OneKeyLoginManager: a plain one-key sign-in
// service. The device's number is the system property "notonly.device.phone" (absent or empty: the
// device has no number to offer).
// - getPhoneInfo: 1022 when the device has a number, else 1023 (the app then falls back to the
//   SMS sign-in).
// - openLoginAuth: no page is shown; with a number, the open listener gets 1000 and then, as if the
//   user tapped the sign-in button, the one-key listener gets 1000 with {"token": <token>}, where
//   the token is stub.backend.FlashLoginTokens.issue(number), which the backend stand-in's
//   /flash_login resolves to that number. Without a number the open listener gets 1023 and the
//   one-key listener nothing.
// Every result is delivered asynchronously on the main looper (idle it to deliver).
// Test hook: isAuthPageOpen().
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import stub.backend.FlashLoginTokens;

public class OneKeyLoginManager {
    public static final String PHONE_PROPERTY = "notonly.device.phone";

    private static final int CODE_PHONE_INFO_OK = 1022;
    private static final int CODE_FAILED = 1023;
    private static final int CODE_OK = 1000;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private volatile boolean authPageOpen;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final boolean available = devicePhone() != null;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (available) {
                    listener.getPhoneInfoStatus(CODE_PHONE_INFO_OK, message("预取号成功"));
                } else {
                    listener.getPhoneInfoStatus(CODE_FAILED, message("本机号码不可用"));
                }
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void openLoginAuth(final boolean isFinish, final OpenLoginAuthListener openListener,
                              final OneKeyLoginListener loginListener) {
        final String phone = devicePhone();
        if (phone == null) {
            main().post(new Runnable() {
                @Override
                public void run() {
                    openListener.getOpenLoginAuthStatus(CODE_FAILED, message("本机号码不可用"));
                }
            });
            return;
        }
        authPageOpen = true;
        main().post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_OK, message("授权页拉起成功"));
            }
        });
        main().post(new Runnable() {
            @Override
            public void run() {
                String token = FlashLoginTokens.issue(phone);
                if (isFinish) {
                    authPageOpen = false;
                }
                JSONObject result = new JSONObject();
                try {
                    result.put("token", token);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                loginListener.getOneKeyLoginStatus(CODE_OK, result.toString());
            }
        });
    }

    public void finishAuthActivity() {
        authPageOpen = false;
    }

    // ---- test hooks ----

    public boolean isAuthPageOpen() {
        return authPageOpen;
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static String devicePhone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static String message(String text) {
        JSONObject o = new JSONObject();
        try {
            o.put("message", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
