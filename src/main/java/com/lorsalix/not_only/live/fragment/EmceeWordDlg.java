package com.lorsalix.not_only.live.fragment;

/**
 * The room word sheet opened from the room's word button: the same static sheet as RoomWordDlg
 * (layout dlg_room_word).
 */
public class EmceeWordDlg extends RoomWordDlg {

    public EmceeWordDlg() {
        super();
    }
}
