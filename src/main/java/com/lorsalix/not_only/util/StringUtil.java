package com.lorsalix.not_only.util;

/**
 * Small string checks. Empty means null or of length 0 (blank text counts as not empty).
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * The text cut to maxLength characters, with "..." added when it was longer; null stays null.
     */
    public static String limitStringLength(String s, int maxLength) {
        if (s == null || s.length() <= maxLength) {
            return s;
        }
        return s.substring(0, maxLength) + "...";
    }
}
