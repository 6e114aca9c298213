package com.lorsalix.not_only.live.fragment;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lorsalix.not_only.R;

/** Centred dialog of the live room, as large as its content. */
public abstract class BaseCenterDlg extends BaseLiveDlg {

    @Override
    protected int getThemeID() {
        return R.style.LiveCenterDialog;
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
