package com.brareno.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Settings and small values kept across launches, in the SharedPreferences file "cache_utils".
 * Every member is static; the class stays open so screen-specific stores can extend it.
 */
public class CacheUtils {

    private static final String PREFS_NAME = "cache_utils";

    private static final String KEY_FIRST = "isFirst";
    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_PROTECTION = "isProtection";
    private static final String KEY_REMEMBER_PWD = "isRememberPwd";
    private static final String KEY_SHOW_PRIVACY = "isShowPrivacy";
    private static final String KEY_250 = "is250";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PUBLIC_KEY = "publicKey";
    private static final String KEY_AUTH = "authStr";
    private static final String KEY_PROTECTION_ALPHA = "protectionAlpha";
    private static final String KEY_PROTECTION_INDEX = "protectionIndex";
    private static final String KEY_PROTECTION_RED = "protectionRed";
    private static final String KEY_PROTECTION_GREEN = "protectionGreen";
    private static final String KEY_PROTECTION_BLUE = "protectionBlue";

    /**
     * The overlay alpha before the user moves the slider.
     */
    public static final int DEFAULT_PROTECTION_ALPHA = 100;

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until the first-run guide has been passed.
     */
    public static boolean isFirst() {
        return prefs().getBoolean(KEY_FIRST, true);
    }

    public static void setFirst(boolean first) {
        prefs().edit().putBoolean(KEY_FIRST, first).apply();
    }

    /**
     * True once a user reached the main screen, until logout.
     */
    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    /**
     * Whether the eye-care overlay is on.
     */
    public static boolean isProtection() {
        return prefs().getBoolean(KEY_PROTECTION, false);
    }

    public static void setProtection(boolean protection) {
        prefs().edit().putBoolean(KEY_PROTECTION, protection).apply();
    }

    public static boolean isRememberPwd() {
        return prefs().getBoolean(KEY_REMEMBER_PWD, false);
    }

    public static void rememberPwd(boolean remember) {
        prefs().edit().putBoolean(KEY_REMEMBER_PWD, remember).apply();
    }

    /**
     * True until the privacy terms have been accepted.
     */
    public static boolean isShowPrivacy() {
        return prefs().getBoolean(KEY_SHOW_PRIVACY, true);
    }

    public static void showPrivacy(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_PRIVACY, show).apply();
    }

    /**
     * The alternative-server switch of the mine screen.
     */
    public static boolean is250() {
        return prefs().getBoolean(KEY_250, false);
    }

    public static void set250(boolean is250) {
        prefs().edit().putBoolean(KEY_250, is250).apply();
        Constants.serverChanged();
    }

    public static String password() {
        return prefs().getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        prefs().edit().putString(KEY_PASSWORD, password).apply();
    }

    public static String phoneStr() {
        return prefs().getString(KEY_PHONE, "");
    }

    public static void setPhone(String phone) {
        prefs().edit().putString(KEY_PHONE, phone).apply();
    }

    /**
     * The server's RSA public key (Base64), cached after auth/publicKey.
     */
    public static String publicKey() {
        return prefs().getString(KEY_PUBLIC_KEY, "");
    }

    public static void setPublicKey(String publicKey) {
        prefs().edit().putString(KEY_PUBLIC_KEY, publicKey).apply();
    }

    /**
     * The token sent as the "Authorization" header; "" when signed out.
     */
    public static String authStr() {
        return prefs().getString(KEY_AUTH, "");
    }

    public static void setAuthStr(String authStr) {
        prefs().edit().putString(KEY_AUTH, authStr).apply();
    }

    public static int protectionAlpha() {
        return prefs().getInt(KEY_PROTECTION_ALPHA, DEFAULT_PROTECTION_ALPHA);
    }

    public static void setProtectionAlpha(int alpha) {
        prefs().edit().putInt(KEY_PROTECTION_ALPHA, alpha).apply();
    }

    /**
     * The chosen colour swatch, 1 to 4; 0 before one is chosen.
     */
    public static int protectionIndex() {
        return prefs().getInt(KEY_PROTECTION_INDEX, 0);
    }

    public static int protectionRed() {
        return prefs().getInt(KEY_PROTECTION_RED, 0);
    }

    public static int protectionGreen() {
        return prefs().getInt(KEY_PROTECTION_GREEN, 0);
    }

    public static int protectionBlue() {
        return prefs().getInt(KEY_PROTECTION_BLUE, 0);
    }

    /**
     * Turns the overlay on or off and keeps the swatch index and its colour in one write.
     */
    public static void setProtectionInfo(boolean protection, int index, int red, int green, int blue) {
        prefs().edit()
                .putBoolean(KEY_PROTECTION, protection)
                .putInt(KEY_PROTECTION_INDEX, index)
                .putInt(KEY_PROTECTION_RED, red)
                .putInt(KEY_PROTECTION_GREEN, green)
                .putInt(KEY_PROTECTION_BLUE, blue)
                .apply();
    }

    /**
     * Deletes the contents of the app's internal and external cache folders (downloads, image
     * cache); settings are kept.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
