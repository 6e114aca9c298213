/*
 * Looks up the ten views of a HeartShakeFailDlg inside a given root view and stores them in the
 * dialog's fields, then clears those fields again on unbind. The constructor needs the inflated
 * layout, and unbind may run only once per binding.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class HeartShakeFailDlg_ViewBinding implements Unbinder {
  private HeartShakeFailDlg target;

  /**
   * Each lookup throws when the id is absent from source; the typed lookups also throw when the
   * view has another class, while the two frame views are kept as plain View without a class
   * check.
   */
  public HeartShakeFailDlg_ViewBinding(HeartShakeFailDlg target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivNotalone = Utils.findRequiredViewAsType(source, R.id.iv_notalone, "field 'ivNotalone'", ImageView.class);
    target.ivRighthead = Utils.findRequiredViewAsType(source, R.id.iv_righthead, "field 'ivRighthead'", ImageView.class);
    target.vwRightheadFrame = Utils.findRequiredView(source, R.id.vw_righthead_frame, "field 'vwRightheadFrame'");
    target.ivLefthead = Utils.findRequiredViewAsType(source, R.id.iv_lefthead, "field 'ivLefthead'", ImageView.class);
    target.vwLeftheadFrame = Utils.findRequiredView(source, R.id.vw_lefthead_frame, "field 'vwLeftheadFrame'");
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.lyMiddle = Utils.findRequiredViewAsType(source, R.id.ly_middle, "field 'lyMiddle'", RelativeLayout.class);
    target.tvLoveinfo = Utils.findRequiredViewAsType(source, R.id.tv_loveinfo, "field 'tvLoveinfo'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeartShakeFailDlg target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.ivNotalone = null;
    target.ivRighthead = null;
    target.vwRightheadFrame = null;
    target.ivLefthead = null;
    target.vwLeftheadFrame = null;
    target.ivHeart = null;
    target.lyMiddle = null;
    target.tvLoveinfo = null;
    target.ivBg = null;
  }
}
