/*
 * Registers firmware 1.1.0 and pairs a wearable that already reports 1.1.0. After it connects, no
 * notifier shows, and the details screen shows no badge, only the device version. Tapping the
 * update row leaves the app on DeviceDetailsView with the error toast "No update available.".
 */
package com.lanvito.views.ota;

import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.SimpleProtoc.ChargingState;
import com.lanvito.views.home.DeviceDetailsView;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wearable already on the newest firmware the backend lists. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpToDateTest {

    @Test
    public void wearableOnTheLatestFirmwareGetsNoNoticeNoBadgeAndNoUpdate() {
        GraphQLBackend.addFirmware("1.1.0", "firmware-bucket", "apollo-1.1.0.json");
        Wearable wearable = Fixtures.pairedWearable("ute@example.com").battery(80, 3.96f, ChargingState.NotCharging)
                .version("1.1.0");
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        // The wait requires "Connected" and "80% battery" on screen, so the wearable's status has
        // reached the UI and is not merely linked.
        assertTrue("connected: " + app.screen(), app.waitFor(() -> wearable.isLinked()
                && app.screen().contains("Connected") && app.screen().contains("80% battery"), 10_000));
        // An extra 2500 passes before the notifier is checked, so a notice that appears late is
        // not missed.
        app.run(2500);
        assertFalse(app.screen(), main.findViewById(R.id.firmwareNotifier).isShown());

        main.findViewById(R.id.statusLayout).performClick();
        DeviceDetailsView details = app.waitForScreen(DeviceDetailsView.class, 2000);
        View row = details.findViewById(R.id.firmwareUpdate);
        assertFalse(row.findViewById(R.id.circle).isShown());
        assertEquals("1.1.0", text(details.findViewById(R.id.firmwareDevice), R.id.version));
        row.performClick();
        app.run(100);
        // The tap must not navigate; the current screen is still DeviceDetailsView.
        assertTrue(app.current() instanceof DeviceDetailsView);
        assertEquals("No update available.", toastText(R.id.errorMsg));
    }
}
