/*
 * Connects the views of the VerificationActivity layout to its fields and sends clicks on the
 * clear, next, back and resend views to its onViewClicked, which tells them apart by id. The
 * one-argument constructor searches from the window's decor view, so setContentView must run
 * first, as onCreate does. The code field, countdown and phone label are only assigned, so no view
 * reference is kept for them. unbind clears all seven fields and the four click listeners, and it
 * throws on a second call.
 */
package com.lorsalix.not_only.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * Each view7f field keeps one clickable view so that unbind can remove its listener after target
   * is cleared.
   */
  private View view7f09016f;

  private View view7f090258;

  private View view7f090060;

  private View view7f0902b5;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the description string names the field and handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Found and cast in one call because no listener is attached and no view reference is needed
    // later.
    target.verficationCode = Utils.findRequiredViewAsType(source, R.id.verfication_code, "field 'verficationCode'", EditText.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_login, "field 'nextLogin' and method 'onViewClicked'");
    target.nextLogin = Utils.castView(view, R.id.next_login, "field 'nextLogin'", TextView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recode, "field 'recode' and method 'onViewClicked'");
    target.recode = Utils.castView(view, R.id.recode, "field 'recode'", TextView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. Its fields can then still be
    // cleared, while a repeated call fails on the null check.
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.verficationCode = null;
    target.countdown = null;
    target.nextLogin = null;
    target.back = null;
    target.phone = null;
    target.recode = null;

    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
  }
}
