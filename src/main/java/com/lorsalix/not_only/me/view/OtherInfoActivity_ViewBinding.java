/*
 * Connects the fields of OtherInfoActivity to views found in a layout and sends clicks on four of
 * them to the activity's onClick. Both constructors do all lookups at once, and any view that is
 * missing or has the wrong type stops the binding with an exception. The four view fields keep the
 * clickable views between the constructor and unbind, which uses them to remove the listeners.
 * unbind may run once: it clears the target first, so a second call throws instead of touching
 * fields that are already null.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorsalix.not_only.R;

public class OtherInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private OtherInfoActivity target;

  /**
   * These four fields hold the clickable views user_more, iv_back, tv_private_chat and
   * tv_send_card, as the constructor assigns them, so unbind can clear their click listeners.
   */
  private View view2131297341;

  private View view2131296621;

  private View view2131297275;

  private View view2131297301;

  /**
   * Searches the whole window through its decor view, so the activity must have set its content
   * view before this runs or the required lookups fail.
   */
  public OtherInfoActivity_ViewBinding(OtherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted strings only name the member in the error message thrown when an id is absent or
   * its view has another type.
   */
  public OtherInfoActivity_ViewBinding(final OtherInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userBg = Utils.findRequiredViewAsType(source, R.id.user_bg, "field 'userBg'", ImageView.class);
    // Clickable views are first found as a plain View and kept in a field, then cast for the typed
    // field, so the same instance gets the listener and can be reached in unbind.
    view = Utils.findRequiredView(source, R.id.user_more, "field 'userMore' and method 'onClick'");
    target.userMore = Utils.castView(view, R.id.user_more, "field 'userMore'", ImageView.class);
    view2131297341 = view;
    // All four listeners call the same target.onClick(v), so the activity must tell them apart by
    // the id of v; the debouncing listener ignores further clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userHeadpic = Utils.findRequiredViewAsType(source, R.id.user_headpic, "field 'userHeadpic'", ImageView.class);
    target.tvHasSendCard = Utils.findRequiredViewAsType(source, R.id.tv_has_send_card, "field 'tvHasSendCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_card, "field 'tvSendCard' and method 'onClick'");
    target.tvSendCard = Utils.castView(view, R.id.tv_send_card, "field 'tvSendCard'", TextView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_chat, "field 'tvPrivateChat' and method 'onClick'");
    target.tvPrivateChat = Utils.castView(view, R.id.tv_private_chat, "field 'tvPrivateChat'", TextView.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userMeSign = Utils.findRequiredViewAsType(source, R.id.user_me_sign, "field 'userMeSign'", TextView.class);
    target.userAgeGender = Utils.findRequiredViewAsType(source, R.id.user_age_gender, "field 'userAgeGender'", TextView.class);
    target.userAdress = Utils.findRequiredViewAsType(source, R.id.user_adress, "field 'userAdress'", TextView.class);
    target.userTagList = Utils.findRequiredViewAsType(source, R.id.user_tag_list, "field 'userTagList'", RecyclerView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.userNoPhoto = Utils.findRequiredViewAsType(source, R.id.user_no_photo, "field 'userNoPhoto'", LinearLayout.class);
    target.userVideoPhotoList = Utils.findRequiredViewAsType(source, R.id.user_video_photo_list, "field 'userVideoPhotoList'", RecyclerView.class);
    target.meUserLl = Utils.findRequiredViewAsType(source, R.id.me_user_ll, "field 'meUserLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherInfoActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views.
    target.userBg = null;
    target.userMore = null;
    target.ivBack = null;
    target.userHeadpic = null;
    target.tvHasSendCard = null;
    target.tvSendCard = null;
    target.tvPrivateChat = null;
    target.userNickname = null;
    target.userMeSign = null;
    target.userAgeGender = null;
    target.userAdress = null;
    target.userTagList = null;
    target.linearLayout1 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.userNoPhoto = null;
    target.userVideoPhotoList = null;
    target.meUserLl = null;

    // Each listener is an anonymous class that captures target, so it is removed before the field
    // is cleared; otherwise the views would keep the activity reachable.
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
  }
}
