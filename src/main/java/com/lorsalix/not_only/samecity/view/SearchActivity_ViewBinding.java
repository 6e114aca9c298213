/*
 * Wires the search screen's views into its fields from a root view and sends taps on back and
 * search to the screen's onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and can run only once after binding.
 */
package com.lorsalix.not_only.samecity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

/**
 * Binds the host search screen's views and sends taps on back and search to onViewClicked
 * through debouncing listeners.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backClickView;

  private View searchClickView;

  /**
   * Binds from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach this listener, which holds a reference to the target.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, so it must tell back from
        // search by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
    target.searchNoreslut = Utils.findRequiredViewAsType(source, R.id.search_noreslut, "field 'searchNoreslut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchContent = null;
    target.search = null;
    target.searchList = null;
    target.searchNoreslut = null;

    // Clearing the listeners releases their hold on the target screen.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
