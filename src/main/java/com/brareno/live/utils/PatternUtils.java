package com.brareno.live.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text rules of the app: numbers in titles and dates, and the login and payment password rules.
 */
public class PatternUtils {

    /**
     * At least one letter and at least one digit.
     */
    private static final Pattern LETTER_AND_DIGIT = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).+$");
    /**
     * Login password: 8 to 16 letters (either case) and digits only, with both a letter and a digit.
     */
    private static final Pattern LOGIN_PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$");
    /**
     * Payment password: exactly six digits.
     */
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    /**
     * The digits of a text read as one number, e.g. "学生：12人" gives 12 and "05" gives 5; 0 when
     * there are none or too many to fit in an int.
     */
    public static int getNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the password contains both letters and digits (the live hint on the password
     * screens).
     */
    public static boolean isContainAll(String password) {
        return password != null && LETTER_AND_DIGIT.matcher(password).matches();
    }

    /**
     * The login password rule: "密码由大小写字母、数字组成，长度为8-16位".
     */
    public static boolean isPasswordTwo(String password) {
        return password != null && LOGIN_PASSWORD.matcher(password).matches();
    }

    /**
     * The wallet password rule: "密码由6位数字组成".
     */
    public static boolean isPayPwd(String password) {
        return password != null && PAY_PASSWORD.matcher(password).matches();
    }
}
