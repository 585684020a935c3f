package com.brareno.mvvm.utils;

import android.util.Log;

/**
 * Debug log that names the calling class, method and line. Nothing is written unless IS_SHOW_LOG
 * is on.
 */
public final class KLog {

    public static boolean IS_SHOW_LOG = false;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void e(Object msg) {
        if (!IS_SHOW_LOG) {
            return;
        }
        // Element 0 is this method; element 1 is the caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1);
        Log.e(tag, "[" + caller.getMethodName() + ":" + caller.getLineNumber() + "] " + msg);
    }
}
