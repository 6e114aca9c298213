/*
 * Lets a signed-in person choose between two locally stored identities, the role 0 row shown on
 * the user card and the role 1 row on the host card, then logs in as the chosen one. onCreate
 * binds the views, creates a ChoosePresenter and fills both cards. Tapping a card sets isEmcee and
 * the AppStateManager emcee flag. Tapping chose sends the matching stored token to
 * presenter.choserole. Its success callback stores the returned token and account, logs into IM
 * through NimUIKit and opens either the main screen or profile editing.
 */
package com.lorsalix.not_only.login.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.login.bean.LogonChoiceEntity;
import com.lorsalix.not_only.login.contract.ChooseContract;
import com.lorsalix.not_only.login.preseter.ChoosePresenter;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

public class ChooseActivity extends BaseActivity implements ChooseContract.View {

    /**
     * Holds the pending IM login request returned by NimUIKit.login.
     */
    private AbortableFuture<LoginInfo> loginRequest;


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_edit_pic)
    ImageView userpic;
    @BindView(R.id.userpicrole)
    ImageView userpicrole;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_age_gender)
    TextView userAgeGender;
    @BindView(R.id.useradress)
    TextView useradress;
    @BindView(R.id.userinfo)
    LinearLayout userinfo;
    @BindView(R.id.userture)
    ImageView userture;
    @BindView(R.id.hostpic)
    ImageView hostpic;
    @BindView(R.id.hostpicrole)
    ImageView hostpicrole;
    @BindView(R.id.host_edit_name)
    TextView hostName;
    @BindView(R.id.host_age_gender)
    TextView hostAgeGender;
    @BindView(R.id.hostadress)
    TextView hostadress;
    @BindView(R.id.hostpersoninfo)
    LinearLayout hostpersoninfo;
    @BindView(R.id.noset)
    TextView noset;
    @BindView(R.id.hostinfo)
    LinearLayout hostinfo;
    @BindView(R.id.hostture)
    ImageView hostture;
    @BindView(R.id.chose)
    TextView chose;

    //判断是选择的用户身份还是主播身份
    private Boolean isEmcee = false;

    /**
     * Assigned only through setPresenter; the chose click calls it, so it must be set before that
     * click.
     */
    private ChooseContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_role);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        //V P初始化
        new ChoosePresenter(this,this);
        //初始化数据
        initview();
    }

    private void initview() {
        // Reads the stored rows for role 0 and role 1, which fill the user card and the host card.
        User user = UserManager.getUserRole(this, 0);
        User host = UserManager.getUserRole(this, 1);
        Log.e("zzzzzzzzzzzzz", "" + user.getNickname());
        //初始化用户身份
        RequestOptions requestOptions = RequestOptions
                .circleCropTransform();
        Glide.with(this)
                .load(user.getAvatar())
                .placeholder(R.mipmap.bd_tc_sydtxzwt)
                .error(R.mipmap.bd_tc_sydtxzwt)
                .apply(requestOptions)
                .into(userpic);
        userName.setText(user.getNickname());
        userAgeGender.setText(user.getAge() + "岁");
        // Gender 1 and gender 2 each pick their own icon, drawn left of the age text, and any
        // other value clears it; below API 21 no icon is set for 1 or 2.
        if (user.getGender() == 1) {
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userAgeGender.setCompoundDrawables(drawable, null, null, null);
            }
        } else if (user.getGender() == 2) {
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userAgeGender.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            userAgeGender.setCompoundDrawables(null, null, null, null);
        }
        //地址
        if(StringUtil.isNotEmpty(user.getCity())){
            useradress.setText(user.getCity());
        }else{
            useradress.setVisibility(View.GONE);
        }
        // The user card starts selected, matching the initial false of isEmcee.
        userinfo.setBackgroundResource(R.drawable.choose_role);
        userture.setVisibility(View.VISIBLE);
        hostture.setVisibility(View.GONE);

        //初始化主播信息
        RequestOptions requestOptions1 = RequestOptions
                .circleCropTransform();
        Glide.with(this)
                .load(host.getAvatar())
                .placeholder(R.mipmap.bd_mrtx_zwt)
                .error(R.mipmap.bd_mrtx_zwt)
                .apply(requestOptions1)
                .into(hostpic);
        //判断主播信息是否填写
        if (StringUtil.isNotEmpty(host.getNickname())) {
            hostpersoninfo.setVisibility(View.VISIBLE);
            noset.setVisibility(View.GONE);

            hostName.setText(host.getNickname());
            hostAgeGender.setText(host.getAge() + "岁");
            if (host.getGender() == 1) {
                if (Build.VERSION.SDK_INT >= 21) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_n);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    hostAgeGender.setCompoundDrawables(drawable, null, null, null);
                }
            } else if (host.getGender() == 2) {
                if (Build.VERSION.SDK_INT >= 21) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.bd_wd_yhxbbs_nv);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    hostAgeGender.setCompoundDrawables(drawable, null, null, null);
                }
            } else {
                hostAgeGender.setCompoundDrawables(null, null, null, null);
            }
            //地址
            if(StringUtil.isNotEmpty(host.getCity())){
                hostadress.setText(host.getCity());
            }else{
                hostadress.setVisibility(View.GONE);
            }
        } else {
            hostpersoninfo.setVisibility(View.GONE);
            noset.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void choseroleUserInfoSuccess(final LogonChoiceEntity entity) {
        // Only the first entry is used, and only when it has info; an empty list or missing info
        // does nothing and shows no message.
        if(entity.getData().size()>0){
            if(entity.getData().get(0).getInfo()!=null){
                // 将token存储起来
                AppStateManager.getInstance().setToken(entity.getData().get(0).getToken());
                DemoCache.setAccount(entity.getData().get(0).getInfo().getUid()+"");
                // The account passed on is read back from DemoCache, which was just set to the
                // entry's uid, e.g. uid 42 gives account "42".
                login(DemoCache.getAccount(),entity.getData().get(0).getToken(),entity);
            }
        }

    }

    @Override
    public void choseroleUserInfoFailure(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(ChooseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.back, R.id.userinfo, R.id.hostinfo, R.id.chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Selecting a card swaps the highlight and check mark and updates both the local flag
            // and AppStateManager's emcee flag.
            case R.id.userinfo:
                userinfo.setBackgroundResource(R.drawable.choose_role);
                hostinfo.setBackgroundResource(R.color.white);
                userture.setVisibility(View.VISIBLE);
                hostture.setVisibility(View.GONE);
                AppStateManager.getInstance().setIsEmcee(false);
                isEmcee = false;
                break;
            case R.id.hostinfo:
                hostinfo.setBackgroundResource(R.drawable.choose_role);
                userinfo.setBackgroundResource(R.color.white);
                hostture.setVisibility(View.VISIBLE);
                userture.setVisibility(View.GONE);
                AppStateManager.getInstance().setIsEmcee(true);
                isEmcee = true;
                break;
            // The emcee flag is written again here so AppStateManager matches the selection even
            // when no card was tapped, e.g. confirming the default user card sets it to false; the
            // host choice sends the host token and the user choice the user token.
            case R.id.chose:
                if(isEmcee==true){
                    AppStateManager.getInstance().setIsEmcee(true);
                    presenter.choserole(AppStateManager.getInstance().getHostToken());
                } else {
                    AppStateManager.getInstance().setIsEmcee(false);
                    presenter.choserole(AppStateManager.getInstance().getToken());
                }

                break;

        }
    }

    //登陆IM
    private void login(final String account,String token, final LogonChoiceEntity userEntity) {
        // The request goes through NimUIKit with the account and the token just returned for the
        // chosen role.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("login success","");
                DemoCache.setAccount(account);
                // Credentials are saved and notification settings applied before any navigation
                // starts.
                saveLoginInfo(account, token);
                // 初始化消息提醒
                initNotificationConfig();

                // A nickname leads to the main screen, a blank nickname to profile editing. The
                // activity finishes on every success path.
                if (!CommonUtils.isBlank(userEntity.getData().get(0).getInfo().getNickname())) {
                    Intent intent = new Intent(ChooseActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (CommonUtils.isBlank(userEntity.getData().get(0).getInfo().getNickname())) {
                    Intent intent = new Intent(ChooseActivity.this, EditInfoActivity.class);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onFailed(int code) {
                // Codes 302 and 404 are reported as a wrong account or password, and others with
                // the code appended.
                if (code == 302 || code == 404) {
                    CommonUtils.showToast(getApplicationContext(), "帐号或密码错误");
                } else {
                    CommonUtils.showToast(getApplicationContext(), "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Any exception shows one generic invalid-input toast without the exception's
                // message.
                CommonUtils.showToast(getApplicationContext(), "无效输入");
            }
        });
    }
    /**
     * 基于DemoCache的初始化
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, DemoCache's config is used and also saved, so later
        // logins reuse the saved one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
    // 保存登录帐号 token
    private void saveLoginInfo(final String account, final String token) {
        // Credentials go to Preferences here, while VerificationPresenter writes them to
        // AuthPreferences.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

}
