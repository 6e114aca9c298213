/*
 * Binds seven views of MeAboutActivity's layout into its fields and sends clicks on six of them to
 * the single target.onViewClicked(View). Only the version text gets no listener, and the handler
 * tells the six apart by the clicked view. The constructor does every lookup and hooks up every
 * listener. unbind() undoes this by nulling the activity's fields and detaching each listener, and
 * it can run only once.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeAboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private MeAboutActivity target;

  /**
   * Each of the six view fields keeps one clickable view so that unbind() can remove its listener
   * without looking it up again.
   */
  private View view2131296352;

  private View view2131296537;

  private View view2131297333;

  private View view2131296918;

  private View view2131296696;

  private View view2131297431;

  public MeAboutActivity_ViewBinding(MeAboutActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MeAboutActivity_ViewBinding(final MeAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this field-and-method text when the id is
    // missing from the layout, so a bad layout fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one doClick call. Every
    // clickable view passes itself to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one step with no listener, so no view field is kept for it.
    target.getversion = Utils.findRequiredViewAsType(source, R.id.getversion, "field 'getversion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.green_comtact, "field 'greenComtact' and method 'onViewClicked'");
    target.greenComtact = Utils.castView(view, R.id.green_comtact, "field 'greenComtact'", RelativeLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_comtact, "field 'userComtact' and method 'onViewClicked'");
    target.userComtact = Utils.castView(view, R.id.user_comtact, "field 'userComtact'", RelativeLayout.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.presonal_comtact, "field 'presonalComtact' and method 'onViewClicked'");
    target.presonalComtact = Utils.castView(view, R.id.presonal_comtact, "field 'presonalComtact'", RelativeLayout.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_rule, "field 'liveRule' and method 'onViewClicked'");
    target.liveRule = Utils.castView(view, R.id.live_rule, "field 'liveRule'", RelativeLayout.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.word, "field 'word' and method 'onViewClicked'");
    target.word = Utils.castView(view, R.id.word, "field 'word'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeAboutActivity target = this.target;
    // Clearing this.target before anything else means a repeated call stops here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.getversion = null;
    target.greenComtact = null;
    target.userComtact = null;
    target.presonalComtact = null;
    target.liveRule = null;
    target.word = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
