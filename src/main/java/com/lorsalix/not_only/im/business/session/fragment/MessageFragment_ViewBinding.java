/*
 * Binds views from a layout into a MessageFragment's fields and sends clicks on the two picture
 * views to its onViewClicked. The constructor looks up each view by id and casts it, and Butter
 * Knife's Utils throws if a view is missing or has the wrong type. The two clickable views are
 * kept so that unbind can detach their listeners. Call unbind only once, because a second call
 * throws.
 */
package com.lorsalix.not_only.im.business.session.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View mePicView;

  private View otherPicView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_pic, "field 'mePic' and method 'onViewClicked'");
    target.mePic = Utils.castView(view, R.id.me_pic, "field 'mePic'", ImageView.class);
    mePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both pictures share one handler, which receives the clicked view so it can tell them
        // apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_pic, "field 'otherPic' and method 'onViewClicked'");
    target.otherPic = Utils.castView(view, R.id.other_pic, "field 'otherPic'", ImageView.class);
    otherPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTwopic = Utils.findRequiredViewAsType(source, R.id.rl_twopic, "field 'rlTwopic'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageMore = Utils.findRequiredViewAsType(source, R.id.tv_message_more, "field 'tvMessageMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mePic = null;
    target.otherPic = null;
    target.rlTwopic = null;
    target.tvMessage = null;
    target.tvMessageMore = null;

    // Removing the listeners drops each view's reference to the fragment.
    mePicView.setOnClickListener(null);
    mePicView = null;
    otherPicView.setOnClickListener(null);
    otherPicView = null;
  }
}
