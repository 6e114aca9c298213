/*
 * Mask picker variant with its own layout that passes choices straight to the listener given to
 * the base, and reports -1 to that listener when masks are turned off.
 */
package com.lorsalix.not_only.live.fragment;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.live.adapter.MaskAdapter;

public class OnMicShowMaskDlg extends BaseMaskDlg {

    public OnMicShowMaskDlg(int mSelMaskIdx, MaskAdapter.MaskSelListener listener) {
        super(mSelMaskIdx, listener);
    }

    public OnMicShowMaskDlg() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_onmic_mask;
    }

    @Override
    protected MaskAdapter.MaskSelListener getListen() {
        return mListener;
    }

    @Override
    protected void disableMask() {
        if (mListener != null) {
            mListener.onSelMask(-1);
        }
    }
}
