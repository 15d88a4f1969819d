// Stand-in for com.fullstory.instrumentation.protocol.canvas.CanvasEncoder (FullStory Android SDK
// internals), for encoder/PorterDuffSerializer.java: takes the paint's color filter and transfer mode;
// nothing records them here.
package com.fullstory.instrumentation.protocol.canvas;

public class CanvasEncoder {
    public void setColorFilterColor(int color) {
    }

    public void setColorFilterMode(int mode) {
    }

    public void setXfermodeMode(int mode) {
    }
}
