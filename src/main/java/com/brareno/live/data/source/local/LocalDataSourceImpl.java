/*
 * Keeps the user name and password as strings in a private SharedPreferences file, behind a lazily
 * created singleton. Each call looks the file up again through the running Application, so
 * BaseApplication must exist before any method here runs.
 */
package com.brareno.live.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.brareno.live.data.source.LocalDataSource;
import com.brareno.mvvm.base.BaseApplication;

/**
 * LocalDataSource in the app's SharedPreferences file "local_data".
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static final String PREFS_NAME = "local_data";
    private static final String KEY_USER_NAME = "UserName";
    private static final String KEY_PASSWORD = "password";

    /**
     * Read twice in getInstance, first unlocked and then under the class lock, so only one
     * instance is ever built.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    /**
     * Opened on each use from the running Application, so no Context is held.
     */
    private SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveUserName(String userName) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getUserName call right after this already sees the new value.
        preferences().edit().putString(KEY_USER_NAME, userName).apply();
    }

    @Override
    public void savePassword(String password) {
        // Same background write as saveUserName; putString with null removes the key, so
        // getPassword then returns its default.
        preferences().edit().putString(KEY_PASSWORD, password).apply();
    }

    /**
     * "" when nothing was saved.
     */
    @Override
    public String getUserName() {
        return preferences().getString(KEY_USER_NAME, "");
    }

    /**
     * "" when nothing was saved.
     */
    @Override
    public String getPassword() {
        return preferences().getString(KEY_PASSWORD, "");
    }
}
