/*
 * Bottom dialog whose only behaviour of its own is supplying the dlg_room_word layout.
 */
package com.lorsalix.not_only.live.fragment;

import com.lorsalix.not_only.R;

public class RoomWordDlg extends BaseBottomDlg {


    @Override
    protected int getLayoutID() {
        return R.layout.dlg_room_word;
    }
}
