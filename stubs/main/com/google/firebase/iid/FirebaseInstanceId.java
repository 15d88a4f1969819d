// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID; no served version fits
// here): one instance id per process with a push token made once, handed out through a completed
// Task (com.google.android.gms.tasks.Task here).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token;

    /**
     * Makes a new token in each process, unlike Firebase, which keeps one across restarts.
     */
    private FirebaseInstanceId() {
        byte[] b = new byte[32];
        new SecureRandom().nextBytes(b);
        StringBuilder s = new StringBuilder(UUID.randomUUID().toString()).append(':');
        for (byte x : b) s.append(String.format("%02x", x));
        token = s.toString();
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(new InstanceIdResult(token));
    }
}
