/*
 * Binds MyaddtagsActivity's annotated fields to views under a root view and sends clicks on back,
 * the three colour rows and save to onViewClicked. The checkmarks, the text field and the counter
 * are only looked up, while the clickable views also get a debounced listener and are kept in
 * fields so unbind can detach it. ButterKnife.bind(this) in the activity resolves to this class by
 * name. unbind nulls every field and listener, and a second call throws.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class MyaddtagsActivity_ViewBinding implements Unbinder {
  private MyaddtagsActivity target;

  /**
   * Each of these five view fields exists only so unbind can remove the listener set on that view.
   */
  private View backView;

  private View bRlBgView;

  private View lpRlBgView;

  private View dpRlBgView;

  private View addtagSaveView;

  public MyaddtagsActivity_ViewBinding(MyaddtagsActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyaddtagsActivity_ViewBinding(final MyaddtagsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming the field and the click
    // method that expected it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each checkmark is bound just before its row, and the activity shows or hides it when the row
    // is tapped.
    target.bcheck = Utils.findRequiredViewAsType(source, R.id.bcheck, "field 'bcheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.b_rl_bg, "field 'bRlBg' and method 'onViewClicked'");
    target.bRlBg = Utils.castView(view, R.id.b_rl_bg, "field 'bRlBg'", RelativeLayout.class);
    bRlBgView = view;
    // All three rows share one handler, and onViewClicked tells them apart by view id. Debouncing
    // drops a second tap that arrives before the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lpcheck = Utils.findRequiredViewAsType(source, R.id.lpcheck, "field 'lpcheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lp_rl_bg, "field 'lpRlBg' and method 'onViewClicked'");
    target.lpRlBg = Utils.castView(view, R.id.lp_rl_bg, "field 'lpRlBg'", RelativeLayout.class);
    lpRlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dpcheck = Utils.findRequiredViewAsType(source, R.id.dpcheck, "field 'dpcheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dp_rl_bg, "field 'dpRlBg' and method 'onViewClicked'");
    target.dpRlBg = Utils.castView(view, R.id.dp_rl_bg, "field 'dpRlBg'", RelativeLayout.class);
    dpRlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field and counter are only looked up, because the activity's TextWatcher handles
    // them.
    target.addTag = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'addTag'", EditText.class);
    target.meAddtagNum = Utils.findRequiredViewAsType(source, R.id.me_addtag_num, "field 'meAddtagNum'", TextView.class);
    // The save view is debounced like the others, and onViewClicked also makes it unclickable once
    // tapped.
    view = Utils.findRequiredView(source, R.id.addtag_save, "field 'addtagSave' and method 'onViewClicked'");
    target.addtagSave = Utils.castView(view, R.id.addtag_save, "field 'addtagSave'", TextView.class);
    addtagSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyaddtagsActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.back = null;
    target.bcheck = null;
    target.bRlBg = null;
    target.lpcheck = null;
    target.lpRlBg = null;
    target.dpcheck = null;
    target.dpRlBg = null;
    target.addTag = null;
    target.meAddtagNum = null;
    target.addtagSave = null;

    // Detaching each listener breaks the path from the views back to the activity; the saved view
    // fields are then cleared.
    backView.setOnClickListener(null);
    backView = null;
    bRlBgView.setOnClickListener(null);
    bRlBgView = null;
    lpRlBgView.setOnClickListener(null);
    lpRlBgView = null;
    dpRlBgView.setOnClickListener(null);
    dpRlBgView = null;
    addtagSaveView.setOnClickListener(null);
    addtagSaveView = null;
  }
}
