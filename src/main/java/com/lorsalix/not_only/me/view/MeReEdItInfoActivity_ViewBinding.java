/*
 * Finds the profile-edit screen's views inside a root view, stores them in the activity's fields,
 * and sends clicks on seven of them to the activity's single onViewClicked method. Building the
 * object does all the binding. unbind reverses it once: it nulls the activity's view fields,
 * removes the click listeners and drops the activity reference. A second unbind throws
 * IllegalStateException. The one-argument constructor searches the window's decor view, so the
 * activity's layout has to be set before it runs.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeReEdItInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MeReEdItInfoActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; each of the following view fields
   * does the same for one clickable view.
   */
  private View view7f090060;

  private View view7f0902b4;

  private View view7f090091;

  private View view7f0902be;

  private View view7f0902bf;

  private View view7f0902c0;

  private View view7f0902c3;

  public MeReEdItInfoActivity_ViewBinding(MeReEdItInfoActivity target) {
    // The decor view only contains these ids once setContentView has run; before that the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MeReEdItInfoActivity_ViewBinding(final MeReEdItInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message,
    // so a layout missing any id stops binding at that point and leaves later fields unset.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field name
    // otherwise.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090060 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field, without a listener, are found and type-checked in one call.
    target.reeditHeadpic = Utils.findRequiredViewAsType(source, R.id.reedit_headpic, "field 'reeditHeadpic'", ImageView.class);
    target.reeditTakepic = Utils.findRequiredViewAsType(source, R.id.reedit_takepic, "field 'reeditTakepic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rec_img, "field 'recImg' and method 'onViewClicked'");
    target.recImg = Utils.castView(view, R.id.rec_img, "field 'recImg'", RelativeLayout.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_headimg, "field 'changeHeadimg' and method 'onViewClicked'");
    target.changeHeadimg = Utils.castView(view, R.id.change_headimg, "field 'changeHeadimg'", TextView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.nicknameGo = Utils.findRequiredViewAsType(source, R.id.nickname_go, "field 'nicknameGo'", ImageView.class);
    // The nickname row is bound as a field only; taps on it do not reach onViewClicked through
    // this binding.
    target.reetNickname = Utils.findRequiredViewAsType(source, R.id.reet_nickname, "field 'reetNickname'", RelativeLayout.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", TextView.class);
    target.ageGo = Utils.findRequiredViewAsType(source, R.id.age_go, "field 'ageGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reet_age, "field 'reetAge' and method 'onViewClicked'");
    target.reetAge = Utils.castView(view, R.id.reet_age, "field 'reetAge'", RelativeLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    // The sex row likewise gets a field but no click listener here.
    target.reetSex = Utils.findRequiredViewAsType(source, R.id.reet_sex, "field 'reetSex'", RelativeLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.cityGo = Utils.findRequiredViewAsType(source, R.id.city_go, "field 'cityGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reet_city, "field 'reetCity' and method 'onViewClicked'");
    target.reetCity = Utils.castView(view, R.id.reet_city, "field 'reetCity'", RelativeLayout.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", TextView.class);
    target.mysignGo = Utils.findRequiredViewAsType(source, R.id.mysign_go, "field 'mysignGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reet_mysign, "field 'reetMysign' and method 'onViewClicked'");
    target.reetMysign = Utils.castView(view, R.id.reet_mysign, "field 'reetMysign'", RelativeLayout.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTags = Utils.findRequiredViewAsType(source, R.id.et_tags, "field 'etTags'", TextView.class);
    target.tagsGo = Utils.findRequiredViewAsType(source, R.id.tags_go, "field 'tagsGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reet_tags, "field 'reetTags' and method 'onViewClicked'");
    target.reetTags = Utils.castView(view, R.id.reet_tags, "field 'reetTags'", RelativeLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the remaining lines can still
    // reach the activity's fields.
    MeReEdItInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException, so the activity
    // must not touch its views once unbound.
    target.back = null;
    target.reeditHeadpic = null;
    target.reeditTakepic = null;
    target.recImg = null;
    target.changeHeadimg = null;
    target.etNickname = null;
    target.nicknameGo = null;
    target.reetNickname = null;
    target.etAge = null;
    target.ageGo = null;
    target.reetAge = null;
    target.etSex = null;
    target.reetSex = null;
    target.etCity = null;
    target.cityGo = null;
    target.reetCity = null;
    target.etSign = null;
    target.mysignGo = null;
    target.reetMysign = null;
    target.etTags = null;
    target.tagsGo = null;
    target.reetTags = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener; the stored view is then dropped.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
