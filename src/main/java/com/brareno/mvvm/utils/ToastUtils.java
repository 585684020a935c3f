package com.brareno.mvvm.utils;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
