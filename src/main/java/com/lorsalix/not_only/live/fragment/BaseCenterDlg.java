package com.lorsalix.not_only.live.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lorsalix.not_only.R;

/** Centred dialog of the live room, as large as its content. */
public abstract class BaseCenterDlg extends BaseLiveDlg {

    @Override
    protected int getThemeID() {
        return R.style.LiveCenterDialog;
    }

    /** The layout is inflated in a frame, so that its root keeps the width that the layout gives. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(super.onCreateView(inflater, frame, savedInstanceState));
        return frame;
    }

    @Override
    protected void placeWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
