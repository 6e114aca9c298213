/*
 * Binds MessageReportOtherActivity's views by id and sends clicks on back, the first image slot
 * and the report button to its onViewClicked. Every lookup is required, so the binding must run
 * after the layout is set. unbind then clears the fields and detaches the listeners, and it may
 * run only once.
 */
package com.lorsalix.not_only.message.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MessageReportOtherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MessageReportOtherActivity target;

  /**
   * Views that get listeners are kept so unbind can detach them.
   */
  private View backClickView;

  private View reimgOneClickView;

  private View tvReportClickView;

  public MessageReportOtherActivity_ViewBinding(MessageReportOtherActivity target) {
    // Uses the window's decor view as the lookup root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MessageReportOtherActivity_ViewBinding(final MessageReportOtherActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks are only looked up and cast to their type.
    target.meReportOther = Utils.findRequiredViewAsType(source, R.id.me_report_other, "field 'meReportOther'", EditText.class);
    target.meFeeedbackNum = Utils.findRequiredViewAsType(source, R.id.me_feeedback_num, "field 'meFeeedbackNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reimg_one, "field 'reimgOne' and method 'onViewClicked'");
    target.reimgOne = Utils.castView(view, R.id.reimg_one, "field 'reimgOne'", ImageView.class);
    reimgOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reimgTwo = Utils.findRequiredViewAsType(source, R.id.reimg_two, "field 'reimgTwo'", ImageView.class);
    target.reimgThree = Utils.findRequiredViewAsType(source, R.id.reimg_three, "field 'reimgThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageReportOtherActivity target = this.target;
    // A second unbind throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.meReportOther = null;
    target.meFeeedbackNum = null;
    target.reimgOne = null;
    target.reimgTwo = null;
    target.reimgThree = null;
    target.tvReport = null;

    // Detaching the listeners stops the old views from calling back into the released activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    reimgOneClickView.setOnClickListener(null);
    reimgOneClickView = null;
    tvReportClickView.setOnClickListener(null);
    tvReportClickView = null;
  }
}
