// Stand-in for com.fullstory.nativeshim.NativeCallbacks (FullStory Android SDK native shim), for
// encoder/PorterDuffSerializer.java: the native lookups are declared only; no native library is
// shipped here, so a call throws UnsatisfiedLinkError, which that caller catches.
package com.fullstory.nativeshim;

public final class NativeCallbacks {
    private NativeCallbacks() {
    }

    public static native int getColorFilterColor(long nativeHandle);

    public static native int getColorFilterMode(long nativeHandle);
}
