/*
 * Base application that starts logging, the floating-window helper and the shared utilities, then
 * keeps itself in a static field for global access. getInstance reads that field, so it only works
 * once onCreate has finished.
 */
package com.brareno.mvvm.base;

import android.app.Application;
import android.os.Looper;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.brareno.mvvm.utils.KLog;
import com.brareno.mvvm.utils.Utils;
import com.brareno.mvvm.widget.floatview.EasyFloat;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set only at the end of onCreate, after every init call. Code run inside those init calls
     * that calls getInstance would therefore get the NullPointerException.
     */
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        //log打印
        KLog.init(true);
        //初始化悬浮窗
        EasyFloat.init(this);
        //初始化utils工具类
        Utils.init(this);
        //开启MultiDex
        MultiDex.install(this);
        sInstance = this;
    }

    /**
     * Fails fast with a NullPointerException instead of returning null when the application has
     * not been stored yet.
     */
    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }

    /**
     * 判断当前线程是否是主线程
     */
    public static boolean isMainThread() {
        // The main thread is the one whose Looper is the main Looper. A thread with no Looper gets
        // null from myLooper and so yields false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
