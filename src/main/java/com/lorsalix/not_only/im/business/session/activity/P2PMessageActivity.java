/*
 * Hosts a one-to-one chat. It reads the other side's IM account from the intent, parses it into a
 * uid for the server calls, and adds a MessageFragment that shows the messages. The presenter
 * field is filled only through setPresenter, so it must be set by the time existblackname runs at
 * the end of onCreate. The "more" button opens TipoffDialogFragment. Its choice comes back to
 * getDataFrom_TipoffDialogFragment, which either blacklists the user or opens
 * ReportDialogFragment, whose choice in turn reports at once or opens MessageReportOtherActivity.
 * Presenter results come back through the success and failure callbacks, mostly as toasts.
 */
package com.lorsalix.not_only.im.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.im.business.session.fragment.MessageFragment;
import com.lorsalix.not_only.message.contract.P2PMessageContract;
import com.lorsalix.not_only.message.entity.ExistBlacknameEntity;
import com.lorsalix.not_only.message.popumenu.ReportDialogFragment;
import com.lorsalix.not_only.message.popumenu.TipoffDialogFragment;
import com.lorsalix.not_only.message.presenter.P2PMessagePresenter;
import com.lorsalix.not_only.message.view.MessageReportOtherActivity;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;

/**
 * 单聊界面：标题为对方昵称，"更多"弹出拉黑/举报，下方为 MessageFragment（头像、消息列表、输入）。
 * 对方的 IM 帐号即其 uid 的十进制字符串，由 NimUIKit.startP2PSession 放在 intent 中。
 */
public class P2PMessageActivity extends BaseActivity implements P2PMessageContract.View,
        TipoffDialogFragment.TipoffDialogFragment_Listener,
        ReportDialogFragment.ReportDialogFragment_Listener {

    TextView username;
    ImageView navige;
    ImageView ivBack;

    private P2PMessageContract.Presenter presenter;
    /**
     * 对方的 IM 帐号（uid 字符串）与 uid
     */
    private String account;
    /**
     * The other side's uid, or 0 when the account is not a decimal integer; every blacklist and
     * report request uses it.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2p_message);
        ButterKnife.bind(this);
        account = getIntent().getStringExtra(NimUIKit.EXTRA_ACCOUNT);
        uid = parseUid(account);
        new P2PMessagePresenter(this, this);

        // Only done on first creation, because after a recreation the fragment manager restores
        // the existing MessageFragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(NimUIKit.EXTRA_ACCOUNT, account);
            MessageFragment fragment = new MessageFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_fragment_container, fragment)
                    .commit();
        }
        // 对方是否已在自己的黑名单中
        presenter.existblackname(uid);
    }

    /**
     * "123" gives 123, while null, "" or "abc" give 0, because Integer.parseInt throws
     * NumberFormatException for each of them.
     */
    private static int parseUid(String account) {
        try {
            return Integer.parseInt(account);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * MessageFragment 取到对方资料后设置标题
     */
    public void setOtherName(String nickname) {
        username.setText(nickname);
    }

    /**
     * The tip-off dialog receives the current title text as its "name" argument.
     */
    @OnClick({R.id.navige, R.id.P2P_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navige:
                TipoffDialogFragment tipoff = new TipoffDialogFragment();
                Bundle args = new Bundle();
                args.putString("name", username.getText().toString());
                tipoff.setArguments(args);
                tipoff.show(getSupportFragmentManager(), "tipoff");
                break;
            case R.id.P2P_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataFrom_TipoffDialogFragment(int which) {
        // Results can arrive while the activity is closing; they are dropped then, so no request
        // or dialog starts on a screen that is going away.
        if (isFinishing()) {
            return;
        }
        // 1 blacklists and 2 asks for a report reason; any other value does nothing.
        if (which == 1) {          //拉黑
            presenter.addBlackname(uid);
        } else if (which == 2) {   //举报：选择原因
            new ReportDialogFragment().show(getSupportFragmentManager(), "report");
        }
    }

    @Override
    public void getDataFrom_ReportDialogFragment(int which, String reason) {
        if (isFinishing()) {
            return;
        }
        // 1 reports at once with an empty description and no images, while 2 passes uid and reason
        // on so MessageReportOtherActivity can collect a description and images.
        if (which == 1) {
            presenter.report(uid, "", reason, new ArrayList<String>());
        } else if (which == 2) {   //其他原因：填写说明与图片
            Intent intent = new Intent(this, MessageReportOtherActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("reason", reason);
            startActivity(intent);
        }
    }

    @Override
    public void addBlacknameSuccess() {
        CommonUtils.showToast(this, getString(R.string.msg_add_black_done));
    }

    @Override
    public void addBlacknameFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void existblacknameSuccess(ExistBlacknameEntity bean) {
        // A toast appears only when the server says the other side is already blacklisted; a false
        // answer or a failure shows nothing.
        if (bean.isData()) {
            CommonUtils.showToast(this, getString(R.string.msg_in_black));
        }
    }

    @Override
    public void existblacknameFail(String msg) {
    }

    @Override
    public void reportSuccess() {
        CommonUtils.showToast(this, getString(R.string.msg_report_done));
    }

    @Override
    public void reportFail(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(P2PMessageContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
