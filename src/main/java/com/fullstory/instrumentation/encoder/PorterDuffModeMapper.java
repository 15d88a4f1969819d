package com.fullstory.instrumentation.encoder;

import android.graphics.PorterDuff;

import com.fullstory.instrumentation.protocol.PorterDuffMode;
import com.fullstory.instrumentation.safe.ErrorCatcher;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Maps Android PorterDuff modes, by native int or by enum ordinal, to protocol byte values; any
 * mode without a protocol counterpart maps to 0.
 */
public class PorterDuffModeMapper {
    private static int[] nativeIntMapping;
    private static int[] ordinalMapping;
    private static boolean initialized = false;

    static {
        // Sized before initMappings runs, so fromMode can bounds-check against it even when
        // initMappings fails part way.
        ordinalMapping = new int[android.graphics.PorterDuff.Mode.values().length];
        initMappings();
    }

    public static int fromNativeInt(int val) {
        // If no protocol mode matched a runtime mode, or initialization threw before the first
        // match, nativeIntMapping may be null, so every lookup returns 0.
        if (!initialized) return 0;

        if (val < 0 || val >= nativeIntMapping.length) {
            return 0;
        }

        return nativeIntMapping[val];
    }
    public static int fromMode(PorterDuff.Mode mode) {
        if (!initialized) return 0;

        int ord = mode.ordinal();

        // Only the upper bound needs checking, since an ordinal is never negative.
        if (ord >= ordinalMapping.length) {
            return 0;
        }

        return ordinalMapping[mode.ordinal()];
    }
    private static void initMappings() {
        try {
            // collect the names of the modes known to the current runtime
            // and find the size of the required mapping arrays,
            // which is the max nativeInt value of any of the known modes
            Set<String> knownNames = new HashSet<>();

            int maxNI = 0;

            for (PorterDuff.Mode mode : PorterDuff.Mode.values()) {
                // The array must hold the largest nativeInt, not the mode count; for example
                // nativeInts spanning 0 to 17 need 18 slots, even with gaps.
                maxNI = Math.max(getNativeInt(mode), maxNI);

                knownNames.add(mode.name());
            }

            // initialize mapping array with element count one more than
            // the max known nativeInt value, so every known nativeInt
            // is a valid index into it
            nativeIntMapping = new int[maxNI+1];

            // get Java translation values for all named modes
            for (Field field : PorterDuffMode.class.getDeclaredFields()) {
                // Only byte fields are protocol mode constants; other declared fields are skipped.
                if (field.getType() == byte.class) {
                    byte val = field.getByte(null);
                    String name = PorterDuffMode.name(val);

                    // Protocol modes the running OS lacks are skipped, because valueOf would throw
                    // for them.
                    if ( knownNames.contains(name) ) {
                        // get corresponding android OS enum values
                        PorterDuff.Mode mode = PorterDuff.Mode.valueOf( name );
                        int ni = getNativeInt(mode);
                        int ord = mode.ordinal();

                        // add to mapping arrays, since both
                        // are determined to be in the supported mode set
                        nativeIntMapping[ni] = val;
                        ordinalMapping[ord] = val;

                        // Set on the first match, so a later throw can leave both arrays partly
                        // filled while lookups are already enabled.
                        initialized = true;
                    }
                }
            }

        } catch ( Throwable e ) {
            // Throwable is caught so that a failure here never breaks class loading; lookups then
            // return 0.
            ErrorCatcher.logError("Failed to get nativeInt field mappings", e);
        }
    }

    private static int getNativeInt(PorterDuff.Mode mode) {
        return mode.nativeInt;
    }
}
