/*
 * Connects the web, back and title fields of WebAvtivity to their views and sends clicks on the
 * back image to onViewClicked. Lookups throw if a view is missing or has the wrong type. unbind
 * clears the fields and the listener, and a second call throws.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class WebAvtivity_ViewBinding implements Unbinder {
  private WebAvtivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296352;

  public WebAvtivity_ViewBinding(WebAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebAvtivity_ViewBinding(final WebAvtivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no parameters, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebAvtivity target = this.target;
    // The cleared target marks a finished unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.back = null;
    target.title = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
