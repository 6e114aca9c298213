/*
 * Binds a MaskAdapter.ViewHolder to its item layout. The constructor looks up six child views by
 * id and assigns them to the holder's fields; it fails with an exception naming the field if a
 * view is absent or of the wrong type. unbind nulls the same fields and the stored target, so it
 * can succeed only once.
 */
package com.lorsalix.not_only.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaskAdapter.ViewHolder target;

  public MaskAdapter$ViewHolder_ViewBinding(MaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelFlag = Utils.findRequiredViewAsType(source, R.id.iv_sel_flag, "field 'ivSelFlag'", ImageView.class);
    target.vwSelFrame = Utils.findRequiredView(source, R.id.vw_sel_frame, "field 'vwSelFrame'");
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.ivDownloadCircle = Utils.findRequiredViewAsType(source, R.id.iv_download_circle, "field 'ivDownloadCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaskAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so this guard makes any repeat call fail at once
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelFlag = null;
    target.vwSelFrame = null;
    target.ivMask = null;
    target.tvTimeCount = null;
    target.ivDownload = null;
    target.ivDownloadCircle = null;
  }
}
