/*
 * Shows short toasts from text or from a string resource; the resource form resolves the text and
 * calls the text form.
 */
package com.lorsalix.not_only.im.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
