/*
 * Shows the settings screen: on creation it binds views, attaches a MeSettingContract presenter
 * and asks it for the chat name, which comes back through getchatnameSuccess or
 * getchatnameFailure. The emcee flag in AppStateManager decides once whether the blacklist row is
 * shown. Row clicks funnel into onViewClicked. It either goes back, copies the chat name, or opens
 * the blacklist or about screen. It can also log out, clearing the IM session, stored users, token
 * and emcee flag before restarting at StartActivity.
 */
package com.lorsalix.not_only.me.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.login.view.StartActivity;
import com.lorsalix.not_only.me.bean.BudanWXEntity;
import com.lorsalix.not_only.me.contract.MeSettingContract;
import com.lorsalix.not_only.me.presenter.MeSettingPresenter;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;

/**
 * 个人中心-设置
 */
public class MysettingActivity extends BaseActivity implements MeSettingContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.user_setting_chatname)
    TextView userSettingChatname;
    @BindView(R.id.user_setting_link_us)
    RelativeLayout userSettingLinkUs;
    @BindView(R.id.user_setting_blacklis)
    RelativeLayout userSettingBlacklis;
    @BindView(R.id.user_setting_go)
    ImageView userSettingGo;
    @BindView(R.id.user_setting_aboutnotonly)
    RelativeLayout userSettingAboutnotonly;
    @BindView(R.id.logout)
    TextView logout;

    private MeSettingContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_setting);
        // Must run after setContentView so the bound fields such as userSettingBlacklis exist
        // before the code below uses them.
        ButterKnife.bind(this);
        // The presenter field is assigned only in setPresenter, so the getchatname call below
        // relies on this constructor passing the presenter back through it; otherwise the field is
        // still null and the call throws.
        new MeSettingPresenter(this, this);
        presenter.getchatname();
        //是否是主播
        if (AppStateManager.getInstance().getIsEmcee()) {
            // An emcee never sees the blacklist entry; the choice is made only here, so a change
            // of the flag while the screen is open does not update it.
            userSettingBlacklis.setVisibility(View.GONE);
        } else {
            userSettingBlacklis.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getchatnameSuccess(BudanWXEntity data) {
        // The chat name shown here is also the text the contact row copies to the clipboard.
        userSettingChatname.setText(data.getData().getChat_name());
    }

    @Override
    public void getchatnameFailure(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(MeSettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.back, R.id.user_setting_aboutnotonly, R.id.user_setting_link_us, R.id.user_setting_blacklis, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.user_setting_link_us:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", userSettingChatname.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The copied text is whatever the chat name view shows at click time, so if the
                // request has not returned yet it is the view's initial text.
                CommonUtils.showCenterToast(this, "复制成功");
                break;
            case R.id.user_setting_blacklis:
                startActivity(new Intent(this, MeBlackListActivity.class));
                break;
            case R.id.user_setting_aboutnotonly:
                startActivity(new Intent(this, MeAboutActivity.class));
                break;
            case R.id.logout: // 登出
                // 登出网易云信
                NimUIKit.logout();
                // Local user data is cleared after the IM logout, then the token and emcee flag
                // are reset so nothing from this session is reused.
                UserManager.deleteAll(this);
                AppStateManager.getInstance().setToken("");
                AppStateManager.getInstance().setIsEmcee(false);
                Intent intent = new Intent(this, StartActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
                // pressing back from StartActivity cannot return to screens of the logged-out
                // user.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
