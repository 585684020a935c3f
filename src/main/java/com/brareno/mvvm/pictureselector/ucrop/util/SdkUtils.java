/*
 * Reports whether the device runs Android 10 (API level Q) or later.
 */
package com.brareno.mvvm.pictureselector.ucrop.util;

import android.os.Build;

public class SdkUtils {

    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

}
