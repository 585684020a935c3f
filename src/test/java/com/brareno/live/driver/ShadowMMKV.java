/*
 * Stand-in for the native side of MMKV (com.tencent.mmkv.MMKV, served by Maven Central): the served
 * class keeps its values in a native library that can't load under Robolectric, so this Robolectric
 * shadow keeps the default store in memory for the life of the Application, with only the members
 * the app calls (initialize, defaultMMKV and the encode, decode and remove calls of DataUtils).
 * src/test/resources/robolectric.properties lists it, so the tests and run-app.sh both use it.
 */
package com.brareno.live.driver;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Implements(MMKV.class)
public class ShadowMMKV {
    /** The folder initialize was given, null until the Application calls it. */
    private static String rootDir;
    private static MMKV defaultInstance;
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Starts the store of a new Application (a new process): in memory, so it starts empty.
     */
    @Implementation
    protected static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        defaultInstance = null;
        return rootDir;
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize was not called");
        }
        if (defaultInstance == null) {
            defaultInstance = ReflectionHelpers.callConstructor(MMKV.class,
                    ReflectionHelpers.ClassParameter.from(long.class, 0L));
        }
        return defaultInstance;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values.remove(key);
    }
}
