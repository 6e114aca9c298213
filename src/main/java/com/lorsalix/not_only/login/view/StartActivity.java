/*
 * Entry login screen. It requests phone-state and storage permissions, offers one-tap login
 * through OneKeyLoginManager, and opens LoginActivity on a plain permission denial or when a
 * OneKeyLoginManager callback reports a failure code. On create it reads the stored user role,
 * using slot 1 when AppStateManager's emcee flag is set and slot 0 otherwise, and may go straight
 * to MainActivity or EditInfoActivity. A quick-login tap needs the agreement toggle on and an
 * earlier successful phone-info fetch. The resulting token goes to the presenter, whose
 * quickLoginSuccess routes by how many users come back.
 */
package com.lorsalix.not_only.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.login.bean.UserEntity;
import com.lorsalix.not_only.login.config.OneKeyUiConfig;
import com.lorsalix.not_only.login.contract.StartContract;
import com.lorsalix.not_only.login.preseter.StartPresenter;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.me.view.WebAvtivity;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;
import com.lorsalix.not_only.util.permission.MPermission;
import com.lorsalix.not_only.util.permission.MPermissionUtil;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionDenied;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionGranted;
import com.lorsalix.not_only.util.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.List;

public class StartActivity extends Activity implements StartContract.View {
    @BindView(R.id.isagree)
    ImageView isagree;
    @BindView(R.id.agreestr)
    TextView agreestr;
    @BindView(R.id.quicklogin)
    TextView quicklogin;
    /**
     * State of the agreement toggle. It starts as agreed, is flipped by isagree taps, and quick
     * login is refused while it is false.
     */
    private Boolean isagr = true;
    /**
     * Set only by the getPhoneNumber callback. It starts false, so the first quick-login tap only
     * fetches phone info, and a later tap opens the auth page.
     */
    private Boolean isgetPhone = false;
    protected static final String[] LIVE_PERMISSIONS = new String[]{//读取手机状态、读写sd卡
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Links the permission request to the annotated handlers below. Their annotation values must
     * match this code.
     */
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;
    private AbortableFuture<LoginInfo> loginRequest;
    private StartContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        ButterKnife.bind(this);
        // The presenter is not kept here; the field is filled through setPresenter and used by the
        // one-tap login listener.
        new StartPresenter(this,this);
        requestLivePermission();
        initLicense();
        Log.e("zzzzzzzzzzzz",""+ AppStateManager.getInstance().getIsEmcee());
        // The emcee flag selects which stored role slot loginstatus checks: 1 when set, 0
        // otherwise.
        if(AppStateManager.getInstance().getIsEmcee()){
            loginstatus(1);
        }else {
            loginstatus(0);
        }
    }



    /**
     * The user's answer comes back through onRequestPermissionsResult. MPermission then calls the
     * handler annotated with this request code.
     */
    protected void requestLivePermission() {
        MPermission.with(this)
                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(LIVE_PERMISSIONS)
                .request();
    }

