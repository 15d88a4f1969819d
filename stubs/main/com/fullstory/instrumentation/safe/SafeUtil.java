// Stand-in for com.fullstory.instrumentation.safe.SafeUtil (FullStory Android SDK internals), for
// init/KillSwitchCache.java: the OS level and the app's version code, read through the application
// that InstrumentInjector.init was given.
package com.fullstory.instrumentation.safe;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class SafeUtil {
    public static volatile Application application;

    private SafeUtil() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static PackageInfo getAppInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getAppVersion(PackageInfo info) {
        return info == null ? 0 : info.versionCode;
    }
}
