package com.lorsalix.not_only.live.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalix.not_only.R;

/**
 * Step 2 of the first-use guide (steps 3 and 4 extend it). The background and the know button
 * report RESULT_OK, skip reports RESULT_CANCELED, to the target fragment under the target request
 * code; then it closes.
 */
public class Guide2Dlg extends BaseFullScreenDlg {

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_guide_2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(Activity.RESULT_OK);
            }
        };
        view.findViewById(R.id.view_root).setOnClickListener(next);
        view.findViewById(R.id.iv_know).setOnClickListener(next);
        view.findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(Activity.RESULT_CANCELED);
            }
        });
        return view;
    }

    private void finish(int result) {
        getTargetFragment().onActivityResult(getTargetRequestCode(), result, null);
        this.dismiss();
    }
}
