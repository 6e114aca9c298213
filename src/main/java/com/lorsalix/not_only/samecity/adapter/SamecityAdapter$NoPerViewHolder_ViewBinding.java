/*
 * Wires the six views of a room row that has nobody present to the fields of
 * SamecityAdapter.NoPerViewHolder. The constructor finds each view by id in the inflated row,
 * casts it to the field's type and stores it, and unbind later drops those references.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class SamecityAdapter$NoPerViewHolder_ViewBinding implements Unbinder {
  private SamecityAdapter.NoPerViewHolder target;

  @UiThread
  public SamecityAdapter$NoPerViewHolder_ViewBinding(SamecityAdapter.NoPerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another class, so the layout and the holder must change together.
    target.hostNoperPic = Utils.findRequiredViewAsType(source, R.id.host_noper_pic, "field 'hostNoperPic'", ImageView.class);
    target.userPeoNickname = Utils.findRequiredViewAsType(source, R.id.user_peo_nickname, "field 'userPeoNickname'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", LinearLayout.class);
    target.userNopeoTitle = Utils.findRequiredViewAsType(source, R.id.user_nopeo_title, "field 'userNopeoTitle'", TextView.class);
    target.userNoperRoomPeonum = Utils.findRequiredViewAsType(source, R.id.user_noper_room_peonum, "field 'userNoperRoomPeonum'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamecityAdapter.NoPerViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostNoperPic = null;
    target.userPeoNickname = null;
    target.other = null;
    target.userNopeoTitle = null;
    target.userNoperRoomPeonum = null;
    target.tvJoin = null;
  }
}
