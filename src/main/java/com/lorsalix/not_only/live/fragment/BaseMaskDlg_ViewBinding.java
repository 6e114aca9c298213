/*
 * ButterKnife binding for BaseMaskDlg. It fills the three view fields from the inflated source
 * when constructed and clears them again on unbind.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class BaseMaskDlg_ViewBinding implements Unbinder {
  private BaseMaskDlg target;

  @UiThread
  public BaseMaskDlg_ViewBinding(BaseMaskDlg target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing from the layout or has another view type,
    // so the layout must declare all three.
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tv_disable, "field 'tvDisable'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rvMask = Utils.findRequiredViewAsType(source, R.id.rv_mask, "field 'rvMask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMaskDlg target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisable = null;
    target.tvNotice = null;
    target.rvMask = null;
  }
}
