/*
 * Binds Guide1Dlg's views from its inflated layout, sends their clicks to the dialog's onClick,
 * and undoes both in unbind. The constructor fills the target's three view fields and keeps the
 * three clicked views here, so that unbind can take their listeners off later. unbind must follow
 * the constructor exactly once; a second call throws.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class Guide1Dlg_ViewBinding implements Unbinder {
  private Guide1Dlg target;

  private View viewRoot;

  private View viewTvSkip;

  private View viewIvKnow;

  /**
   * The root, the skip text and the know button all go to onClick, debounced; a missing id or a
   * wrong view type throws, naming the field.
   */
  @UiThread
  public Guide1Dlg_ViewBinding(final Guide1Dlg target, View source) {
    this.target = target;

    // One local is reused for each lookup, so each listener must be set before the variable is
    // reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.view_root, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivTip is a field only and gets no listener, so unbind has nothing to detach from it.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_know, "field 'ivKnow' and method 'onClick'");
    target.ivKnow = Utils.castView(view, R.id.iv_know, "field 'ivKnow'", ImageView.class);
    viewIvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide1Dlg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above instead of touching
    // views that were already cleared.
    this.target = null;

    target.ivTip = null;
    target.tvSkip = null;
    target.ivKnow = null;

    // The listeners are removed through the kept views, because the target's fields are already
    // null and the root view never had a field in the target.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewIvKnow.setOnClickListener(null);
    viewIvKnow = null;
  }
}
