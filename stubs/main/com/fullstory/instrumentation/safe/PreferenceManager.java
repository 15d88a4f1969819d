// Stand-in for com.fullstory.instrumentation.safe.PreferenceManager (FullStory Android SDK internals),
// for init/KillSwitchCache.java: typed values in two SharedPreferences files; a missing value or a
// value of another type reads as null.
package com.fullstory.instrumentation.safe;

import android.content.Context;

public final class PreferenceManager {
    public static final String stateStore = "fs_state";
    public static final String settingsStore = "fs_settings";

    private PreferenceManager() {
    }

    private static Object get(Context context, String store, String key) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getAll().get(key);
    }

    public static Integer getInteger(Context context, String store, String key) {
        Object v = get(context, store, key);
        return v instanceof Integer ? (Integer) v : null;
    }

    public static Long getLong(Context context, String store, String key) {
        Object v = get(context, store, key);
        return v instanceof Long ? (Long) v : null;
    }

    public static Boolean getBoolean(Context context, String store, String key) {
        Object v = get(context, store, key);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public static boolean put(Context context, String store, String key, Object value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else return false;
        return editor.commit();
    }
}
