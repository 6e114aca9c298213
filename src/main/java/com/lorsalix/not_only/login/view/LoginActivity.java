/*
 * Screen where the user types a phone number to get a verification code. A text watcher shows the
 * clear icon for any non-empty input and restyles the next button according to isMobile. A next
 * tap is throttled to one per TIME_INTERVAL, checks the number, and asks the presenter to send a
 * code. The presenter answers through sendCodeSuccess, which opens VerificationActivity with the
 * typed number, or through sendCodeFailure, which shows its message. Two clickable spans in the
 * agreement line open WebAvtivity on the user or privacy agreement page.
 */
package com.lorsalix.not_only.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.login.contract.LoginContract;
import com.lorsalix.not_only.login.preseter.LoginPresenter;
import com.lorsalix.not_only.me.view.WebAvtivity;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

import java.util.regex.Pattern;

/**
 * 输入手机号的界面
 */
public class LoginActivity extends Activity implements LoginContract.View {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_divided)
    TextView tvDivided;
    @BindView(R.id.tv_num_head)
    TextView tvNumHead;
    @BindView(R.id.et_input_num)
    EditText etInputNum;
    @BindView(R.id.rl_input_tel)
    RelativeLayout rlInputTel;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.agreelinese)
    TextView agreelinese;
    private Boolean isDebug = true;
    private String codestr = "";
    private LoginContract.Presenter presenter;
    /**
     * Time of the last accepted next tap. Because it starts at 0, the first tap always passes the
     * interval check.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 2000L;//点击延时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phonenumber);
        ButterKnife.bind(this);
        // The new presenter is not stored here. The presenter field is set only through
        // setPresenter, and next taps depend on it having been called.
        new LoginPresenter(this,this);
        initLicense();

        ivClose.setVisibility(View.GONE);

        etInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // When the text becomes empty, only the clear icon is hidden and next keeps its
                // current style. That is why the iv_close handler restyles next itself after
                // setText("").
                if (StringUtil.isEmpty(s.toString())) {
                    ivClose.setVisibility(View.GONE);

                } else {
                    ivClose.setVisibility(View.VISIBLE);
                    // Example: "13812345678" matches (1, then 3 and 8 through [358][\d], then
                    // eight digits) and gets the active background with white text. Any other
                    // non-empty text gets the grey inactive look.
                    if (isMobile(s.toString())) {
                        next.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.input_number_login_next_bg));
                        next.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        next.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.start_notalone_bg));
                        next.setTextColor(getResources().getColor(R.color.ffb2b2b2));
                    }


                }

            }
        });
    }

    /**
     * The span offsets 0–6 and 7–13 are character positions in R.string.user_and_sceret, so
     * rewording that string means moving them. LinkMovementMethod is what lets the spans receive
     * taps.
     */
    private void initLicense() {
        SpannableString spanStr = new SpannableString(getString(R.string.user_and_sceret));
        ClickableSpan userAgreement = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebAvtivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webUrl", "/app/agreement/user");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets only the colour, so the link is drawn
                // without the default underline.
                ds.setColor(android.graphics.Color.parseColor("#ff5499eb"));
            }
        };
        ClickableSpan privacy = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebAvtivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "/app/agreement/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(android.graphics.Color.parseColor("#ff5499eb"));
            }
        };
        spanStr.setSpan(userAgreement, 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(privacy, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreelinese.setText(spanStr);
        agreelinese.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobile(String number) {
        // Input that StringUtil.isNotEmpty rejects returns false. Otherwise the whole string must
        // be 11 digits: 1, an allowed second and third digit pair, then eight digits. Example:
        // "14312345678" fails because after 14 only 4–9 may follow.
        if (StringUtil.isNotEmpty(number)) {
            String num1 = "^[1](([358][\\d])|([4][4-9])|([6][2567])" +
                    "|([7][0-8])|([9][189]))[\\d]{8}$";
            return Pattern.compile(num1).matcher(number).matches();

        } else {
            return false;
        }
    }



    @OnClick({R.id.iv_close, R.id.next, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                etInputNum.setText("");
                next.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.start_notalone_bg));
                next.setTextColor(getResources().getColor(R.color.ffb2b2b2));
                break;

            case R.id.next:
                long currentTime = System.currentTimeMillis();
                // Example: the first tap at t=0 is accepted, a tap at t=1500 ms is ignored, and a
                // tap at t=2100 ms is accepted because 2100 > 2000.
                if (currentTime - mLastClickTime > LoginActivity.TIME_INTERVAL) {
                    if(StringUtil.isNotEmpty(etInputNum.getText().toString())){
                        if(isMobile(etInputNum.getText().toString())){
                            // Only a number that passes isMobile reaches the presenter. The
                            // outcome arrives later in sendCodeSuccess or sendCodeFailure.
                            presenter.sendCode(etInputNum.getText().toString());
                        }else {
                            CommonUtils.showToast(this, "手机格式不正确");
                        }
                    }else {
                        if(isMobile(etInputNum.getText().toString())){
                            Toast.makeText(getApplicationContext(),"手机号码格式错误",Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getApplicationContext(),"请填写手机号码",Toast.LENGTH_SHORT).show();
                        }

                    }
                    // This is updated even when validation fails, so a rejected tap also starts a
                    // new two-second wait.
                    mLastClickTime = currentTime;
                }

                break;
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void sendCodeSuccess() {
        jumpToActivity();
    }

    private void jumpToActivity() {
        // The number is read from the field when the success callback runs, not when the code was
        // requested.
        Intent nextintent = new Intent(LoginActivity.this, VerificationActivity.class);
        nextintent.putExtra("tel",etInputNum.getText().toString());
        nextintent.putExtra("code",codestr);
        startActivity(nextintent);
    }

    @Override
    public void sendCodeFailure(String errormsg) {
        Toast.makeText(getApplicationContext(),errormsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // This is the only place presenter is assigned; onViewClicked calls sendCode on it.
        this.presenter = presenter;
    }
}
