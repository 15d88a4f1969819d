// Stand-in for com.fullstory.instrumentation.protocol.PorterDuffMode (FullStory Android SDK internals,
// generated protocol enum), for src/main/java/com/fullstory/instrumentation/encoder: one byte per
// android.graphics.PorterDuff.Mode name, 0 meaning none.
package com.fullstory.instrumentation.protocol;

public final class PorterDuffMode {
    public static final byte CLEAR = 1, SRC = 2, DST = 3, SRC_OVER = 4, DST_OVER = 5, SRC_IN = 6,
            DST_IN = 7, SRC_OUT = 8, DST_OUT = 9, SRC_ATOP = 10, DST_ATOP = 11, XOR = 12, DARKEN = 13,
            LIGHTEN = 14, MULTIPLY = 15, SCREEN = 16, ADD = 17, OVERLAY = 18;

    private static final String[] names = {"NONE", "CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER",
            "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT", "SRC_ATOP", "DST_ATOP", "XOR", "DARKEN", "LIGHTEN",
            "MULTIPLY", "SCREEN", "ADD", "OVERLAY"};

    private PorterDuffMode() {
    }

    public static String name(byte e) {
        return names[e];
    }
}
