/*
 * Connects MsgMyQuestActivity's four view fields to views found by id and routes back-button
 * clicks to its no-argument onViewClicked. Construction fails if a required id is absent or has
 * the wrong type. unbind clears the fields and the back listener, and it throws if called a second
 * time.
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

public class MsgMyQuestActivity_ViewBinding implements Unbinder {
  private MsgMyQuestActivity target;

  /**
   * Only the back view gets a listener, so only it is kept for unbind to detach.
   */
  private View view2131296352;

  public MsgMyQuestActivity_ViewBinding(MsgMyQuestActivity target) {
    // Looks up views inside the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MsgMyQuestActivity_ViewBinding(final MsgMyQuestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tvHeartNum'", TextView.class);
    target.myquestNoreslut = Utils.findRequiredViewAsType(source, R.id.myquest_noreslut, "field 'myquestNoreslut'", LinearLayout.class);
    target.myheartTakeList = Utils.findRequiredViewAsType(source, R.id.myheart_take_list, "field 'myheartTakeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgMyQuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvHeartNum = null;
    target.myquestNoreslut = null;
    target.myheartTakeList = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
