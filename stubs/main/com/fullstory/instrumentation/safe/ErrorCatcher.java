// Stand-in for com.fullstory.instrumentation.safe.ErrorCatcher (FullStory Android SDK internals), for
// the encoder files: logs a caught error to the Android log.
package com.fullstory.instrumentation.safe;

public final class ErrorCatcher {
    private ErrorCatcher() {
    }

    public static void logError(String message, Throwable t) {
        android.util.Log.e("FullStory", message, t);
    }
}
