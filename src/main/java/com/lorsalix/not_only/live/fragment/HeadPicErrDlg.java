package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalix.not_only.R;

/**
 * Tells the user that going on mic needs a real head picture. "Upload" closes the dialog and
 * runs the listener (the room opens the profile editor); "cancel" only closes it.
 */
public class HeadPicErrDlg extends BaseCenterDlg {

    private View.OnClickListener listener;

    public HeadPicErrDlg() {
    }

    public HeadPicErrDlg(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_head_pic_err;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
