/*
 * Gives readable names to canvas token codes. A code is the index of its name in tokenNames, and
 * the names are grouped into mock, real, text and paint tokens. Codes between groups hold empty
 * strings, so looking one up returns "" instead of a name.
 */
package com.fullstory.instrumentation.protocol;

public final class CanvasToken {
    /**
     * The empty-string padding fixes where each group starts: mock tokens take 0 to 7, real tokens
     * 10 to 37, text tokens 60 to 65 and paint tokens 90 to 107, so PAINT_COLOR is 91. Putting a
     * new name into one of its group's padding slots keeps later codes fixed, while changing how
     * many padding entries there are shifts every later group.
     */
    public static final String[] tokenNames = {
            // Mock tokens
            "MOCK_NAME",
            "MOCK_ID",
            "MOCK_PARAM_STRING",
            "MOCK_PARAM_BITMAP",
            "MOCK_PARAM_VARINT",
            "MOCK_PARAM_VARSINT",
            "MOCK_PARAM_VARFLOAT",
            "MOCK_PARAM_ZERO",
            "","",
            // Real tokens
            "OP",
            "END",
            "BITMAP",
            "COLOR",
            "DEST",
            "DEST_ZERO",
            "SRC",
            "SRC_ZERO",
            "FLAG1",
            "LINE_WIDTH",
            "MATRIX",
            "MATRIX6",
            "NINEPATCH",
            "PATH",
            "POINT",
            "POINTF",
            "POINTF2",
            "POINTF3",
            "SCALE_OVERRIDE",
            "SHADER",
            "TEXT",
            "VALUE",
            "VIEWID",
            "VIEWID64",
            "ULONG",
            "RECT",
            "FIXEDFLOAT",
            "PATH_FILL_TYPE",
            "","","","","","","","","","","","",
            "","","","","","","","","","",
            // Text tokens
            "TEXT_BOUNDS",
            "TEXT_CHAR_SPACING",
            "TEXT_FONT",
            "TEXT_RENDER_MODE",
            "TEXT_SIZE",
            "TEXT_WORD_SPACING",
            "","","","","","","","",
            "","","","","","","","","","","","","","","",
            "",
            // Paint tokens
            "PAINT_BITMAP",
            "PAINT_COLOR",
            "PAINT_NULL",
            "PAINT_PORTER_DUFF_COLOR",
            "PAINT_PORTER_DUFF_COLOR_MODE",
            "PAINT_PORTER_DUFF_XFER_MODE",
            "PAINT_SHADER",
            "PAINT_SHADER_MATRIX",
            "PAINT_STROKE_WIDTH",
            "PAINT_STYLE",
            "PAINT_TEXT_ALIGN",
            "PAINT_TEXT_BOUNDS",
            "PAINT_TEXT_PRIVATE",
            "PAINT_TEXT_SIZE",
            "PAINT_TEXT_STYLE",
            "PAINT_TILE_X",
            "PAINT_TILE_Y",
            "PAINT_TYPEFACE",
    };

    /**
     * Private so the class cannot be instantiated.
     */
    private CanvasToken() {
    }
}
