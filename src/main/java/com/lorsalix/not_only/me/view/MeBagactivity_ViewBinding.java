/*
 * Binds MeBagactivity's four views and sends clicks on the get-more text and the back icon to
 * target.onViewClicked(View), where the view id picks the action. unbind() nulls the four fields
 * and detaches both listeners. A second call throws IllegalStateException because target is
 * cleared first.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeBagactivity_ViewBinding implements Unbinder {
  private MeBagactivity target;

  private View view2131296843;

  private View view2131296352;

  public MeBagactivity_ViewBinding(MeBagactivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeBagactivity_ViewBinding(final MeBagactivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this description,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.mybag_getmore, "field 'mybagGetmore' and method 'onViewClicked'");
    target.mybagGetmore = Utils.castView(view, R.id.mybag_getmore, "field 'mybagGetmore'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and the RecyclerView are only looked up and cast. They get no listener, so
    // no view field is saved for them.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meAllHeartCard = Utils.findRequiredViewAsType(source, R.id.me_all_heart_card, "field 'meAllHeartCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeBagactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mybagGetmore = null;
    target.scroll = null;
    target.back = null;
    target.meAllHeartCard = null;

    // Detaching the listeners releases the inner classes that capture target, so the views no
    // longer reach the activity.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
