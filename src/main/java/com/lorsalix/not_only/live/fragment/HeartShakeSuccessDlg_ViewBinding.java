/*
 * Wires a HeartShakeSuccessDlg to its inflated layout and later releases that wiring. The
 * constructor fills each view field from the source view and attaches click handlers to the two
 * buttons. unbind clears all of it again and may run only once.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class HeartShakeSuccessDlg_ViewBinding implements Unbinder {
  private HeartShakeSuccessDlg target;

  private View viewAccept;

  private View viewSeeagain;

  /**
   * Every lookup is a required one: if any id is absent from source or has the wrong type,
   * construction fails, and the quoted description names the field in the error.
   */
  public HeartShakeSuccessDlg_ViewBinding(HeartShakeSuccessDlg target, View source) {
    this.target = target;

    View view;
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivNotalone = Utils.findRequiredViewAsType(source, R.id.iv_notalone, "field 'ivNotalone'", ImageView.class);
    target.ivRighthead = Utils.findRequiredViewAsType(source, R.id.iv_righthead, "field 'ivRighthead'", ImageView.class);
    target.vwRightheadFrame = Utils.findRequiredView(source, R.id.vw_righthead_frame, "field 'vwRightheadFrame'");
    target.ivLefthead = Utils.findRequiredViewAsType(source, R.id.iv_lefthead, "field 'ivLefthead'", ImageView.class);
    target.vwLeftheadFrame = Utils.findRequiredView(source, R.id.vw_lefthead_frame, "field 'vwLeftheadFrame'");
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.lyMiddle = Utils.findRequiredViewAsType(source, R.id.ly_middle, "field 'lyMiddle'", RelativeLayout.class);
    target.tvLoveinfo = Utils.findRequiredViewAsType(source, R.id.tv_loveinfo, "field 'tvLoveinfo'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.vwPos = Utils.findRequiredView(source, R.id.vw_pos, "field 'vwPos'");
    // This button is both a field and a click target. The view is kept in viewSeeagain so unbind
    // can remove its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_seeagain, "field 'tvSeeagain' and method 'onClick'");
    target.tvSeeagain = Utils.castView(view, R.id.tv_seeagain, "field 'tvSeeagain'", TextView.class);
    viewSeeagain = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and it forwards each click it accepts
    // to the dialog's onClick, which switches on the view id.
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
    HeartShakeSuccessDlg target = this.target;
    // A null target means unbind already ran, so a second call throws instead of hitting null
    // views.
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
    target.ivLeft = null;
    target.ivRight = null;
    target.vwPos = null;
    target.tvSeeagain = null;
    target.tvAccept = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the dialog.
    viewSeeagain.setOnClickListener(null);
    viewSeeagain = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
