package com.brareno.mvvm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the application context for the helpers that need one. BaseApplication calls init.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(@NonNull Context context) {
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init(context) has not been called; call it in the Application.");
        }
        return context;
    }
}
