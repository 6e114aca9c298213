/*
 * Connects a MeMoreActivity to the views of its content and sends clicks on six of them, the same
 * ids as the activity's @OnClick list, to onViewClicked. Each view is found under a root view,
 * checked against the field's declared type and stored in the activity's field; clickable ones are
 * also kept here with a debouncing listener attached. unbind clears the activity's fields,
 * detaches those listeners and throws if called a second time.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeMoreActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeat call is detected.
   */
  private MeMoreActivity target;

  /**
   * Own references to the six clickable views, needed by unbind to remove listeners after the
   * activity's fields are nulled.
   */
  private View userMoreFeedbackBoundView;

  private View userMoreUsualQuestionBoundView;

  private View userMoreBagBoundView;

  private View userMoreSettingBoundView;

  private View backBoundView;

  private View userSettingLinkUsBoundView;

  /**
   * Uses the window's decor view as the root, so the activity must have called setContentView
   * first or every required lookup fails with IllegalStateException.
   */
  public MeMoreActivity_ViewBinding(MeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeMoreActivity_ViewBinding(MeMoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException, and the quoted text
    // names the field and method affected.
    view = Utils.findRequiredView(source, R.id.user_more_feedback, "field 'userMoreFeedback' and method 'onViewClicked'");
    target.userMoreFeedback = Utils.castView(view, R.id.user_more_feedback, "field 'userMoreFeedback'", RelativeLayout.class);
    userMoreFeedbackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which lets the activity's switch on view.getId() pick the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_more_usual_question, "field 'userMoreUsualQuestion' and method 'onViewClicked'");
    target.userMoreUsualQuestion = Utils.castView(view, R.id.user_more_usual_question, "field 'userMoreUsualQuestion'", RelativeLayout.class);
    userMoreUsualQuestionBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // userMoreCount has no handler, so it is bound in one find-and-cast step with no saved
    // reference.
    target.userMoreCount = Utils.findRequiredViewAsType(source, R.id.user_more_count, "field 'userMoreCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_more_bag, "field 'userMoreBag' and method 'onViewClicked'");
    target.userMoreBag = Utils.castView(view, R.id.user_more_bag, "field 'userMoreBag'", RelativeLayout.class);
    userMoreBagBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_more_setting, "field 'userMoreSetting' and method 'onViewClicked'");
    target.userMoreSetting = Utils.castView(view, R.id.user_more_setting, "field 'userMoreSetting'", RelativeLayout.class);
    userMoreSettingBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These icon and text views are required too, though among them the activity reads only
    // kefuqqTxt; removing any of them from the layout still makes binding throw.
    target.settingPic = Utils.findRequiredViewAsType(source, R.id.setting_pic, "field 'settingPic'", ImageView.class);
    target.usualQuestionPic = Utils.findRequiredViewAsType(source, R.id.usual_question_pic, "field 'usualQuestionPic'", ImageView.class);
    target.feedbackPic = Utils.findRequiredViewAsType(source, R.id.feedback_pic, "field 'feedbackPic'", ImageView.class);
    target.kefuqqPic = Utils.findRequiredViewAsType(source, R.id.kefuqq_pic, "field 'kefuqqPic'", ImageView.class);
    target.kefuqqTxt = Utils.findRequiredViewAsType(source, R.id.kefuqq_txt, "field 'kefuqqTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_setting_link_us, "field 'userSettingLinkUs' and method 'onViewClicked'");
    target.userSettingLinkUs = Utils.castView(view, R.id.user_setting_link_us, "field 'userSettingLinkUs'", RelativeLayout.class);
    userSettingLinkUsBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bagPic = Utils.findRequiredViewAsType(source, R.id.bag_pic, "field 'bagPic'", ImageView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", ImageView.class);
  }

  /**
   * Captures target, clears the field first so a second call throws, then nulls the activity's
   * fields through the local copy.
   */
  @Override
  public void unbind() {
    MeMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMoreFeedback = null;
    target.userMoreUsualQuestion = null;
    target.userMoreCount = null;
    target.userMoreBag = null;
    target.userMoreSetting = null;
    target.back = null;
    target.settingPic = null;
    target.usualQuestionPic = null;
    target.feedbackPic = null;
    target.kefuqqPic = null;
    target.kefuqqTxt = null;
    target.userSettingLinkUs = null;
    target.bagPic = null;
    target.go = null;

    // Removing the listeners stops the views from holding references to this binding and, through
    // it, the activity.
    userMoreFeedbackBoundView.setOnClickListener(null);
    userMoreFeedbackBoundView = null;
    userMoreUsualQuestionBoundView.setOnClickListener(null);
    userMoreUsualQuestionBoundView = null;
    userMoreBagBoundView.setOnClickListener(null);
    userMoreBagBoundView = null;
    userMoreSettingBoundView.setOnClickListener(null);
    userMoreSettingBoundView = null;
    backBoundView.setOnClickListener(null);
    backBoundView = null;
    userSettingLinkUsBoundView.setOnClickListener(null);
    userSettingLinkUsBoundView = null;
  }
}
