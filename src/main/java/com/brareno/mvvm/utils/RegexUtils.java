package com.brareno.mvvm.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Format checks on user input and file names.
 */
public final class RegexUtils {

    /**
     * A mainland mobile number in its simplest form: 1 followed by ten digits.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    private static final Pattern IMAGE = Pattern.compile(".*\\.(png|jpe?g|gif|bmp|webp)$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /**
     * True when the path or URL names an image file by its extension; a URL's query and fragment
     * are ignored.
     */
    public static boolean isImage(String path) {
        if (path == null) {
            return false;
        }
        String name = path;
        int cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        return IMAGE.matcher(name.toLowerCase(Locale.ROOT)).matches();
    }
}
