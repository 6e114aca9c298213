/*
 * Collects free-text feedback and submits it through a MeFeedBackContract presenter. A TextWatcher
 * on the input shows a character count, cuts the text to 200 characters and switches the send
 * button between a grey style and a white-text style depending on whether the text is blank. A
 * send click passes the current text to presenter.saveFeedback. On success a toast is shown and
 * the screen closes; on failure only the message is shown.
 */
package com.lorsalix.not_only.me.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.me.contract.MeFeedBackContract;
import com.lorsalix.not_only.me.presenter.MeFeedBackPresenter;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

public class MeFeedBackActivity extends BaseActivity implements MeFeedBackContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.me_feedback)
    EditText meFeedback;
    @BindView(R.id.me_feeedback_num)
    TextView meFeeedbackNum;
    @BindView(R.id.me_send_feedback)
    TextView meSendFeedback;
    private MeFeedBackContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_feedback);
        ButterKnife.bind(this);
        // presenter is assigned only in setPresenter, so a send click before that has run would
        // throw NullPointerException.
        new MeFeedBackPresenter(this, this);
        meFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is set before the text is cut, so pasting 250 characters first shows
                // 250.
                meFeeedbackNum.setText(s.length() + "");
                // Cap the feedback text at 200 characters
                if (s.length() > 200) {
                    String mTxt = s.toString().substring(0, 200);
                    // setText calls this watcher again with the 200-character text, which sets the
                    // count to 200 and skips this branch. setSelection(200) then puts the cursor
                    // at the end of the cut text.
                    meFeedback.setText(mTxt);
                    meFeedback.setSelection(200);
                }
                // Only the style changes here. The button stays clickable either way, and the send
                // handler makes its own emptiness check.
                if (CommonUtils.isBlank(s.toString())) {
                    meSendFeedback.setBackgroundResource(R.drawable.input_number_background);
                    meSendFeedback.setTextColor(getResources().getColor(R.color.ffb2b2b2));
                } else {
                    meSendFeedback.setBackgroundResource(R.drawable.input_number_login_next_bg);
                    meSendFeedback.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    @Override
    public void saveFeedbackSuccess() {
        CommonUtils.showToast(this, "反馈成功");
        finish();
    }

    @Override
    public void saveFeedbackFailure(String s) {
        CommonUtils.showToast(this, s);
    }

    @Override
    public void setPresenter(MeFeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.back, R.id.me_send_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.me_send_feedback:
                // Sends the text untrimmed. Empty input shows a toast instead of calling the
                // presenter.
                if (StringUtil.isNotEmpty(meFeedback.getText().toString())) {
                    presenter.saveFeedback(meFeedback.getText().toString());
                } else {
                    CommonUtils.showToast(this, "未输入反馈内容");
                }

                break;
        }
    }

}
