// Stand-in for com.fullstory.instrumentation.AndroidPlatformCreator (FullStory Android SDK internals),
// for init/StartupCheckCall.java: writes strings, the device properties (manufacturer, model, OS
// level) and the kill-switch override into a FlatBuffer, returning their offsets (0 for a null string).
package com.fullstory.instrumentation;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

public final class AndroidPlatformCreator {
    private AndroidPlatformCreator() {
    }

    public static int createString(FlatBufferBuilder fbb, String s) {
        return s == null ? 0 : fbb.createString(s);
    }

    public static int createDeviceProperties(Context context, FlatBufferBuilder fbb) {
        int manufacturer = createString(fbb, Build.MANUFACTURER);
        int model = createString(fbb, Build.MODEL);
        fbb.startTable(3);
        fbb.addOffset(0, manufacturer, 0);
        fbb.addOffset(1, model, 0);
        fbb.addInt(2, Build.VERSION.SDK_INT, 0);
        return fbb.endTable();
    }

    public static int createKillSwitchOverride(FlatBufferBuilder fbb, boolean override) {
        fbb.startTable(1);
        fbb.addBoolean(0, override, false);
        return fbb.endTable();
    }
}
