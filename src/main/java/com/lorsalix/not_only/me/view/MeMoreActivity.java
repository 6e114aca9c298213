/*
 * Shows the "more" menu screen: it binds its views, asks its presenter for a chat name to display,
 * shows an unread count passed in the starting Intent, and turns row clicks into navigation or a
 * clipboard copy. The presenter answers through getchatnameSuccess or getchatnameFailure, and
 * setPresenter is the only place the presenter field is assigned.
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
import com.lorsalix.not_only.me.bean.BudanWXEntity;
import com.lorsalix.not_only.me.contract.MeMoreContract;
import com.lorsalix.not_only.me.presenter.MeMorePresenter;
import com.lorsalix.not_only.util.CommonUtils;

public class MeMoreActivity extends BaseActivity implements MeMoreContract.View {
    @BindView(R.id.user_more_feedback)
    RelativeLayout userMoreFeedback;
    @BindView(R.id.user_more_usual_question)
    RelativeLayout userMoreUsualQuestion;
    @BindView(R.id.user_more_count)
    TextView userMoreCount;
    @BindView(R.id.user_more_bag)
    RelativeLayout userMoreBag;
    @BindView(R.id.user_more_setting)
    RelativeLayout userMoreSetting;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.setting_pic)
    ImageView settingPic;
    @BindView(R.id.usual_question_pic)
    ImageView usualQuestionPic;
    @BindView(R.id.feedback_pic)
    ImageView feedbackPic;
    @BindView(R.id.kefuqq_pic)
    ImageView kefuqqPic;
    @BindView(R.id.kefuqq_txt)
    TextView kefuqqTxt;
    @BindView(R.id.user_setting_link_us)
    RelativeLayout userSettingLinkUs;
    @BindView(R.id.bag_pic)
    ImageView bagPic;
    @BindView(R.id.go)
    ImageView go;
    /**
     * Assigned only in setPresenter; onCreate calls getchatname right after constructing
     * MeMorePresenter, so by then setPresenter must already have been called with the new
     * presenter.
     */
    private MeMoreContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mine_user_more);

        // Must follow setContentView, because binding searches the window's views, and must run
        // before userMoreCount is used below.
        ButterKnife.bind(this);
        new MeMorePresenter(this, this);
        Intent intent = getIntent();
        presenter.getchatname();
        // A missing "count" extra defaults to 0, which hides the badge; for example count 3 shows
        // the badge with the text "3".
        int UnreadCount = intent.getIntExtra("count", 0);
        if (UnreadCount == 0) {
            userMoreCount.setVisibility(View.GONE);
        } else {
            userMoreCount.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text; setText(int) would instead look the number up
            // as a string resource id.
            userMoreCount.setText(UnreadCount + "");
        }
    }

    @Override
    public void getchatnameSuccess(BudanWXEntity entity) {
        // The chat name shown here is also what the link-us row copies to the clipboard.
        kefuqqTxt.setText(entity.getData().getChat_name());
    }

    @Override
    public void getchatnameFailure(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(MeMoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.user_more_feedback, R.id.user_more_usual_question, R.id.user_more_bag, R.id.user_more_setting, R.id.back, R.id.user_setting_link_us})
    public void onViewClicked(View view) {
        Intent intent;
        ClipboardManager mClipboard;
        switch (view.getId()) {
            case R.id.user_more_feedback://意见反馈
                intent = new Intent(this, MeFeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.user_more_usual_question://常见问题
                // The web screen receives a display title and a path-only webUrl extra.
                intent = new Intent(this, WebAvtivity.class);
                intent.putExtra("title", "常见问题");
                intent.putExtra("webUrl", "/app/FAQ/list");//问题
                startActivity(intent);
                break;
            case R.id.user_more_bag://背包
                startActivity(new Intent(this, MeBagactivity.class));
                break;
            case R.id.user_more_setting://设置
                startActivity(new Intent(this, MysettingActivity.class));
                break;
            case R.id.back:
                finish();//退出
                break;
            case R.id.user_setting_link_us:
                // Copies whatever kefuqqTxt currently shows; before getchatnameSuccess has run,
                // that is the layout's initial text.
                mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboard.setPrimaryClip(ClipData.newPlainText("Label", kefuqqTxt.getText().toString()));
                CommonUtils.showCenterToast(this, "复制成功");
                break;
        }
    }
}
