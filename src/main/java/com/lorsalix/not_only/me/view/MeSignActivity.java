/*
 * Edits the user's signature, limited to 30 characters and pre-filled from the "signtext" intent
 * extra. Save puts the text into a User, turns it into a fastjson JSONObject and hands it to the
 * presenter. On success the locally stored User for the current role (1 when AppStateManager
 * reports emcee, otherwise 0) gets the new text and the screen closes. On failure a toast shows
 * the message. The presenter field is assigned only in setPresenter, so saving depends on that
 * call having happened.
 */
package com.lorsalix.not_only.me.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.base.bean.User;
import com.lorsalix.not_only.dao.UserManager;
import com.lorsalix.not_only.me.contract.MeSignContract;
import com.lorsalix.not_only.me.presenter.MySignPresenter;
import com.lorsalix.not_only.util.AppStateManager;
import com.lorsalix.not_only.util.CommonUtils;
import com.lorsalix.not_only.util.StringUtil;

public class MeSignActivity extends BaseActivity implements MeSignContract.View {


  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.me_sign)
  EditText meSign;
  @BindView(R.id.me_sign_num)
  TextView meSignNum;
  @BindView(R.id.me_save_sign)
  TextView meSaveSign;
  /**
   * Null until setPresenter is called.
   */
  private MeSignContract.Presenter presenter;
  /**
   * Null when the extra is absent, in which case the box starts empty.
   */
  private String signtext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_me_sign);
    // Binding must follow setContentView, because the views are looked up in the inflated layout.
    ButterKnife.bind(this);

    // The new instance is not kept here; the presenter field is filled through setPresenter.
    new MySignPresenter(this, this);
    signtext = getIntent().getStringExtra("signtext");
    initview();

  }

  private void initview() {
    meSign.setText(signtext);
    meSign.setFocusable(true);
    meSign.setFocusableInTouchMode(true);
    meSign.requestFocus();
    // Keeps the keyboard shown as soon as the screen opens, together with the focus request above.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    meSign.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Example: pasting 35 characters shows 35, the text is cut to 30, and setText fires this
        // watcher again, which shows 30 and skips the cut.
        meSignNum.setText(s.length() + "");
        if (s.length() > 30) {
          String substring = s.toString().substring(0, 30);
          meSign.setText(substring);
          // The cursor moves to the end; 30 is a valid position because the text now has exactly
          // 30 characters.
          meSign.setSelection(30);
        }
        // Only the save button's background changes with blank or non-blank text; the button stays
        // clickable.
        if (!CommonUtils.isBlank(s.toString())) {
          meSaveSign.setBackgroundResource(R.drawable.input_number_login_next_bg);

        } else {
          meSaveSign.setBackgroundResource(R.drawable.input_number_background);

        }

      }
    });


  }

  @OnClick({R.id.back, R.id.me_save_sign})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
        		case R.id.me_save_sign:
        			// With empty text nothing is sent and no message is shown.
        			if (StringUtil.isNotEmpty(meSign.getText().toString())) {
        				// A fresh User carries only the sign text, so the JSON holds that field
        				// plus whatever User's defaults serialise to.
        				User user = new User();
        				user.setSign_text(meSign.getText().toString());
        				String jsonstr = JSON.toJSONString(user);
        				Log.e("jsonss", jsonstr + "");
        				//将json字符串转换为JSONObject对象(对JSON数据的解析)
        				JSONObject jsonObject = JSONObject.parseObject(jsonstr);
        				presenter.editUserInfo(jsonObject);
        			}
        			break;
    }
  }





  /**
   * Chooses the stored user row by role so that the matching local record, not the server, gets
   * the new signature.
   */
  private void updateToDateBase(String sign) {
    User userrole;
    if (AppStateManager.getInstance().getIsEmcee()) {
      userrole = UserManager.getIntance(this).userDao().getUserrole(1);
    } else {
      userrole = UserManager.getIntance(this).userDao().getUserrole(0);
    }
    userrole.setSign_text(sign);
    UserManager.updateUser(this, userrole);
  }

  @Override
  public void editUserInfoSuccess() {
    // Reads the box at success time rather than the text that was sent.
    updateToDateBase(meSign.getText().toString());
    finish();

  }

  @Override
  public void editUserInfoFailure(String msg) {
    CommonUtils.showToast(this, msg);
  }

  @Override
  public void setPresenter(MeSignContract.Presenter presenter) {
    this.presenter = presenter;
  }
}
