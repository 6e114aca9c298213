/*
 * Handles the verification-code screen of a phone login. It shows the number the code was sent to
 * and runs a 60-second resend countdown. It accepts only a 4-character code before passing phone
 * and code to the presenter. The presenter answers through loginSuccess, loginFailure,
 * sendCodeSuccess and sendCodeFailure, and loginSuccess picks the next screen from how many users
 * the response lists. A TextWatcher keeps the clear button and the next button's look in step with
 * the input. The countdown subscription is stored so onDestroy can stop it.
 */
package com.lorsalix.not_only.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lorsalix.not_only.DemoCache;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.config.preference.Preferences;
import com.lorsalix.not_only.config.preference.UserPreferences;
import com.lorsalix.not_only.im.api.NimUIKit;
import com.lorsalix.not_only.login.bean.UserEntity;
import com.lorsalix.not_only.login.contract.VerificationContract;
import com.lorsalix.not_only.login.preseter.VerificationPresenter;
import com.lorsalix.not_only.main.MainActivity;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VerificationActivity extends Activity implements VerificationContract.View {
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.verfication_code)
  EditText verficationCode;
  @BindView(R.id.countdown)
  TextView countdown;
  @BindView(R.id.next_login)
  TextView nextLogin;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.phone)
  TextView phone;
  @BindView(R.id.recode)
  TextView recode;

  /**
   * Set only through setPresenter; onViewClicked calls it for login and resend, so it must be
   * filled before those buttons are used.
   */
  private VerificationContract.Presenter presenter;
  /**
   * Replaced in onCreate by the "tel" extra; the same value is shown on screen, sent with the code
   * to login, and used for resending.
   */
  private String tel = "";
  private AbortableFuture<LoginInfo> loginRequest;
  /**
   * Holds the most recent countdown subscription; each startCount overwrites it, and onDestroy
   * disposes it.
   */
  private Disposable countDisposable;
  /**
   * 两次连续点击间隔不能少于2000ms
   */
  public static final long TIME_INTERVAL = 2000L;
  /**
   * 记录上一次点击的时间
   */
  private long mLastClickTime = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_verification_code);
    ButterKnife.bind(this);
    // The new presenter is not kept here; the presenter field is filled only when setPresenter is
    // called.
    new VerificationPresenter(this, this);
    //接收电话号
    tel = getIntent().getStringExtra("tel");
    phone.setText(getApplicationContext().getString(R.string.send_verification_code) + "+86 "
            + tel);
    //开始倒计时
    startCount();
    // The clear button starts hidden because the field is empty; afterTextChanged shows it once
    // text appears.
    ivClose.setVisibility(View.GONE);
    verficationCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (StringUtil.isEmpty(editable.toString())) {
          ivClose.setVisibility(View.GONE);
        } else {
          ivClose.setVisibility(View.VISIBLE);
          // Exactly 4 characters gives the next button its white, active look, and any other
          // non-empty length gives the grey one. Emptying the field only hides the clear button
          // and leaves the next button as it was.
          if (editable.toString().length() == 4) {
            nextLogin.setTextColor(getResources().getColor(R.color.white));
            nextLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.input_number_login_next_bg));
          } else {
            nextLogin.setTextColor(getResources().getColor(R.color.ffb2b2b2));
            nextLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.start_notalone_bg));
          }
        }
      }
    });
  }

  /**
   * Hides the resend control and shows the countdown. The timer emits 1 to 60, the first value at
   * once and then one per second, and the values are delivered on the main thread so views can be
   * changed.
   */
  private void startCount() {
    countdown.setClickable(false);
    recode.setVisibility(View.GONE);
    countdown.setVisibility(View.VISIBLE);
    Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
              @Override
              public void onError(Throwable e) {
                Log.e("onError", e.getMessage());
              }

              @Override
              public void onComplete() {
                Log.e("onComplete", "onComplete");
              }

              @Override
              public void onSubscribe(Disposable d) {
                countDisposable = d;
              }

              @Override
              public void onNext(Long aLong) {
                // Value 1 shows 59 and value 59 shows 1. Value 60, about 59 seconds after the
                // start, swaps the countdown for the resend control and writes 重新发送, which the
                // recode click checks for.
                if (aLong == 60) {
                  countdown.setVisibility(View.GONE);
                  recode.setVisibility(View.VISIBLE);
                  countdown.setText("重新发送");
                } else {
                  countdown.setText((60 - aLong) + "");
                }
              }
            });

  }

  @OnClick({R.id.iv_close, R.id.next_login, R.id.back, R.id.recode})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        // Setting empty text runs afterTextChanged, which only hides this button. The grey look is
        // therefore reset here, for example when the field jumps straight from 4 characters to
        // empty.
        verficationCode.setText("");
        nextLogin.setTextColor(getResources().getColor(R.color.ffb2b2b2));
        nextLogin.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.start_notalone_bg));
        break;
      case R.id.next_login:
        // A press at or under 2000 ms after the last accepted one is dropped with no feedback. The
        // time is recorded before validation, so an invalid code also starts a new window.
        if (System.currentTimeMillis() - mLastClickTime > TIME_INTERVAL) {
          mLastClickTime = System.currentTimeMillis();
          // Only a 4-character code reaches the presenter. Shorter input, including empty, asks
          // the user to fill in the code, and longer input reports a wrong code.
          if (StringUtil.isNotEmpty(verficationCode.getText().toString()) && verficationCode.getText().toString().length() == 4) {
            presenter.login(tel, verficationCode.getText().toString());
          } else {
            if (verficationCode.getText().toString().length() < 4) {
              Toast.makeText(getApplicationContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
            } else {
              Toast.makeText(getApplicationContext(), "验证码错误", Toast.LENGTH_SHORT).show();
            }
          }
        }
        break;
      case R.id.back:
        finish();
        break;
      case R.id.recode:
        Log.e("countdown", countdown.isClickable() + " " + countdown.getText().toString());
        // Resending works only after the countdown has reached 60 and written 重新发送. The new
        // countdown starts at once, without waiting for sendCodeSuccess.
        if (countdown.getText().toString().equals("重新发送")) {
          presenter.sendCode(tel);
          startCount();
        }
        break;
    }
  }

  @Override
  public void loginSuccess(UserEntity userEntity) {
    Log.e("zzzz", "swssss" + userEntity.getData().getUser_list().size());
    // With one user, the emcee flag is cleared, and a blank nickname leads to EditInfoActivity
    // while any other goes to MainActivity. More than one user opens ChooseActivity. An empty list
    // leaves this screen open with nothing shown.
    if (userEntity.getData().getUser_list().size() == 1) {
      AppStateManager.getInstance().setIsEmcee(false);
      String account = userEntity.getData().getUser_list().get(0).getInfo().getUid() + "";
      String token = userEntity.getData().getUser_list().get(0).getToken();
      if (CommonUtils.isBlank(userEntity.getData().getUser_list().get(0).getInfo().getNickname())) {
        startActivity(new Intent(VerificationActivity.this, EditInfoActivity.class));
        finish();
      } else {
        startActivity(new Intent(VerificationActivity.this, MainActivity.class));
        finish();
      }
    } else if (userEntity.getData().getUser_list().size() > 1) {
      startActivity(new Intent(VerificationActivity.this, ChooseActivity.class));
      finish();
    }

  }

  @Override
  public void loginFailure(String msg) {
    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void sendCodeSuccess() {
    CommonUtils.showToast(VerificationActivity.this, "已发送");
  }

  @Override
  public void sendCodeFailure(String msg) {
    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

  }

  @Override
  public void setPresenter(VerificationContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onDestroy() {
    // This is null if no subscription was received. Disposing stops the timer so onNext no longer
    // touches the views of a destroyed activity.
    if (countDisposable != null) {
      countDisposable.dispose();
    }
    super.onDestroy();
  }

  private void login(String account, String token, UserEntity u) {
    Log.e("loginRequest", account + "     " + token);
    loginRequest = NimUIKit.login(new LoginInfo(account, token),
            new RequestCallback<LoginInfo>() {

              @Override

              public void onSuccess(LoginInfo param) {
                Log.e("loginRequestvv", "onSuccess" + param.getAccount());
                DemoCache.setAccount(account);

                saveLoginInfo(account, token);

                // 初始化消息提醒
                initNotificationConfig();

                finish();
              }

              @Override
              public void onFailed(int code) {
                Log.e("loginRequestvv", "onFailed" + code);
                if (code == 302 || code == 404) {
                  CommonUtils.showToast(getApplicationContext(), "帐号或密码错误");
                } else {
                  CommonUtils.showToast(getApplicationContext(), "登录失败: " + code);
                }
              }

              @Override
              public void onException(Throwable exception) {
                Log.e("loginRequestvv", "onException" + exception.getMessage());
                CommonUtils.showToast(getApplicationContext(), "无效输入");
              }
            });
  }

  private void initNotificationConfig() {
    // 初始化消息提醒配置
    NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

    // 加载状态栏配置
    StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
    if (statusBarNotificationConfig == null) {
      statusBarNotificationConfig = DemoCache.getNotificationConfig();
      UserPreferences.setStatusConfig(statusBarNotificationConfig);
    }
    // 更新配置
    NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);


  }

  private void saveLoginInfo(final String account, final String token) {
    Preferences.saveUserAccount(account);
    Preferences.saveUserToken(token);
  }
}
