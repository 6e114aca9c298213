package com.lorsalix.not_only.samecity.bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * A city of the city lists: its name, the name's pinyin (sorting and search) and the pinyin's
 * first letter (the index groups). Two CityInfo with the same name are equal.
 */
public class CityInfo {

    private static Transliterator toLatin;

    private String name;
    private String pinyin;
    private String firstLetter;

    public CityInfo(String name) {
        this.name = name;
        this.pinyin = toPinyin(name);
        this.firstLetter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    public CityInfo(String name, String pinyin, String firstLetter) {
        this.name = name;
        this.pinyin = pinyin;
        this.firstLetter = firstLetter;
    }

    /**
     * Lower-case pinyin without tones or spaces, e.g. "hangzhoushi". Before Android 10 (no ICU
     * transliterator) the name itself is used.
     */
    private static synchronized String toPinyin(String name) {
        if (name == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            return toLatin.transliterate(name).replace(" ", "");
        }
        return name.toLowerCase(Locale.ROOT);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityInfo)) return false;
        CityInfo other = (CityInfo) o;
        return name == null ? other.name == null : name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
