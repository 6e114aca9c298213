/*
 * ButterKnife binding for EmceeInfoDlg. It assigns the five view fields and hooks the report
 * button to onViewClicked, then clears both on unbind.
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

public class EmceeInfoDlg_ViewBinding implements Unbinder {
  private EmceeInfoDlg target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewReport;

  @UiThread
  public EmceeInfoDlg_ViewBinding(final EmceeInfoDlg target, View source) {
    this.target = target;

    // vwHeadframe is bound as a plain View with no type check, unlike the other fields.
    target.vwHeadframe = Utils.findRequiredView(source, R.id.vw_headframe, "field 'vwHeadframe'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewReport = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two report
    // dialogs.
    viewReport.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmceeInfoDlg target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwHeadframe = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvAge = null;
    target.tvLocation = null;

    // Removing the listener releases the anonymous class that holds the dialog.
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
