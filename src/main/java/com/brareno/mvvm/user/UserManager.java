package com.brareno.mvvm.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
     * A user's funs is text in one of two forms: a JSON object of FunInfo flags, e.g.
     * {"menuClass":true,"buttonClassCreate":true}, or the names of the flags that are on, separated
     * by commas, e.g. "menuClass,buttonClassCreate". Unknown names are ignored.
     */
    static FunInfo parseFuns(String funs) {
        if (TextUtils.isEmpty(funs) || TextUtils.isEmpty(funs.trim())) {
            return new FunInfo();
        }
        String text = funs.trim();
        if (text.startsWith("{")) {
            FunInfo funInfo = GSON.fromJson(text, FunInfo.class);
            return funInfo == null ? new FunInfo() : funInfo;
        }
        JsonObject flags = new JsonObject();
        for (String name : text.split(",")) {
            if (!TextUtils.isEmpty(name.trim())) {
                flags.addProperty(name.trim(), true);
            }
        }
        return GSON.fromJson(flags, FunInfo.class);
    }
}
