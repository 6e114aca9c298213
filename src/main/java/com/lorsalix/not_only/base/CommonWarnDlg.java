package com.lorsalix.not_only.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog: a message with an OK and a cancel button. Each button closes the dialog and
 * then runs its listener (the cancel listener may be null).
 */
public class CommonWarnDlg {

    public static AlertDialog showDlg(Context ctx, String message, String okText, String cancelText,
                                      final View.OnClickListener onOk, final View.OnClickListener onCancel) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setCancelable(true)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                if (onOk != null) {
                    onOk.onClick(dialog.getButton(which));
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                if (onCancel != null) {
                    onCancel.onClick(dialog.getButton(which));
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
