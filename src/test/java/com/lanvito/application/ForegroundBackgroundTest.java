package com.lanvito.application;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Looper;
import androidx.test.platform.app.InstrumentationRegistry;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.EnvelopeProtoc.Envelope;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ActivityReflector;

/** The app leaving the screen and coming back, as ProcessLifecycleOwner sees it through the activity's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundBackgroundTest {
    private static final String EMAIL = "leo@example.com";

    @Test
    public void backgroundStopsHeartbeatAndScanningAndForegroundResumesThemWithProfileRefreshed() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        assertTrue("connected and polled: " + app.screen(),
                app.waitFor(() -> wearable.isLinked() && batteryPolls(wearable) > 0, 10_000));

        toBackground(main);
        // Lets work already queued at the stop settle, so the baseline count below is taken once
        // the app is in the background.
        app.run(800);
        int polls = batteryPolls(wearable);
        // Moves the main looper clock on by 20 s without AppStart's step, so timers run but no
        // activity starts or finishes are handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("no heartbeat in the background", polls, batteryPolls(wearable));
        wearable.dropLink();
        // Five seconds in which a scan would find the wearable again if one were running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse("no scan in the background", wearable.isLinked());
        // Meanwhile the name is changed on another phone.
        Map<String, String> name = new HashMap<>();
        name.put("custom:first_name", "Leona");
        // The callback fails the test on error. It is not idled here; the looper runs again in
        // toForeground's lifecycle calls and in waitFor.
        AWSMobileClient.getInstance().updateUserAttributes(name, new Callback<List<UserCodeDeliveryDetails>>() {
            @Override public void onResult(List<UserCodeDeliveryDetails> result) {}
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        });

        toForeground(main);
        assertTrue("reconnected and polled again: " + app.screen(),
                app.waitFor(() -> wearable.isLinked() && batteryPolls(wearable) > polls, 10_000));
        main.findViewById(R.id.navigation_profile).performClick();
        app.run(300);
        // "Leona" from the update above, plus the last name "Lima" that Fixtures.signedIn
        // registered, gives "Leona Lima".
        assertEquals("Leona Lima", text(main, R.id.userFullName));
    }

    /** The top activity paused and stopped as when the person leaves the app (the calls ActivityController makes). */
    private static void toBackground(Activity top) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(top);
        // The true argument and the "stop()" reason match what ActivityController passes when it
        // stops an activity.
        reflector(ActivityReflector.class, top).performStop(true, "stop()");
    }

    /** ... and restarted and resumed as when they come back. */
    private static void toForeground(Activity top) {
        reflector(ActivityReflector.class, top).performRestart(true);
        // Restart comes before resume, the same order the platform uses when a stopped activity
        // returns.
        reflector(ActivityReflector.class, top).performResume(true, "resume()");
    }

    /**
     * Counts only the GETBATTERY requests. For example, requests GETVERSION, GETBATTERY,
     * GETBATTERY give 2.
     */
    private static int batteryPolls(Wearable wearable) {
        int polls = 0;
        for (Envelope request : wearable.requests()) if (request.getMessageCase() == Envelope.MessageCase.GETBATTERY) polls++;
        return polls;
    }
}
