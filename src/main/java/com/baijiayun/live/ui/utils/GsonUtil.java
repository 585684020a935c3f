package com.baijiayun.live.ui.utils;

import com.google.gson.Gson;

/**
 * JSON for the toolbox histories kept in DataUtils.
 */
public class GsonUtil {

    public static String gsonString(Object object) {
        return new Gson().toJson(object);
    }
}
