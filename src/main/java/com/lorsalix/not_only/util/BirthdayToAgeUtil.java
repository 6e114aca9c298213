/*
 * Computes a whole-year age from a birth date by comparing it with today's calendar date. The year
 * difference is taken first, then reduced by one when this year's birthday, judged by month and
 * then by day of month, has not arrived yet.
 */
package com.lorsalix.not_only.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Describle: 根据出生日期计算年龄
 */
public class BirthdayToAgeUtil {
    private static String birthday;// 出生日期
    private static int year, month, day;
    private static String ageStr;
    private static int age;

    /**
     * 计算年龄
     */
    public static int BirthdayToAge(Date birthDay) {
        // The calendar starts at the current time; its fields are read before setTime reuses the
        // same object for the birth date, so that order must stay.
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) { // 出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR); // 当前年份
        int monthNow = cal.get(Calendar.MONTH);// 当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);// 当前日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth; // 计算整岁数
        // Example: years differ by 24, months are equal and today is the 10th while the birthday
        // is the 15th, so the result is 23; an earlier current month also gives 23.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) { // 当前日期在生日之前，年龄减一
                    age--;
                }
            } else {
                age--;// 当前月份在生日之前，年龄减一
            }
        }
        return age;
    }
}
