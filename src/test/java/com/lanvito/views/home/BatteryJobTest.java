package com.lanvito.views.home;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.SimpleProtoc.ChargingState;
import com.lanvito.wearable.Wearable;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The battery from the 15 s heartbeat (a level) and from the wearable's signals (a voltage) reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BatteryJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void heartbeatAndBatterySignalsReachTheHomeScreen() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL).battery(80, 3.96f, ChargingState.NotCharging);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        assertTrue(app.waitFor(() -> text(main, R.id.batteryLevelText).equals("80% battery"), 2000));
        // NotCharging shows as Connected; Charging shows as Charging.
        assertEquals("Connected", text(main, R.id.batteryStatusText));

        // the next heartbeat, 15 s on, finds the wearable on its charger
        wearable.battery(35, 3.80f, ChargingState.Charging);
        // Advancing the main looper 15 s fires the next heartbeat, which reads level 35 and the
        // charging state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(app.waitFor(() -> text(main, R.id.batteryLevelText).equals("35% battery"), 1000));
        assertEquals("Charging", text(main, R.id.batteryStatusText));

        // off the charger, the wearable tells its voltage: 3.9 V of 3.6..4.2 V is half full
        wearable.battery(35, 3.90f, ChargingState.NotCharging).signalBattery();
        assertTrue(app.waitFor(() -> text(main, R.id.batteryLevelText).equals("50% battery"), 1000));
        assertEquals("Connected", text(main, R.id.batteryStatusText));
    }
}
