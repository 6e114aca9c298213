package com.lorsalix.not_only.live.fragment;

import android.view.Window;
import android.view.WindowManager;

import com.lorsalix.not_only.R;

/**
 * Full-screen overlay of the live room. The window covers the whole screen from (0,0), so that
 * screen coordinates of views in the room can be used directly as translations of views at the
 * layout's top-left.
 */
public abstract class BaseFullScreenDlg extends BaseLiveDlg {

    @Override
    protected int getThemeID() {
        return R.style.LiveFullScreenDialog;
    }

    @Override
    protected void placeWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
