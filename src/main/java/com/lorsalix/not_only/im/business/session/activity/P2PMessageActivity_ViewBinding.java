/*
 * Wires a P2PMessageActivity's views into its fields and sends clicks on the two image views to
 * its shared onViewClicked handler. The constructor does all the binding, and unbind reverses it.
 * Unbind may be called only once per instance.
 */
package com.lorsalix.not_only.im.business.session.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class P2PMessageActivity_ViewBinding implements Unbinder {
  private P2PMessageActivity target;

  private View navigeView;

  private View ivBackView;

  public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
    // Binding against the window's decor view means the layout must already be set, or the lookups
    // below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public P2PMessageActivity_ViewBinding(final P2PMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an exception naming the field.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navige, "field 'navige' and method 'onViewClicked'");
    target.navige = Utils.castView(view, R.id.navige, "field 'navige'", ImageView.class);
    navigeView = view;
    // Both listeners call the same handler, which tells the views apart by the clicked view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.P2P_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.P2P_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    P2PMessageActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.navige = null;
    target.ivBack = null;

    // Each anonymous listener holds the activity, so removing it releases that reference.
    navigeView.setOnClickListener(null);
    navigeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
