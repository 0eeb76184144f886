/*
 * Formats price strings and timestamps for display.
 */
package com.drarorel.wdg.base.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 价格与时间的显示格式
 */
public class StringUtils {

    public static final String FREE = "免费";

    /**
     * 价格为空或为 0 时显示“免费”，否则原样返回
     */
    public static String isFreeCharge(String price) {
        if (TextUtils.isEmpty(price)) {
            return FREE;
        }
        try {
            // "0" and "0.00" both parse to zero and show as free. Text that does not parse, such
            // as "abc", is returned unchanged.
            if (Double.parseDouble(price) == 0) {
                return FREE;
            }
        } catch (NumberFormatException e) {
            // 不是数字（例如已经是“免费”）时原样返回
        }
        return price;
    }

    /**
     * 时间戳转成 yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(String stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间戳转成 yyyy-MM-dd
     */
    public static String stampToDay(String stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    /**
     * 时间戳可以是秒（10 位以内）或毫秒；不是数字时原样返回
     */
    private static String format(String stamp, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        long time;
        try {
            time = Long.parseLong(stamp.trim());
        } catch (NumberFormatException e) {
            return stamp;
        }
        // Timestamps of up to ten characters are read as seconds, so "12" becomes 12000 ms. The
        // length is measured on the trimmed text, where a minus sign counts as one character.
        if (stamp.trim().length() <= 10) {
            time = time * 1000;
        }
        // A new formatter on each call means no SimpleDateFormat state is shared between threads.
        // It uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
