/*
 * Binds MyTagsActivity's annotated view fields to views found under a root view and routes clicks
 * on back, the edit row and save to onViewClicked. ButterKnife.bind(this) in the activity resolves
 * to this class by its name. unbind reverses every assignment and listener, and it can run only
 * once.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MyTagsActivity_ViewBinding implements Unbinder {
  private MyTagsActivity target;

  /**
   * Held so unbind can detach the click listener it set.
   */
  private View backView;

  private View meEditTagsLlView;

  private View savetagView;

  public MyTagsActivity_ViewBinding(MyTagsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTagsActivity_ViewBinding(final MyTagsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // reset runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_edit_tags_ll, "field 'meEditTagsLl' and method 'onViewClicked'");
    target.meEditTagsLl = Utils.castView(view, R.id.me_edit_tags_ll, "field 'meEditTagsLl'", LinearLayout.class);
    meEditTagsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.myTags = Utils.findRequiredViewAsType(source, R.id.my_tags, "field 'myTags'", RecyclerView.class);
    target.myTagsLl = Utils.findRequiredViewAsType(source, R.id.my_tags_ll, "field 'myTagsLl'", LinearLayout.class);
    target.queryTags = Utils.findRequiredViewAsType(source, R.id.query_tags, "field 'queryTags'", RecyclerView.class);
    target.queryTagsLl = Utils.findRequiredViewAsType(source, R.id.query_tags_ll, "field 'queryTagsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.savetag, "field 'savetag' and method 'onViewClicked'");
    target.savetag = Utils.castView(view, R.id.savetag, "field 'savetag'", TextView.class);
    savetagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyTagsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.meEditTagsLl = null;
    target.myTags = null;
    target.myTagsLl = null;
    target.queryTags = null;
    target.queryTagsLl = null;
    target.savetag = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click callbacks.
    backView.setOnClickListener(null);
    backView = null;
    meEditTagsLlView.setOnClickListener(null);
    meEditTagsLlView = null;
    savetagView.setOnClickListener(null);
    savetagView = null;
  }
}
