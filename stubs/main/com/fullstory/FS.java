// Stand-in for com.fullstory.FS (FullStory Android SDK, public API): nothing is recorded or sent; it
// keeps the current session (started by InstrumentInjector.init, restarted when the identity
// changes), its user id and user vars, logs each call, and tells the ready listener, on the main
// looper, each time a session starts.
package com.fullstory;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FS {
    private static final String TAG = "FS";
    private static FSOnReadyListener readyListener;
    private static String sessionUrl;
    private static String uid;
    private static final Map<String, Object> userVars = new HashMap<>();

    private FS() {
    }

    public static synchronized void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
        if (sessionUrl != null) notifyReady();
    }

    public static synchronized void identify(String uid, Map<String, Object> userVars) {
        if (FS.uid != null && !FS.uid.equals(uid)) startSession();
        FS.uid = uid;
        setUserVars(userVars);
        Log.i(TAG, "identify " + uid + " " + userVars);
    }

    public static synchronized void anonymize() {
        if (uid != null) {
            uid = null;
            userVars.clear();
            startSession();
        }
        Log.i(TAG, "anonymize");
    }

    public static synchronized void setUserVars(Map<String, Object> vars) {
        userVars.putAll(vars);
        Log.i(TAG, "setUserVars " + vars);
    }

    /** Not FS API: InstrumentInjector.init (and an identity change) starts a session here. */
    public static synchronized void startSession() {
        sessionUrl = "local-session:" + UUID.randomUUID();
        if (readyListener != null) notifyReady();
    }

    private static void notifyReady() {
        final FSOnReadyListener listener = readyListener;
        final FSSessionData data = new FSSessionData(sessionUrl);
        new Handler(Looper.getMainLooper()).post(() -> listener.onReady(data));
    }
}
