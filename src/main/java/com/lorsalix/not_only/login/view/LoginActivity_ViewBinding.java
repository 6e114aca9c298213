/*
 * Looks up LoginActivity's views by id into its fields. Taps on iv_close, next and back are routed
 * to onViewClicked through ButterKnife's DebouncingOnClickListener, which filters rapid repeat
 * taps. unbind later reverses all of this.
 */
package com.lorsalix.not_only.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivCloseView;

  private View nextView;

  private View backView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if an id is missing or the view has a different type, so the
    // layout and the field types must stay in step.
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The clickable view is kept so unbind can detach its listener later.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDivided = Utils.findRequiredViewAsType(source, R.id.tv_divided, "field 'tvDivided'", TextView.class);
    target.tvNumHead = Utils.findRequiredViewAsType(source, R.id.tv_num_head, "field 'tvNumHead'", TextView.class);
    target.rlInputTel = Utils.findRequiredViewAsType(source, R.id.rl_input_tel, "field 'rlInputTel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.agreelinese = Utils.findRequiredViewAsType(source, R.id.agreelinese, "field 'agreelinese'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputNum = null;
    target.ivClose = null;
    target.tvDivided = null;
    target.tvNumHead = null;
    target.rlInputTel = null;
    target.next = null;
    target.back = null;
    target.agreelinese = null;

    // Clearing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
