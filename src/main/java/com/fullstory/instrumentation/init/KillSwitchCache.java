/*
 * Persists the result of a kill-switch check across launches and decides whether that stored
 * result may still be reused. save writes the current Android SDK version, a protocol version
 * constant, the app version and the check time to the state store, and the enabled flag and
 * recheck interval to the settings store. load reads the same six keys back into an immutable
 * instance. isValid compares that instance with the running environment and the clock, and reuse
 * ends when any version differs or the recheck interval has run out since the last check.
 */
package com.fullstory.instrumentation.init;

import android.content.Context;

import com.fullstory.instrumentation.safe.PreferenceManager;
import com.fullstory.instrumentation.safe.SafeUtil;
import com.fullstory.util.Log;

public class KillSwitchCache {
    public final int androidVersion;
    public final long protocolVersion;
    public final long appVersion;
    public final long recheckSeconds;
    public final long lastCheckSeconds;
    public final boolean enabled;
    /**
     * Process-wide override: any positive value replaces the stored recheck interval of instances
     * built afterwards, while 0 or a negative value leaves the stored interval in use.
     */
    private static long overrideRecheckSeconds = 0;

    private KillSwitchCache(int androidVersion, long protocolVersion, long appVersion, long recheckSeconds, long lastCheckSeconds, boolean enabled) {
        this.androidVersion = androidVersion;
        this.protocolVersion = protocolVersion;
        this.appVersion = appVersion;
        this.recheckSeconds = overrideRecheckSeconds > 0 ? overrideRecheckSeconds : recheckSeconds;
        this.lastCheckSeconds = lastCheckSeconds;
        this.enabled = enabled;
    }

    public static long nowSeconds() {
        // Integer division truncates, so 1999 ms since the epoch gives 1 second.
        return System.currentTimeMillis() / 1000;
    }

    public static KillSwitchCache load(Context context) {
        // Returns null as soon as any of the six keys is absent, so a partly written cache is
        // treated like no cache.
        Integer androidVersion = PreferenceManager.getInteger(context, PreferenceManager.stateStore, "AndroidVersion");
        if (androidVersion == null) return null;

        Long protocolVersion = PreferenceManager.getLong(context, PreferenceManager.stateStore, "ProtocolVersion");
        if (protocolVersion == null) return null;

        Long appVersion = PreferenceManager.getLong(context, PreferenceManager.stateStore, "AppVersion");
        if (appVersion == null) return null;

        Long recheckSeconds = PreferenceManager.getLong(context, PreferenceManager.settingsStore, "Recheck");
        if (recheckSeconds == null) return null;

        Long lastCheckSeconds = PreferenceManager.getLong(context, PreferenceManager.stateStore, "LastCheck");
        if (lastCheckSeconds == null) return null;

        Boolean enabled = PreferenceManager.getBoolean(context, PreferenceManager.settingsStore, "Enabled");
        if (enabled == null) return null;

        return new KillSwitchCache(
                androidVersion,
                protocolVersion,
                appVersion,
                recheckSeconds,
                lastCheckSeconds,
                enabled
        );
    }

    public static boolean save(Context context, boolean enabled, long recheckSeconds) {
        Log.v("KillSwitchCache::save called");

        // Writing stops at the first put that reports failure and false is returned; keys written
        // before that point are left as they are.
        if ( !PreferenceManager.put(context, PreferenceManager.stateStore, "AndroidVersion", Integer.valueOf(SafeUtil.getSdkVersion())) ) return false;
        if ( !PreferenceManager.put(context, PreferenceManager.stateStore, "ProtocolVersion", Long.valueOf(1598308590L)) ) return false;
        if ( !PreferenceManager.put(context, PreferenceManager.stateStore, "AppVersion", Long.valueOf(SafeUtil.getAppVersion(SafeUtil.getAppInfo())) ) ) return false;
        if ( !PreferenceManager.put(context, PreferenceManager.settingsStore, "Recheck", Long.valueOf(recheckSeconds)) ) return false;
        // The check time is stamped at save, so the cache expires recheckSeconds after this call.
        if ( !PreferenceManager.put(context, PreferenceManager.stateStore, "LastCheck", Long.valueOf(nowSeconds())) ) return false;
        if ( !PreferenceManager.put(context, PreferenceManager.settingsStore, "Enabled", Boolean.valueOf(enabled)) ) return false;

        return true;
    }

    public boolean isValid() {
        // determine if all cached properties are still valid and matching

        // valid means all of:
        // 1. android OS version matches current
        // 2. FS protocol version matches current
        // 3. app version matches current
        // 4. next check time has not yet passed

        String reason = null;

        int currentAndroidVersion = SafeUtil.getSdkVersion();

        // Checks run in this order and stop at the first mismatch, so only that one reason is
        // logged.
        if (currentAndroidVersion != androidVersion) {
            reason = "KillSwitchCache bad due to Android version change: currentAndroidVersion=" + currentAndroidVersion
                    + "; cached version=" + androidVersion;
        } else if (1598308590L != protocolVersion) {
            reason = "KillSwitchCache bad due to FS protocol version change: current version=1598308590; cached version="
                    + protocolVersion;
        } else {
            long currentAppVersion = SafeUtil.getAppVersion(SafeUtil.getAppInfo());

            if (currentAppVersion != appVersion) {
                reason = "KillSwitchCache bad due to app version change: currentAppVersion=" + currentAppVersion
                        + "; cached appVersion=" + appVersion;
            } else {
                // Valid only while the deadline is strictly in the future: with lastCheckSeconds
                // 1000 and recheckSeconds 3600 the deadline is 4600, still valid at 4599 and
                // expired at 4600. A recheck of 0 expires at once unless the clock has moved back
                // before lastCheckSeconds.
                long nextCheckDeadline = lastCheckSeconds + recheckSeconds;
                long currentTimeSeconds = nowSeconds();

                if (nextCheckDeadline > currentTimeSeconds) {
                    Log.d("KillSwitchCache good - valid stored values");
                    return true;
                } else {
                    reason = "KillSwitchCache bad due to deadline expired: currentTimeSeconds=" + currentTimeSeconds
                            + "; nextCheckDeadline=" + nextCheckDeadline
                            + "; lastCheckSeconds=" + lastCheckSeconds
                            + "; recheckSeconds=" + recheckSeconds;
                }
            }
        }

        Log.d(reason);
        return false;
    }
}
