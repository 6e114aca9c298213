/*
 * Binds EditInfoActivity's view fields to the views in its layout and routes clicks on eight of
 * them to onViewClicked. The constructor looks up each id and fails if a view is missing or has
 * the wrong type. For each clickable view it stores the field on the activity, keeps its own
 * reference to the view and attaches a DebouncingOnClickListener. unbind later nulls the activity
 * fields and detaches every listener, which is why those view references are held here.
 */
package com.lorsalix.not_only.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditInfoActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners after the activity's
   * fields have been cleared.
   */
  private View viewClear;

  private View viewNextEdit;

  private View viewMenpic;

  private View viewWomenpic;

  private View viewRlBreth;

  private View viewBack;

  private View viewEtpic;

  private View viewEttakepic;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Without an explicit root view, the activity window's decor view is searched, which covers
    // the whole layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // nickname and tvBirth are only looked up; they get no click listener, so neither has an entry
    // among the held view references.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    // The description text is what the lookup failure reports when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same onViewClicked, which tells them apart by view
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_edit, "field 'nextEdit' and method 'onViewClicked'");
    target.nextEdit = Utils.castView(view, R.id.next_edit, "field 'nextEdit'", TextView.class);
    viewNextEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menpic, "field 'menpic' and method 'onViewClicked'");
    target.menpic = Utils.castView(view, R.id.menpic, "field 'menpic'", ImageView.class);
    viewMenpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.womenpic, "field 'womenpic' and method 'onViewClicked'");
    target.womenpic = Utils.castView(view, R.id.womenpic, "field 'womenpic'", ImageView.class);
    viewWomenpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_breth, "field 'rlBreth' and method 'onViewClicked'");
    target.rlBreth = Utils.castView(view, R.id.rl_breth, "field 'rlBreth'", RelativeLayout.class);
    viewRlBreth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etpic, "field 'etpic' and method 'onViewClicked'");
    target.etpic = Utils.castView(view, R.id.etpic, "field 'etpic'", ImageView.class);
    viewEtpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ettakepic, "field 'ettakepic' and method 'onViewClicked'");
    target.ettakepic = Utils.castView(view, R.id.ettakepic, "field 'ettakepic'", ImageView.class);
    viewEttakepic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second call fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.clear = null;
    target.nextEdit = null;
    target.menpic = null;
    target.womenpic = null;
    target.tvBirth = null;
    target.rlBreth = null;
    target.back = null;
    target.etpic = null;
    target.ettakepic = null;

    // Each listener holds a reference to the activity, so detaching it lets the activity be
    // released even if a view outlives it.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewNextEdit.setOnClickListener(null);
    viewNextEdit = null;
    viewMenpic.setOnClickListener(null);
    viewMenpic = null;
    viewWomenpic.setOnClickListener(null);
    viewWomenpic = null;
    viewRlBreth.setOnClickListener(null);
    viewRlBreth = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEtpic.setOnClickListener(null);
    viewEtpic = null;
    viewEttakepic.setOnClickListener(null);
    viewEttakepic = null;
  }
}
