/*
 * Binds MeFeedBackActivity's back icon, feedback input, count text and send button, and sends
 * clicks on back and send to target.onViewClicked(View), which switches on the view id. unbind()
 * nulls all four fields and detaches both listeners. Because target is cleared first, a second
 * call throws IllegalStateException.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeFeedBackActivity_ViewBinding implements Unbinder {
  private MeFeedBackActivity target;

  private View view2131296352;

  private View view2131296756;

  public MeFeedBackActivity_ViewBinding(MeFeedBackActivity target) {
    // Searches the window's decor view, so setContentView has to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MeFeedBackActivity_ViewBinding(final MeFeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input and the count text are cast without listeners. The activity attaches its own
    // TextWatcher to the input after binding.
    target.meFeedback = Utils.findRequiredViewAsType(source, R.id.me_feedback, "field 'meFeedback'", EditText.class);
    target.meFeeedbackNum = Utils.findRequiredViewAsType(source, R.id.me_feeedback_num, "field 'meFeeedbackNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_send_feedback, "field 'meSendFeedback' and method 'onViewClicked'");
    target.meSendFeedback = Utils.castView(view, R.id.me_send_feedback, "field 'meSendFeedback'", TextView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.meFeedback = null;
    target.meFeeedbackNum = null;
    target.meSendFeedback = null;

    // Removing the listeners drops the inner classes that hold target, so the views stop
    // referencing the activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
