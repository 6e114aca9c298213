package com.lorsalix.not_only.live.fragment;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lorsalix.not_only.R;

/** Bottom sheet of the live room: at the bottom, full width, as high as its content. */
public abstract class BaseBottomDlg extends BaseLiveDlg {

    @Override
    protected int getThemeID() {
        return R.style.BottomDialog;
    }

    @Override
    protected void placeWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
