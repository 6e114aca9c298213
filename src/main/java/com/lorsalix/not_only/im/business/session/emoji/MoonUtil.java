package com.lorsalix.not_only.im.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

/**
 * Puts message text on a view. The app ships no emoji art, so the text is shown as it is (its
 * spans kept).
 */
public class MoonUtil {

    /** Sets value on textView (a TextView or EditText); align is the emoji alignment. */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    /** Sets the spanned value on textView. */
    public static void identifyFaceExpression(Context context, View textView, SpannableString value) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
