/*
 * Binds ReportDlg's cancel button and list by id, and gives the cancel button a debouncing
 * listener that calls onViewClicked. unbind nulls both fields, removes the listener, and throws if
 * called a second time.
 */
package com.lorsalix.not_only.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsalix.not_only.R;

public class ReportDlg_ViewBinding implements Unbinder {
    private ReportDlg target;

    private View tvCancelView;

    public ReportDlg_ViewBinding(ReportDlg target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // A quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancel = null;
        target.rvList = null;

        // Without this, the cancel button would still call into the dialog after unbinding.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
