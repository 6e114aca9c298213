/*
 * Binds the five views of one search result row to SearchAdapter.SearchViewHolder by id, and
 * releases them again in unbind.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchViewHolder target;

  @UiThread
  public SearchAdapter$SearchViewHolder_ViewBinding(SearchAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops construction with an exception that names
    // the field, so the row layout and these lookups must stay in step.
    target.searchRoomHeadpic = Utils.findRequiredViewAsType(source, R.id.search_room_headpic, "field 'searchRoomHeadpic'", ImageView.class);
    target.searchRoomNickname = Utils.findRequiredViewAsType(source, R.id.search_room_nickname, "field 'searchRoomNickname'", TextView.class);
    target.searchRoomNumber = Utils.findRequiredViewAsType(source, R.id.search_room_number, "field 'searchRoomNumber'", TextView.class);
    target.searchJoinRoom = Utils.findRequiredViewAsType(source, R.id.search_join_room, "field 'searchJoinRoom'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchViewHolder target = this.target;
    // Unbinding works once: after the first call the target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRoomHeadpic = null;
    target.searchRoomNickname = null;
    target.searchRoomNumber = null;
    target.searchJoinRoom = null;
    target.online = null;
  }
}
