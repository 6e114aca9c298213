/*
 * Static helpers that show or hide the soft keyboard for a given EditText through the system
 * InputMethodManager.
 */
package com.lorsalix.not_only.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * 打开软键盘
     * @param content EditText输入框
     * @param context 上下文
     */
    public static void openKeybord(EditText content, Context context) {
        InputMethodManager  inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even though the user did not explicitly request it.
        // The EditText normally needs focus for this call to take effect.
        inputManager.showSoftInput(content, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     * @param content EditText输入框
     * @param context 上下文
     */
    public static void closeKeybord(EditText content, Context context) {
        InputMethodManager  imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the field's window token, so the EditText must be attached to a window.
        // Flags 0 puts no restriction on the hide.
        imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
    }
}
