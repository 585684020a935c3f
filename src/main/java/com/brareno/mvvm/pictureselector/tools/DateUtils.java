package com.brareno.mvvm.pictureselector.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the app, from epoch milliseconds in the device's time zone.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * "yyyy.MM.dd", e.g. "2021.03.05"; callers split it on ".".
     */
    public static String formatToYMD(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "MM-dd HH:mm", e.g. "03-05 14:30".
     */
    public static String formatToMDhm(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A video duration as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
