package com.brareno.mvvm.utils;

import android.text.TextUtils;

import com.brareno.mvvm.R;

/**
 * Addresses and ids the app uses. The server's address comes from a setting, see baseUrl(); the
 * other addresses are on that same server.
 */
public class Constants {

    /**
     * The system property that overrides R.string.base_url.
     */
    public static final String BASE_URL_PROPERTY = "brareno.baseUrl";

    /**
     * The system property that overrides R.string.base_url_250, the server 切换服务器 switches to.
     */
    public static final String BASE_URL_250_PROPERTY = "brareno.baseUrl250";

    /**
     * The WeChat open platform app id the wallet registers with.
     */
    public static final String WX_APP_ID = "wx0123456789abcdef";

    /**
     * Paths relative to baseUrl(); callers prefix them with baseUrl() themselves.
     */
    public static String classComments = "edu/class/comments";
    public static String coursewareList = "edu/courseware/h5List";
    public static String coursewareBind = "edu/courseware/bind";

    /**
     * Whole web addresses, opened or copied as they are. They follow the current server, see
     * serverChanged().
     */
    public static String coursewareUploadUrl;
    public static String URL_PRIVACY;

    static {
        serverChanged();
    }

    /**
     * Points the whole web addresses at baseUrl(); CacheUtils.set250 calls it after 切换服务器.
     */
    public static void serverChanged() {
        coursewareUploadUrl = baseUrl() + "courseware/upload.html";
        URL_PRIVACY = baseUrl() + "privacy.html";
    }

    /**
     * The server's base URL, ending with "/": the system property brareno.baseUrl when set, else
     * the string resource base_url; after 切换服务器 (CacheUtils.is250()) the second server's,
     * brareno.baseUrl250 or base_url_250.
     */
    public static String baseUrl() {
        boolean second = CacheUtils.is250();
        String url = System.getProperty(second ? BASE_URL_250_PROPERTY : BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = Utils.getContext().getString(second ? R.string.base_url_250 : R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
