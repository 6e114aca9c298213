/*
 * Connects a MeFrag instance to the views of an already inflated layout and sends clicks on
 * thirteen of them to the fragment's onViewClicked. The constructor looks up each id under the
 * given root view, checks it against the field's declared type and stores it in the matching
 * MeFrag field. Clickable views are also kept in this object's own fields and get a debouncing
 * click listener. unbind reverses this: it clears the fragment's fields, detaches each listener,
 * and may be called only once. Construction must happen after the layout exists and before the
 * fragment reads any bound field.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorsalix.not_only.R;

public class MeFrag_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is non-null from construction until unbind, where null marks
   * the bindings as already cleared so a second unbind throws.
   */
  private MeFrag target;

  /**
   * Each ...BoundView field keeps its own reference to a clickable view, because unbind nulls the
   * fragment's copy first and still needs the view to remove its listener; only the thirteen views
   * with click handlers get such a field.
   */
  private View userBgBoundView;

  private View userMoreBoundView;

  private View userHeadpicBoundView;

  private View userEditUserinfoBoundView;

  private View userUploadBoundView;

  private View hostEditeinfoBoundView;

  private View hostPicBoundView;

  private View hostInviteFriBoundView;

  private View hostUserFeedbackBoundView;

  private View hostUsualQuestionBoundView;

  private View hostSettingBoundView;

  private View bagPicBoundView;

  private View inviteBoundView;

  /**
   * source is the root to search, and every id below must be found under it, so the user section
   * and the host section of the layout have to be inflated together; a missing one aborts
   * construction and leaves the fields bound so far set on the fragment.
   */
  public MeFrag_ViewBinding(MeFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not under source, and the quoted
    // description names the field and method it was meant for so the error points at them.
    view = Utils.findRequiredView(source, R.id.user_bg, "field 'userBg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException naming the
    // field if the layout uses an incompatible type.
    target.userBg = Utils.castView(view, R.id.user_bg, "field 'userBg'", ImageView.class);
    userBgBoundView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread after the current one, so rapid repeat taps do not stack up calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this same method and passes itself as p0, so telling the
        // thirteen sources apart is left to the fragment.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_more, "field 'userMore' and method 'onViewClicked'");
    target.userMore = Utils.castView(view, R.id.user_more, "field 'userMore'", ImageView.class);
    userMoreBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step and keeps no extra reference, since there is no listener to remove later.
    target.userCardNum = Utils.findRequiredViewAsType(source, R.id.user_card_num, "field 'userCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_headpic, "field 'userHeadpic' and method 'onViewClicked'");
    target.userHeadpic = Utils.castView(view, R.id.user_headpic, "field 'userHeadpic'", ImageView.class);
    userHeadpicBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_edit_userinfo, "field 'userEditUserinfo' and method 'onViewClicked'");
    target.userEditUserinfo = Utils.castView(view, R.id.user_edit_userinfo, "field 'userEditUserinfo'", TextView.class);
    userEditUserinfoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uerNickname = Utils.findRequiredViewAsType(source, R.id.uer_nickname, "field 'uerNickname'", TextView.class);
    target.userMeSign = Utils.findRequiredViewAsType(source, R.id.user_me_sign, "field 'userMeSign'", TextView.class);
    target.userAgeGender = Utils.findRequiredViewAsType(source, R.id.user_age_gender, "field 'userAgeGender'", TextView.class);
    target.userAdress = Utils.findRequiredViewAsType(source, R.id.user_adress, "field 'userAdress'", TextView.class);
    target.userTagList = Utils.findRequiredViewAsType(source, R.id.user_tag_list, "field 'userTagList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_upload, "field 'userUpload' and method 'onViewClicked'");
    target.userUpload = Utils.castView(view, R.id.user_upload, "field 'userUpload'", LinearLayout.class);
    userUploadBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and app-bar containers below are bound only as fields for the fragment to use;
    // none of them gets a listener.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.userNoPhoto = Utils.findRequiredViewAsType(source, R.id.user_no_photo, "field 'userNoPhoto'", LinearLayout.class);
    target.userVideoPhotoList = Utils.findRequiredViewAsType(source, R.id.user_video_photo_list, "field 'userVideoPhotoList'", RecyclerView.class);
    target.meUserLl = Utils.findRequiredViewAsType(source, R.id.me_user_ll, "field 'meUserLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.host_editeinfo, "field 'hostEditeinfo' and method 'onViewClicked'");
    target.hostEditeinfo = Utils.castView(view, R.id.host_editeinfo, "field 'hostEditeinfo'", ImageView.class);
    hostEditeinfoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.host_pic, "field 'hostPic' and method 'onViewClicked'");
    target.hostPic = Utils.castView(view, R.id.host_pic, "field 'hostPic'", ImageView.class);
    hostPicBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
    target.hostAgeGender = Utils.findRequiredViewAsType(source, R.id.host_age_gender, "field 'hostAgeGender'", TextView.class);
    target.hostLocation = Utils.findRequiredViewAsType(source, R.id.host_location, "field 'hostLocation'", TextView.class);
    target.hostTodaycardNum = Utils.findRequiredViewAsType(source, R.id.host_todaycard_num, "field 'hostTodaycardNum'", TextView.class);
    // The icon next to each host row is bound as a plain field; only the enclosing RelativeLayout
    // row receives clicks.
    target.inviteFriPic = Utils.findRequiredViewAsType(source, R.id.invite_fri_pic, "field 'inviteFriPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.host_invite_fri, "field 'hostInviteFri' and method 'onViewClicked'");
    target.hostInviteFri = Utils.castView(view, R.id.host_invite_fri, "field 'hostInviteFri'", RelativeLayout.class);
    hostInviteFriBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFeedbackPic = Utils.findRequiredViewAsType(source, R.id.user_feedback_pic, "field 'userFeedbackPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.host_user_feedback, "field 'hostUserFeedback' and method 'onViewClicked'");
    target.hostUserFeedback = Utils.castView(view, R.id.host_user_feedback, "field 'hostUserFeedback'", RelativeLayout.class);
    hostUserFeedbackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usualQuestionPic = Utils.findRequiredViewAsType(source, R.id.usual_question_pic, "field 'usualQuestionPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.host_usual_question, "field 'hostUsualQuestion' and method 'onViewClicked'");
    target.hostUsualQuestion = Utils.castView(view, R.id.host_usual_question, "field 'hostUsualQuestion'", RelativeLayout.class);
    hostUsualQuestionBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingPic = Utils.findRequiredViewAsType(source, R.id.setting_pic, "field 'settingPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.host_setting, "field 'hostSetting' and method 'onViewClicked'");
    target.hostSetting = Utils.castView(view, R.id.host_setting, "field 'hostSetting'", RelativeLayout.class);
    hostSettingBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meHostLl = Utils.findRequiredViewAsType(source, R.id.me_host_ll, "field 'meHostLl'", LinearLayout.class);
    target.hostTodayliveTimeHourNum = Utils.findRequiredViewAsType(source, R.id.host_todaylive_time_hour_num, "field 'hostTodayliveTimeHourNum'", TextView.class);
    target.hostTodayliveTimeHour = Utils.findRequiredViewAsType(source, R.id.host_todaylive_time_hour, "field 'hostTodayliveTimeHour'", TextView.class);
    target.hostTodayliveTimeMiniteNum = Utils.findRequiredViewAsType(source, R.id.host_todaylive_time_minite_num, "field 'hostTodayliveTimeMiniteNum'", TextView.class);
    target.hostTodayliveTimeMimite = Utils.findRequiredViewAsType(source, R.id.host_todaylive_time_mimite, "field 'hostTodayliveTimeMimite'", TextView.class);
    // bagPic is clickable itself, unlike the other ...Pic icons, so it is read with
    // findRequiredView and castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.bag_pic, "field 'bagPic' and method 'onViewClicked'");
    target.bagPic = Utils.castView(view, R.id.bag_pic, "field 'bagPic'", ImageView.class);
    bagPicBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // invite is the last clickable view; its listener is the thirteenth, matching the thirteen
    // ...BoundView fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onViewClicked'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", ImageView.class);
    inviteBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind may be called once per binding: it captures target locally, clears this.target first so
   * any repeat call fails fast, and then uses the local copy to null the fragment's fields.
   */
  @Override
  public void unbind() {
    MeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields read as null, so fragment code must not use
    // them once unbind has run.
    target.userBg = null;
    target.userMore = null;
    target.userCardNum = null;
    target.userHeadpic = null;
    target.userEditUserinfo = null;
    target.uerNickname = null;
    target.userMeSign = null;
    target.userAgeGender = null;
    target.userAdress = null;
    target.userTagList = null;
    target.userUpload = null;
    target.linearLayout1 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.userNoPhoto = null;
    target.userVideoPhotoList = null;
    target.meUserLl = null;
    target.hostEditeinfo = null;
    target.hostPic = null;
    target.hostName = null;
    target.hostAgeGender = null;
    target.hostLocation = null;
    target.hostTodaycardNum = null;
    target.inviteFriPic = null;
    target.hostInviteFri = null;
    target.userFeedbackPic = null;
    target.hostUserFeedback = null;
    target.usualQuestionPic = null;
    target.hostUsualQuestion = null;
    target.settingPic = null;
    target.hostSetting = null;
    target.meHostLl = null;
    target.hostTodayliveTimeHourNum = null;
    target.hostTodayliveTimeHour = null;
    target.hostTodayliveTimeMiniteNum = null;
    target.hostTodayliveTimeMimite = null;
    target.bagPic = null;
    target.linearLayout2 = null;
    target.invite = null;

    // Listeners are detached through this object's saved references because the fragment's fields
    // were just nulled; this stops the views from reaching the anonymous listeners, which hold
    // this binding and the fragment.
    userBgBoundView.setOnClickListener(null);
    userBgBoundView = null;
    userMoreBoundView.setOnClickListener(null);
    userMoreBoundView = null;
    userHeadpicBoundView.setOnClickListener(null);
    userHeadpicBoundView = null;
    userEditUserinfoBoundView.setOnClickListener(null);
    userEditUserinfoBoundView = null;
    userUploadBoundView.setOnClickListener(null);
    userUploadBoundView = null;
    hostEditeinfoBoundView.setOnClickListener(null);
    hostEditeinfoBoundView = null;
    hostPicBoundView.setOnClickListener(null);
    hostPicBoundView = null;
    hostInviteFriBoundView.setOnClickListener(null);
    hostInviteFriBoundView = null;
    hostUserFeedbackBoundView.setOnClickListener(null);
    hostUserFeedbackBoundView = null;
    hostUsualQuestionBoundView.setOnClickListener(null);
    hostUsualQuestionBoundView = null;
    hostSettingBoundView.setOnClickListener(null);
    hostSettingBoundView = null;
    bagPicBoundView.setOnClickListener(null);
    bagPicBoundView = null;
    inviteBoundView.setOnClickListener(null);
    inviteBoundView = null;
  }
}
