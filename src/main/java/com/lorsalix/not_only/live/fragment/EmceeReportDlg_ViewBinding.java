/*
 * Binds the report dialog's name label and four clickable labels from its inflated view. The four
 * click listeners all call the dialog's single onViewClicked(View), which must tell them apart by
 * the view it is passed. The constructor does all the binding. unbind clears the dialog's fields
 * and detaches the listeners, and works only once, because a second call finds the target already
 * null and throws.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class EmceeReportDlg_ViewBinding implements Unbinder {
  private EmceeReportDlg target;

  /**
   * Each bound clickable view is also kept here, so unbind can still detach its listener after the
   * dialog's own field has been set to null.
   */
  private View viewNointeresting;

  private View viewToBlack;

  private View viewReport;

  private View viewCancel;

  public EmceeReportDlg_ViewBinding(EmceeReportDlg target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout without one of
    // these views fails at construction rather than on first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_nointeresting, "field 'tvNointeresting' and method 'onViewClicked'");
    target.tvNointeresting = Utils.castView(view, R.id.tv_nointeresting, "field 'tvNointeresting'", TextView.class);
    viewNointeresting = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap on one
    // label runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_black, "field 'tvToBlack' and method 'onViewClicked'");
    target.tvToBlack = Utils.castView(view, R.id.tv_to_black, "field 'tvToBlack'", TextView.class);
    viewToBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmceeReportDlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvNointeresting = null;
    target.tvToBlack = null;
    target.tvReport = null;
    target.tvCancel = null;

    viewNointeresting.setOnClickListener(null);
    viewNointeresting = null;
    viewToBlack.setOnClickListener(null);
    viewToBlack = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
