/*
 * Binds the eleven views of a HeartShakeReceiveDlg from a root view into its fields, and routes
 * clicks on its two buttons to the dialog's onClick; unbind undoes both. Every lookup throws when
 * its id is missing, and the typed ones also throw on a class mismatch, so the layout must contain
 * each id used here.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class HeartShakeReceiveDlg_ViewBinding implements Unbinder {
  private HeartShakeReceiveDlg target;

  /**
   * Both button views are kept so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View tvThinkagainView;
  private View tvAcceptView;

  public HeartShakeReceiveDlg_ViewBinding(final HeartShakeReceiveDlg target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.lyMiddle = Utils.findRequiredView(source, R.id.ly_middle, "field 'lyMiddle'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The view is found once, cast to TextView for the field, and reused for the listener. The
    // debouncing listener drops a click that arrives before an earlier one has been handled, so a
    // fast double tap calls onClick only once.
    view = Utils.findRequiredView(source, R.id.tv_thinkagain, "field 'tvThinkagain' and method 'onClick'");
    target.tvThinkagain = Utils.castView(view, R.id.tv_thinkagain, "field 'tvThinkagain'", TextView.class);
    tvThinkagainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLeftpeople = Utils.findRequiredViewAsType(source, R.id.iv_leftpeople, "field 'ivLeftpeople'", ImageView.class);
    target.ivRightpeople = Utils.findRequiredViewAsType(source, R.id.iv_rightpeople, "field 'ivRightpeople'", ImageView.class);
    target.vwHeadFrame = Utils.findRequiredView(source, R.id.vw_head_frame, "field 'vwHeadFrame'");
  }

  @Override
  public void unbind() {
    HeartShakeReceiveDlg target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.lyMiddle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvThinkagain = null;
    target.tvAccept = null;
    target.ivLeftpeople = null;
    target.ivRightpeople = null;
    target.vwHeadFrame = null;

    // Removing the listeners drops the anonymous classes' references to the target dialog.
    tvThinkagainView.setOnClickListener(null);
    tvThinkagainView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
  }
}
