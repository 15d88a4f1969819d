/*
 * Gives readable names to canvas operation codes. A code is the index of its name in opNames, so
 * opNames[code] returns that code's name.
 */
package com.fullstory.instrumentation.protocol;

public final class CanvasOpAndroid {
    /**
     * Holds 29 names for codes 0 (CLIP_RECT) to 28 (CLIP_PATH). Inserting or reordering entries
     * changes the name of every later code.
     */
    public static final String[] opNames = {
            "CLIP_RECT",
            "DRAW_COLOR",
            "DRAW_PAINT",
            "DRAW_VIEW",
            "DRAW_BITMAP_POS",
            "DRAW_BITMAP_RECT",
            "DRAW_PATCH",
            "DRAW_TEXT",
            "DRAW_PATH",
            "DRAW_RECT",
            "DRAW_ROUND_RECT",
            "DRAW_LINE",
            "DRAW_CIRCLE",
            "DRAW_OVAL",
            "DRAW_ARC",
            "SAVE",
            "SAVE_LAYER",
            "SAVE_LAYER_ALPHA",
            "RESTORE",
            "RESTORE_TO_COUNT",
            "SCALE",
            "TRANSLATE",
            "SKEW",
            "ROTATE",
            "CONCAT_MATRIX",
            "SET_MATRIX",
            "DRAW_CHILD",
            "WARNING",
            "CLIP_PATH",
    };

    /**
     * Private so the class cannot be instantiated.
     */
    private CanvasOpAndroid() {
    }
}
