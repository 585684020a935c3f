/*
 * Stand-in for com.baijiahulian.common.utils.TimeUtils of the BaiJiaYun common library (not served
 * by Maven Central).
 */
package com.baijiahulian.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A message time in milliseconds as "HH:mm" today, "MM-dd HH:mm" earlier this year and
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String formatTime2(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
