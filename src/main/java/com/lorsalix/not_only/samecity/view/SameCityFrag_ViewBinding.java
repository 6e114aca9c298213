/*
 * Connects SameCityFrag's annotated view fields to the views of an inflated layout and sends
 * clicks on adress, search and tv_create to its onViewClicked. The constructor looks up each view
 * by id, assigns the fragment's fields and keeps the three clickable views in the viewSource
 * fields. unbind clears those fields, detaches the listeners and may run only once.
 */
package com.lorsalix.not_only.samecity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameCityFrag_ViewBinding implements Unbinder {
  private SameCityFrag target;

  /**
   * Kept so unbind can remove the click listener from the adress view; viewSource2 and viewSource3
   * do the same for search and tv_create.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  public SameCityFrag_ViewBinding(final SameCityFrag target, View source) {
    this.target = target;

    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
    target.searchNoreslut = Utils.findRequiredViewAsType(source, R.id.search_noreslut, "field 'searchNoreslut'", LinearLayout.class);
    View view;
    // The description string names both the field and the method for the error raised when the id
    // is not found.
    view = Utils.findRequiredView(source, R.id.adress, "field 'adress' and method 'onViewClicked'");
    target.adress = Utils.castView(view, R.id.adress, "field 'adress'", TextView.class);
    viewSource = view;
    // Each click is forwarded with the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scRoomList = Utils.findRequiredViewAsType(source, R.id.sc_room_list, "field 'scRoomList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SameCityFrag target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swip = null;
    target.searchNoreslut = null;
    target.adress = null;
    target.search = null;
    target.tvCreate = null;
    target.scRoomList = null;

    // Removing the listeners drops their captured references to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
