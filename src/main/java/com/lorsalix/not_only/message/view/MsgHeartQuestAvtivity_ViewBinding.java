/*
 * Connects MsgHeartQuestAvtivity's five view fields to views found by id in its layout and routes
 * clicks on back and my_quest to its onViewClicked. Construction does every lookup at once and
 * fails if a required id is missing or has the wrong type. unbind reverses it by clearing the
 * fields and both click listeners, and it may run only once.
 */
package com.lorsalix.not_only.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MsgHeartQuestAvtivity_ViewBinding implements Unbinder {
  private MsgHeartQuestAvtivity target;

  /**
   * Kept so unbind can detach the back view's click listener; view2131296833 does the same for
   * my_quest.
   */
  private View view2131296352;

  private View view2131296833;

  public MsgHeartQuestAvtivity_ViewBinding(MsgHeartQuestAvtivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MsgHeartQuestAvtivity_ViewBinding(final MsgHeartQuestAvtivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    // The debouncing listener filters repeated clicks before passing the tapped view to
    // onViewClicked, which the activity switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tvHeartNum'", TextView.class);
    target.heartTakeList = Utils.findRequiredViewAsType(source, R.id.heart_take_list, "field 'heartTakeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_quest, "field 'myQuest' and method 'onViewClicked'");
    target.myQuest = Utils.castView(view, R.id.my_quest, "field 'myQuest'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hquestNoreslut = Utils.findRequiredViewAsType(source, R.id.hquest_noreslut, "field 'hquestNoreslut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgHeartQuestAvtivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvHeartNum = null;
    target.heartTakeList = null;
    target.myQuest = null;
    target.hquestNoreslut = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
