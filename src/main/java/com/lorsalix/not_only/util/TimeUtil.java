package com.lorsalix.not_only.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration helpers.
 */
public class TimeUtil {

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowDatetime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Parses the start of the text with the pattern (trailing text such as a time is ignored).
     */
    public static Date stringToDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    /**
     * The minutes part of a duration in milliseconds, beside its whole hours (0..59).
     */
    public static long getlongtominute(long millis) {
        return (millis % 3600000L) / 60000L;
    }
}
