/*
 * Binds the two views of UserListDlg: the constructor finds tv_numbers and rv_list in the given
 * root view and stores them in the dialog's fields, and unbind clears them and drops the target.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class UserListDlg_ViewBinding implements Unbinder {
  private UserListDlg target;

  @UiThread
  public UserListDlg_ViewBinding(UserListDlg target, View source) {
    this.target = target;

    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserListDlg target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumbers = null;
    target.rvList = null;
  }
}
