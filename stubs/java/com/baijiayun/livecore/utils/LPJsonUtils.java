/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LPJsonUtils {

    public static <T> T parseJsonObject(JsonObject json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
