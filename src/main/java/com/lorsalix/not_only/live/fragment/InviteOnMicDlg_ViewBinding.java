/*
 * Fills the InviteOnMicDlg view fields from its inflated layout and routes clicks on both buttons
 * to the dialog's onClick. unbind nulls those fields and detaches the listeners, and it may run
 * only once.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class InviteOnMicDlg_ViewBinding implements Unbinder {
  private InviteOnMicDlg target;

  private View viewReject;

  private View viewAccept;

  public InviteOnMicDlg_ViewBinding(InviteOnMicDlg target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvOwnername = Utils.findRequiredViewAsType(source, R.id.tv_ownername, "field 'tvOwnername'", TextView.class);
    // The reject and accept views are kept in their own fields so unbind can remove their
    // listeners after the dialog's fields are cleared.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onClick'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteOnMicDlg target = this.target;
    // A second unbind finds target already null and throws, so the views are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvOwnername = null;
    target.tvReject = null;
    target.tvAccept = null;

    // Clearing the listeners stops the views from keeping the dialog reachable through the click
    // handlers.
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
