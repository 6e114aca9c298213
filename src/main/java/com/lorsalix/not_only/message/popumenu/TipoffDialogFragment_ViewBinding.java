/*
 * Binds TipoffDialogFragment's four TextViews for ButterKnife and routes clicks from three of them
 * to onViewClicked. usernametxt is looked up but gets no listener, so it needs no stored view, and
 * unbind only nulls its field. The constructor runs from ButterKnife.bind in BaseDialogfragment,
 * and unbind is called from onDestroyView.
 */
package com.lorsalix.not_only.message.popumenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class TipoffDialogFragment_ViewBinding implements Unbinder {
  private TipoffDialogFragment target;

  private View view7f09004e;

  private View view7f0902cb;

  private View view7f090081;

  @UiThread
  public TipoffDialogFragment_ViewBinding(TipoffDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, so every bound view must exist in
    // fragment_off.
    view = Utils.findRequiredView(source, R.id.addblack, "field 'addblack' and method 'onViewClicked'");
    target.addblack = Utils.castView(view, R.id.addblack, "field 'addblack'", TextView.class);
    view7f09004e = view;
    // The debouncing listener drops repeat clicks while one is still being handled, then forwards
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reporet, "field 'reporet' and method 'onViewClicked'");
    target.reporet = Utils.castView(view, R.id.reporet, "field 'reporet'", TextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the TextView cast for a view that only
    // displays text.
    target.usernametxt = Utils.findRequiredViewAsType(source, R.id.usernametxt, "field 'usernametxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipoffDialogFragment target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addblack = null;
    target.reporet = null;
    target.usernametxt = null;
    target.cancel = null;

    // Each click listener is detached before its view is dropped, so clicks can no longer reach a
    // fragment whose fields are null.
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