    @OnMPermissionDenied(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDenied() {
        // Lists the denied permissions in a toast, then opens the number-entry screen instead of
        // one-tap login.
        Toast.makeText(this, "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS)) + "，无法一键登录", Toast.LENGTH_SHORT).show();
        toNormalLogin();
    }

    @OnMPermissionNeverAskAgain(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        // Unlike a plain denial, this only shows a long toast. It names the permissions to enable
        // in system settings and, if any, those that can still be granted next time. It stays on
        // this screen.
        List<String> deniedWithoutNeverAskAgain = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> neverAskAgainPermissions = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder builder = new StringBuilder();
        builder.append("无法一键登录，请到系统设置页面开启权限");
        builder.append(MPermissionUtil.toString(neverAskAgainPermissions));
        if (deniedWithoutNeverAskAgain != null && !deniedWithoutNeverAskAgain.isEmpty()) {
            builder.append(",下次询问请授予权限");
            builder.append(MPermissionUtil.toString(deniedWithoutNeverAskAgain));
        }
        Toast.makeText(this, builder.toString(), Toast.LENGTH_LONG).show();
    }


    private void initLicense() {
        SpannableString spanStr = new SpannableString(getString(R.string.agree_user_and_sceret));

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WebAvtivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webUrl", "/app/agreement/user");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(android.graphics.Color.parseColor("#ff5499eb"));
            }
        };
        ClickableSpan privacy = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, WebAvtivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "/app/agreement/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(android.graphics.Color.parseColor("#ff5499eb"));
            }
        };
        // Offsets 2–8 and 9–15 are character positions in R.string.agree_user_and_sceret and must
        // move if that text changes.
        spanStr.setSpan(userAgreement, 2, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(privacy, 9, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreestr.setText(spanStr);
        agreestr.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing results to MPermission is what triggers the annotated granted, denied and
        // never-ask-again handlers.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Nothing happens on grant; phone info is fetched only when quick login is tapped.
     */
    @OnMPermissionGranted(LIVE_PERMISSION_REQUEST_CODE)
    public void onLivePermissionGranted() {

    }

    /**
     * Status 1022 marks the phone as ready for one-tap login. Any other status resets the flag and
     * opens LoginActivity, which leaves this activity in the back stack.
     */
    private void getPhoneNumber() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.e("getPhoneInfoStatus", code + " " + result);
                if (code != 1022) {
                    isgetPhone = false;
                    toNormalLogin();
                } else {
                    isgetPhone = true;
                }
            }
        });
    }

    private void open() {
        // The UI config is applied before openLoginAuth so the auth page opens with it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyUiConfig.getUiConfig(this));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.d("quickloginsss", "getOpenLoginAuthStatus code = " + code + " result = " + result);
                // Any open status other than 1000 falls back to the number-entry screen.
                if (1000 != code) {
                    toNormalLogin();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.d("quickloginlogin", "getOneKeyLoginStatus code = " + code);
                if (code == 1000) {
                    // On 1000 the token field is read from the result JSON and handed to
                    // presenter.quickLogin. The outcome returns through quickLoginSuccess or
                    // quickLoginFailure.
                    JSONObject json = JSONObject.parseObject(result);
                    String token = json.get("token").toString();
                    Log.d("quc", "getOneK");
                    presenter.quickLogin(token);
                } else {
                    CommonUtils.showToast(MyApplication.context, "免密登录失败，请正常登录");
                    toNormalLogin();
                }
            }
        });

    }

    /**
     * This activity is not finished here, so going back from LoginActivity returns to this screen.
     */
    private void toNormalLogin() {
        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.isagree, R.id.quicklogin, 2131296339})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.isagree:
                if (isagr) {
                    isagr = false;
                    isagree.setImageResource(R.mipmap.bd_xyxzkwxz);
                } else {
                    isagr = true;
                    isagree.setImageResource(R.mipmap.bd_xyxzkxz);
                }

                break;
            case R.id.quicklogin:
                // Order of checks: if both flags are true, the auth page opens. Otherwise
                // disagreement is reported first, and only then is phone info fetched. Example:
                // agreed but not yet fetched calls getPhoneNumber; after a 1022 status, the next
                // tap opens the auth page.
                if (isgetPhone && isagr) {
                    open();
                } else if (!isagr) {
                    CommonUtils.showToast(this, "未同意协议");
                } else if (!isgetPhone) {
                    getPhoneNumber();
                }
                break;
        }
    }

    @Override
    public void quickLoginSuccess(UserEntity data) {
        // The one-tap auth page is closed before routing, here and in quickLoginFailure.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        Log.e("sdasd",""+data.getData().getUser_list().size() );
        // Exactly one user clears the emcee flag and goes on to MainActivity, or to
        // EditInfoActivity when the nickname is blank; more than one opens ChooseActivity; an
        // empty list does nothing.
        if(data.getData().getUser_list().size()==1){
            AppStateManager.getInstance().setIsEmcee(false);
            if (CommonUtils.isBlank(data.getData().getUser_list().get(0).getInfo().getNickname())) {
                startActivity(new Intent(StartActivity.this, EditInfoActivity.class));
            } else {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
            // Only the single-user path finishes this screen, so back from ChooseActivity returns
            // here.
            finish();
        }else if(data.getData().getUser_list().size()>1){
            startActivity(new Intent(StartActivity.this,ChooseActivity.class));
        }

    }

    @Override
    public void quickLoginFailure(String errormsg) {
        // Unlike the SDK failure paths, a presenter failure shows its message and stays on this
        // screen rather than opening LoginActivity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        CommonUtils.showToast(this, errormsg);
    }

    @Override
    public void setPresenter(StartContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the stored role for the given slot. With a non-blank nickname it opens MainActivity
     * and finishes. With a blank nickname it resets the sign day to 0 and opens EditInfoActivity
     * without finishing. With no role it stays on this screen.
     */
    private void loginstatus(int position){

        if(!"".equals(UserManager.getUserRole(this,position)) && UserManager.getUserRole(this,position)!=null){
            String nickname = UserManager.getUserRole(this,position).getNickname();
            if (!CommonUtils.isBlank(nickname)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                AppStateManager.getInstance().setSignDay(0L);
                if (CommonUtils.isBlank(nickname)) {
                    startActivity(new Intent(this, EditInfoActivity.class));
                }
            }
        }
    }


    /**
     * Logs into the IM service with the given account and token. On success it stores the account
     * in DemoCache and Preferences, sets up notifications, and routes by the first user's
     * nickname.
     */
    private void login(String account, String token, UserEntity data) {
        Log.e("start", account);
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("loginRequest", "" + account);
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);


                // 初始化消息提醒
                initNotificationConfig();
                if (StringUtil.isNotEmpty(data.getData().getUser_list().get(0).getInfo().getNickname())) {
                    Intent intent2 = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    Intent intent2 = new Intent(StartActivity.this, EditInfoActivity.class);
                    startActivity(intent2);
                }

                finish();

            }

            @Override
            public void onFailed(int code) {
                Log.e("loginRequest", code + "---" + account);
                // Codes 302 and 404 share one account-or-password message; any other code is shown
                // as a number.
                if (code == 302 || code == 404) {
                    CommonUtils.showToast(getApplicationContext(), "帐号或密码错误");
                } else {
                    CommonUtils.showToast(getApplicationContext(), "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("loginRequest", "" + exception.getMessage());
                CommonUtils.showToast(getApplicationContext(), "无效输入" + exception);
            }
        });
    }

    /**
     * The notification toggle is applied first. The saved status-bar config is used, and if none
     * is saved, the DemoCache default is used and saved so later calls find it.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);

    }

    /**
     * Persists the account and token that the IM login succeeded with.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);

    }


}
