/*
 * Binds the three clickable views of a StartActivity layout into its quicklogin, isagree and
 * agreestr fields, and sends each one's clicks to the activity's single onViewClicked handler. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. unbind reverses this work and may run only once per binding.
 */
package com.lorsalix.not_only.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Each view7f field keeps one clickable view so that unbind can still remove its listener after
   * the activity's fields are cleared.
   */
  private View view7f0902b2;

  private View view7f090161;

  private View view7f090053;

  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not in the layout, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.quicklogin, "field 'quicklogin' and method 'onViewClicked'");
    target.quicklogin = Utils.castView(view, R.id.quicklogin, "field 'quicklogin'", TextView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.isagree, "field 'isagree' and method 'onViewClicked'");
    target.isagree = Utils.castView(view, R.id.isagree, "field 'isagree'", ImageView.class);
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreestr, "field 'agreestr' and method 'onViewClicked'");
    target.agreestr = Utils.castView(view, R.id.agreestr, "field 'agreestr'", TextView.class);
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quicklogin = null;
    target.isagree = null;
    target.agreestr = null;

    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
