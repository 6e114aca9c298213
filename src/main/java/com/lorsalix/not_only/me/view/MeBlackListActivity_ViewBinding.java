/*
 * Binds MeBlackListActivity's back icon, placeholder layout and list, and sends back clicks to the
 * no-argument target.onViewClicked(). unbind() nulls the three fields, detaches the one listener
 * and throws IllegalStateException on a second call.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeBlackListActivity_ViewBinding implements Unbinder {
  private MeBlackListActivity target;

  private View view2131296352;

  public MeBlackListActivity_ViewBinding(MeBlackListActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MeBlackListActivity_ViewBinding(final MeBlackListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
    // The placeholder and the list get no listener, so only the back view is kept for unbind().
    target.meBlackNoreslut = Utils.findRequiredViewAsType(source, R.id.me_black_noreslut, "field 'meBlackNoreslut'", LinearLayout.class);
    target.meBlackList = Utils.findRequiredViewAsType(source, R.id.me_black_list, "field 'meBlackList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeBlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.meBlackNoreslut = null;
    target.meBlackList = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
