// Stand-in for com.fullstory.util.Log (FullStory Android SDK internals), for init/KillSwitchCache.java:
// writes to the Android log under the tag "FullStory".
package com.fullstory.util;

public final class Log {
    private Log() {
    }

    public static void v(String message) {
        android.util.Log.v("FullStory", message);
    }

    public static void d(String message) {
        android.util.Log.d("FullStory", message);
    }
}
