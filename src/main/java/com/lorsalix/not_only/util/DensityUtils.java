package com.lorsalix.not_only.util;

import android.content.Context;

/**
 * dp to px conversion with the display's density.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
