// Stand-in for com.fullstory.instrumentation.protocol.canvas.CanvasEncoder (FullStory Android SDK
// internals), for encoder/PorterDuffSerializer.java: holds the paint's color filter and transfer mode.
package com.fullstory.instrumentation.protocol.canvas;

public class CanvasEncoder {
    public int colorFilterColor;
    public int colorFilterMode;
    public int xfermodeMode;

    public void setColorFilterColor(int color) {
        colorFilterColor = color;
    }

    public void setColorFilterMode(int mode) {
        colorFilterMode = mode;
    }

    public void setXfermodeMode(int mode) {
        xfermodeMode = mode;
    }
}
