/*
 * Writes a PorterDuff color filter's color and mode, and an xfermode's mode, into a CanvasEncoder.
 * The static initializer probes the runtime once and picks a path. If PorterDuffColorFilter has
 * both public getColor and getMode, those are used. Otherwise ColorFilter's native_instance handle
 * is read by reflection and passed to NativeCallbacks. Modes become protocol values through
 * PorterDuffModeMapper, by ordinal on the getter path and by nativeInt on the native path.
 */
package com.fullstory.instrumentation.encoder;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.PorterDuffXfermodeViolator;

import com.fullstory.instrumentation.protocol.canvas.CanvasEncoder;
import com.fullstory.instrumentation.safe.ErrorCatcher;
import com.fullstory.nativeshim.NativeCallbacks;

import java.lang.reflect.Field;

public class PorterDuffSerializer {
    private static final boolean useNativeHandle;
    private static final boolean nativeFieldMissing;
    private static Field nativeInstanceField;

    static {
        // The flags go through locals so each final field is assigned exactly once, after all
        // probing is done.
        boolean needNativeHandle = true;
        boolean missingNativeField = false;

        try {
            PorterDuffColorFilter.class.getMethod("getColor");
            PorterDuffColorFilter.class.getMethod("getMode");

            // Reached only when both lookups succeed, so nativeInstanceField is then never looked
            // up and stays null.
            needNativeHandle = false;
        } catch ( Throwable t ) {
            ErrorCatcher.logError("Failed to locate PorterDuffColorFilter bits", t);

            // need to pull native pointer instead to extract color/mode using native lookup
            try {
                nativeInstanceField = ColorFilter.class.getDeclaredField("native_instance");
                nativeInstanceField.setAccessible(true);
            } catch ( Throwable t2 ) {
                ErrorCatcher.logError("Failed to locate ColorFilter.native_instance", t2);

                // log the error but continue
                missingNativeField = true;
            }
        }

        useNativeHandle = needNativeHandle;
        nativeFieldMissing = missingNativeField;
    }

    public static boolean usesNativeHandle() {
        return useNativeHandle;
    }

    private void encodeFromNative(PorterDuffColorFilter colorFilter, CanvasEncoder encoder) {
        try {
            // get boxes the field value; going through Number accepts it whether it is stored as
            // an int or a long.
            long nativeHandle = ((Number) nativeInstanceField.get(colorFilter)).longValue();

            int color = NativeCallbacks.getColorFilterColor(nativeHandle);
            encoder.setColorFilterColor(color);

            // If this lookup throws, the color set above stays on the encoder and the catch only
            // logs. A native mode outside the mapper's table is encoded as 0.
            int porterMode = NativeCallbacks.getColorFilterMode(nativeHandle);
            encoder.setColorFilterMode(PorterDuffModeMapper.fromNativeInt(porterMode));
        } catch (Throwable t) {
            ErrorCatcher.logError("Failed to get native handle", t);
        }
    }

    private void encodeFromGetters(PorterDuffColorFilter colorFilter, CanvasEncoder encoder) {
        encoder.setColorFilterColor(colorFilter.getColor());
        encoder.setColorFilterMode(PorterDuffModeMapper.fromMode(colorFilter.getMode()));
    }

    public void encodeColorFilter(PorterDuffColorFilter colorFilter, CanvasEncoder encoder) {
        // When the getters are absent and the native field was not found, nothing is written to
        // the encoder.
        if ( !useNativeHandle) {
            encodeFromGetters(colorFilter, encoder);
        } else if ( !nativeFieldMissing ) {
            encodeFromNative(colorFilter, encoder);
        }
    }

    public void encodeXfermode(PorterDuffXfermode xfermode, CanvasEncoder encoder) {
        try {
            // The mode is read only when a() returns true, and is passed to the encoder as is,
            // without PorterDuffModeMapper.
            if ( PorterDuffXfermodeViolator.a() ) {
                int mode = PorterDuffXfermodeViolator.a(xfermode);

                encoder.setXfermodeMode(mode);
            }
        } catch ( Throwable t ) {
            ErrorCatcher.logError("Failed to get mode", t);
        }
    }
}
