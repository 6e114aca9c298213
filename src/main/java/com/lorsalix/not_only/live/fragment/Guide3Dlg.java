package com.lorsalix.not_only.live.fragment;

import com.lorsalix.not_only.R;

/** Step 3 of the first-use guide; answers the room as step 2 does. */
public class Guide3Dlg extends Guide2Dlg {

    @Override
    protected int getLayoutID() {
        return R.layout.dlg_guide_3;
    }
}
