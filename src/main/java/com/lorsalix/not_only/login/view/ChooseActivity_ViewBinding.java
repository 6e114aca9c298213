/*
 * Connects ChooseActivity's annotated view fields to the views in its layout and routes clicks on
 * back, userinfo, hostinfo and chose to onViewClicked. The constructor looks up each id under the
 * given root, casts it to the field's type and keeps the four clickable views so unbind can detach
 * their listeners. unbind clears the target, every bound field and every listener, and may be
 * called only once.
 */
package com.lorsalix.not_only.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  private View backClickView;
  private View userinfoClickView;
  private View hostinfoClickView;
  private View choseClickView;

  /**
   * Without an explicit root, the activity window's decor view is searched, so the content view
   * must already be set.
   */
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.userpic = Utils.findRequiredViewAsType(source, R.id.user_edit_pic, "field 'userpic'", ImageView.class);
    target.userpicrole = Utils.findRequiredViewAsType(source, R.id.userpicrole, "field 'userpicrole'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userAgeGender = Utils.findRequiredViewAsType(source, R.id.user_age_gender, "field 'userAgeGender'", TextView.class);
    target.useradress = Utils.findRequiredViewAsType(source, R.id.useradress, "field 'useradress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onViewClicked'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
    userinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userture = Utils.findRequiredViewAsType(source, R.id.userture, "field 'userture'", ImageView.class);
    target.hostpic = Utils.findRequiredViewAsType(source, R.id.hostpic, "field 'hostpic'", ImageView.class);
    target.hostpicrole = Utils.findRequiredViewAsType(source, R.id.hostpicrole, "field 'hostpicrole'", ImageView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_edit_name, "field 'hostName'", TextView.class);
    target.hostAgeGender = Utils.findRequiredViewAsType(source, R.id.host_age_gender, "field 'hostAgeGender'", TextView.class);
    target.hostadress = Utils.findRequiredViewAsType(source, R.id.hostadress, "field 'hostadress'", TextView.class);
    target.hostpersoninfo = Utils.findRequiredViewAsType(source, R.id.hostpersoninfo, "field 'hostpersoninfo'", LinearLayout.class);
    target.noset = Utils.findRequiredViewAsType(source, R.id.noset, "field 'noset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hostinfo, "field 'hostinfo' and method 'onViewClicked'");
    target.hostinfo = Utils.castView(view, R.id.hostinfo, "field 'hostinfo'", LinearLayout.class);
    hostinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hostture = Utils.findRequiredViewAsType(source, R.id.hostture, "field 'hostture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chose, "field 'chose' and method 'onViewClicked'");
    target.chose = Utils.castView(view, R.id.chose, "field 'chose'", TextView.class);
    choseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.userpic = null;
    target.userpicrole = null;
    target.userName = null;
    target.userAgeGender = null;
    target.useradress = null;
    target.userinfo = null;
    target.userture = null;
    target.hostpic = null;
    target.hostpicrole = null;
    target.hostName = null;
    target.hostAgeGender = null;
    target.hostadress = null;
    target.hostpersoninfo = null;
    target.noset = null;
    target.hostinfo = null;
    target.hostture = null;
    target.chose = null;

    // Listeners are removed as well as fields, since each listener holds the activity and would
    // otherwise keep it reachable from the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    userinfoClickView.setOnClickListener(null);
    userinfoClickView = null;
    hostinfoClickView.setOnClickListener(null);
    hostinfoClickView = null;
    choseClickView.setOnClickListener(null);
    choseClickView = null;
  }
}
