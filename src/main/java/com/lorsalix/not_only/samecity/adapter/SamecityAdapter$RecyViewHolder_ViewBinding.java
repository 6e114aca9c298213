/*
 * Connects the eleven views of a room row that has users present to
 * SamecityAdapter.RecyViewHolder. The constructor finds each view by id in the inflated row and
 * stores it in the matching field, and unbind clears the same fields so the holder stops
 * referencing the views.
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

public class SamecityAdapter$RecyViewHolder_ViewBinding implements Unbinder {
  private SamecityAdapter.RecyViewHolder target;

  @UiThread
  public SamecityAdapter$RecyViewHolder_ViewBinding(SamecityAdapter.RecyViewHolder target,
      View source) {
    this.target = target;

    // These six slot ids must match the six ImageViews the adapter gathers for user avatars; any
    // id absent from the layout, or bound to a view of another class, makes this constructor
    // throw.
    target.userpicOne = Utils.findRequiredViewAsType(source, R.id.userpic_one, "field 'userpicOne'", ImageView.class);
    target.userpicTwo = Utils.findRequiredViewAsType(source, R.id.userpic_two, "field 'userpicTwo'", ImageView.class);
    target.userpicThree = Utils.findRequiredViewAsType(source, R.id.userpic_three, "field 'userpicThree'", ImageView.class);
    target.userpicFour = Utils.findRequiredViewAsType(source, R.id.userpic_four, "field 'userpicFour'", ImageView.class);
    target.userpicFive = Utils.findRequiredViewAsType(source, R.id.userpic_five, "field 'userpicFive'", ImageView.class);
    target.userpicSix = Utils.findRequiredViewAsType(source, R.id.userpic_six, "field 'userpicSix'", ImageView.class);
    target.userHostpic = Utils.findRequiredViewAsType(source, R.id.user_hostpic, "field 'userHostpic'", ImageView.class);
    target.roomtitle = Utils.findRequiredViewAsType(source, R.id.roomtitle, "field 'roomtitle'", TextView.class);
    target.userHostname = Utils.findRequiredViewAsType(source, R.id.user_hostname, "field 'userHostname'", TextView.class);
    target.userRoomPeonum = Utils.findRequiredViewAsType(source, R.id.user_room_peonum, "field 'userRoomPeonum'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamecityAdapter.RecyViewHolder target = this.target;
    // The target is read into a local and the field nulled before the holder fields are cleared,
    // so a repeat call finds null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userpicOne = null;
    target.userpicTwo = null;
    target.userpicThree = null;
    target.userpicFour = null;
    target.userpicFive = null;
    target.userpicSix = null;
    target.userHostpic = null;
    target.roomtitle = null;
    target.userHostname = null;
    target.userRoomPeonum = null;
    target.online = null;
  }
}
