/*
 * Shows a dialog of two items for choosing the photo source and reports the choice as ALBUM or
 * CAMERA through the callback; the returned Dialog lets the caller close it. The cancel button,
 * the back key and a tap outside all end in the optional cancel listener without a choice.
 */
package com.lorsalix.not_only.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The photo source sheet: "从相册选择" reports 100, "拍照" reports 200; "取消" closes it.
 */
public class ActionSheet {

    public static final int ALBUM = 100;
    public static final int CAMERA = 200;

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        // Indexed by the tapped item's position, so the codes must stay in the same order as the
        // labels. For example, tapping the first item (which = 0) sends ALBUM, that is 100.
        final int[] codes = {ALBUM, CAMERA};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Dismiss, unlike cancel, does not fire the cancel listener, so a pick
                        // never reaches cancelListener.
                        d.dismiss();
                        // With a null callback the sheet still closes on a pick.
                        if (actionSheetSelected != null) {
                            actionSheetSelected.onClick(codes[which]);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This uses cancel rather than dismiss, so the cancel listener runs for
                        // this button just as it does for the back key or a tap outside.
                        d.cancel();
                    }
                })
                .create();
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
