package com.brareno.mvvm.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Utils;
import com.google.gson.Gson;

/**
 * The signed-in user and its feature flags, kept across launches as JSON in the SharedPreferences
 * file "user_manager". Reads never return null: with nobody signed in they give an empty
 * UserEntity and a FunInfo with every flag off.
 */
public class UserManager {

    private static final String PREFS_NAME = "user_manager";
    private static final String KEY_USER = "user";
    private static final String KEY_FUN_INFO = "funInfo";

    private static final Gson GSON = new Gson();

    private static UserEntity user;
    private static FunInfo funInfo;

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user, read from storage once and then shared: a change made on it is seen by
     * later calls in this run, and kept across launches only after setUser.
     */
    public static synchronized UserEntity getUser() {
        if (user == null) {
            String json = prefs().getString(KEY_USER, null);
            user = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserEntity.class);
        }
        return user == null ? new UserEntity() : user;
    }

    /**
     * Stores the user and the feature flags read from its funs; null signs the user out like
     * logout.
     */
    public static synchronized void setUser(UserEntity newUser) {
        if (newUser == null) {
            logout();
            return;
        }
        user = newUser;
        funInfo = parseFuns(newUser.getFuns());
        prefs().edit()
                .putString(KEY_USER, GSON.toJson(user))
                .putString(KEY_FUN_INFO, GSON.toJson(funInfo))
                .apply();
    }

    public static synchronized FunInfo funInfo() {
        if (funInfo == null) {
            String json = prefs().getString(KEY_FUN_INFO, null);
            funInfo = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, FunInfo.class);
        }
        return funInfo == null ? new FunInfo() : funInfo;
    }

    /**
     * Forgets the user and its flags, the token and the signed-in mark.
     */
    public static synchronized void logout() {
        user = null;
        funInfo = null;
        prefs().edit()
                .remove(KEY_USER)
                .remove(KEY_FUN_INFO)
                .apply();
        CacheUtils.setAuthStr("");
        CacheUtils.setLogin(false);
    }

    /**
     * A user's funs is the text of a JSON object of FunInfo flags, e.g.
     * {"menuClass":true,"buttonClassCreate":true}.
     */
    static FunInfo parseFuns(String funs) {
        FunInfo funInfo = TextUtils.isEmpty(funs) ? null : GSON.fromJson(funs, FunInfo.class);
        return funInfo == null ? new FunInfo() : funInfo;
    }
}
