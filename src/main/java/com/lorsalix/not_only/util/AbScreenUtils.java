package com.lorsalix.not_only.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Display size in px or dp, and dp to px.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * @param isDp true: the width in dp; false: in px
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return isDp ? (int) (dm.widthPixels / dm.density + 0.5f) : dm.widthPixels;
    }

    /**
     * @param isDp true: the height in dp (e.g. 667 on a 375x667 dp phone); false: in px
     */
    public static int getScreenHeight(Context context, boolean isDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return isDp ? (int) (dm.heightPixels / dm.density + 0.5f) : dm.heightPixels;
    }
}
