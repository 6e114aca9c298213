/*
 * Binds the signature screen's four views to MeSignActivity's fields and sends clicks on back and
 * on the save text to onViewClicked. unbind clears those fields and both listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.lorsalix.not_only.me.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class MeSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a repeated unbind throw.
   */
  private MeSignActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the next field does the same for
   * the save text.
   */
  private View view7f090060;

  private View view7f0901f3;

  public MeSignActivity_ViewBinding(MeSignActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MeSignActivity_ViewBinding(final MeSignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here and stops binding before the later fields are set.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText and the counter only need fields, so no listener is attached.
    target.meSign = Utils.findRequiredViewAsType(source, R.id.me_sign, "field 'meSign'", EditText.class);
    target.meSignNum = Utils.findRequiredViewAsType(source, R.id.me_sign_num, "field 'meSignNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_save_sign, "field 'meSaveSign' and method 'onViewClicked'");
    target.meSaveSign = Utils.castView(view, R.id.me_save_sign, "field 'meSaveSign'", TextView.class);
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeSignActivity target = this.target;
    // Repeated unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.meSign = null;
    target.meSignNum = null;
    target.meSaveSign = null;

    // Clearing the listeners removes the views' links back to the activity.
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
  }
}
