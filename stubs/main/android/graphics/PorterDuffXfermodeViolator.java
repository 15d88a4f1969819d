// Stand-in for android.graphics.PorterDuffXfermodeViolator (a FullStory SDK helper placed in the
// android.graphics package), for com/fullstory/instrumentation/encoder/PorterDuffSerializer.java:
// a() tells whether Xfermode's native mode field can be read; a(x) reads it and maps it to the
// protocol's mode.
package android.graphics;

import com.fullstory.instrumentation.encoder.PorterDuffModeMapper;

import java.lang.reflect.Field;

public final class PorterDuffXfermodeViolator {
    private PorterDuffXfermodeViolator() {
    }

    private static Field field() throws NoSuchFieldException {
        Field f = Xfermode.class.getDeclaredField("porterDuffMode");
        f.setAccessible(true);
        return f;
    }

    public static boolean a() {
        try {
            field();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static int a(PorterDuffXfermode xfermode) throws ReflectiveOperationException {
        return PorterDuffModeMapper.fromNativeInt(field().getInt(xfermode));
    }
}
