// Stand-in for com.fullstory.instrumentation.InstrumentInjector (FullStory Android SDK): the calls its
// build plugin writes in place of Log.x and ImageView.setImageResource do what they wrap; init starts
// the session of the FS stand-in.
package com.fullstory.instrumentation;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.fullstory.FS;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static void init(Application application, Context base) {
        com.fullstory.instrumentation.safe.SafeUtil.application = application;
        FS.startSession();
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int log_i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int log_v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
