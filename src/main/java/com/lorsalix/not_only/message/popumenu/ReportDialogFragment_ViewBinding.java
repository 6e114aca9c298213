/*
 * Wires ReportDialogFragment's views for ButterKnife. The constructor looks up each of nine
 * required TextViews in the inflated layout, stores it in the fragment's field and routes its
 * clicks to onViewClicked; unbind undoes both. ButterKnife.bind in BaseDialogfragment creates this
 * object and returns it as the Unbinder that onDestroyView calls. Construction is annotated for
 * the UI thread, and unbind may run only once.
 */
package com.lorsalix.not_only.message.popumenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class ReportDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ReportDialogFragment target;

  /**
   * Each private View field keeps one clickable view, so unbind can remove its listener after the
   * fragment's own fields are cleared.
   */
  private View view7f090407;

  private View view7f09040b;

  private View view7f09040a;

  private View view7f090406;

  private View view7f090405;

  private View view7f090409;

  private View view7f090408;

  private View view7f090404;

  private View view7f090060;

  @UiThread
  public ReportDialogFragment_ViewBinding(ReportDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the layout
    // lacks this id, so a removed or renamed view fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_report_one, "field 'tvReportOne' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the given description
    // otherwise.
    target.tvReportOne = Utils.castView(view, R.id.tv_report_one, "field 'tvReportOne'", TextView.class);
    view7f090407 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. All nine views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same three steps repeat for each remaining view: look it up, assign it to the fragment,
    // attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.tv_report_two, "field 'tvReportTwo' and method 'onViewClicked'");
    target.tvReportTwo = Utils.castView(view, R.id.tv_report_two, "field 'tvReportTwo'", TextView.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_three, "field 'tvReportThree' and method 'onViewClicked'");
    target.tvReportThree = Utils.castView(view, R.id.tv_report_three, "field 'tvReportThree'", TextView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_four, "field 'tvReportFour' and method 'onViewClicked'");
    target.tvReportFour = Utils.castView(view, R.id.tv_report_four, "field 'tvReportFour'", TextView.class);
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_five, "field 'tvReportFive' and method 'onViewClicked'");
    target.tvReportFive = Utils.castView(view, R.id.tv_report_five, "field 'tvReportFive'", TextView.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_six, "field 'tvReportSix' and method 'onViewClicked'");
    target.tvReportSix = Utils.castView(view, R.id.tv_report_six, "field 'tvReportSix'", TextView.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_seven, "field 'tvReportSeven' and method 'onViewClicked'");
    target.tvReportSeven = Utils.castView(view, R.id.tv_report_seven, "field 'tvReportSeven'", TextView.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The eighth reason uses identical wiring; its distinct result code comes only from
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_report_eight, "field 'tvReportEight' and method 'onViewClicked'");
    target.tvReportEight = Utils.castView(view, R.id.tv_report_eight, "field 'tvReportEight'", TextView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view is wired the same way and goes through the same onViewClicked, where its case
    // dismisses without storing a reason.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated call throw instead of
    // clearing twice.
    ReportDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views of the destroyed layout.
    target.tvReportOne = null;
    target.tvReportTwo = null;
    target.tvReportThree = null;
    target.tvReportFour = null;
    target.tvReportFive = null;
    target.tvReportSix = null;
    target.tvReportSeven = null;
    target.tvReportEight = null;
    target.back = null;

    // Each listener is removed before its view reference is dropped, so a later click can no
    // longer reach the fragment whose fields are now null.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
