/*
 * Registers firmware 1.1.0 with the backend, pairs a wearable that reports 1.0.0, and launches the
 * app. The newer version must then appear in three places: the home notifier, an update dialog,
 * and a badge reading "1" on the device details screen next to the device's own version. The
 * dialog is dismissed before the status layout is tapped.
 */
package com.lanvito.views.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;

/** The wearable's firmware version, checked against the backend's firmware records once it connects. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareCheckTest {

    @Test
    public void newerFirmwareShowsHomeNoticeDialogAndDeviceBadge() {
        GraphQLBackend.addFirmware("1.1.0", "firmware-bucket", "apollo-1.1.0.json");
        Wearable wearable = Fixtures.pairedWearable("eva@example.com").battery(80, 3.96f, ChargingState.NotCharging)
                .version("1.0.0");
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        View notice = main.findViewById(R.id.firmwareNotifier);
        // The notifier view is captured before the wait, so it must remain the same view. On
        // timeout, the failure message includes app.screen().
        assertTrue("wearable connected and notice shown: " + app.screen(),
                app.waitFor(() -> wearable.isLinked() && notice.isShown(), 10_000));
        // HomeView offers the update in a dialog 2 s after the check answers.
        assertTrue(app.waitFor(() -> app.screen().contains("A new firmware version is available."), 4000));
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.statusLayout).performClick();
        DeviceDetailsView details = app.waitForScreen(DeviceDetailsView.class, 2000);
        // The badge and the version are searched within their own rows, firmwareUpdate and
        // firmwareDevice, not across the whole screen.
        TextView badge = details.findViewById(R.id.firmwareUpdate).findViewById(R.id.circle);
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());
        TextView version = details.findViewById(R.id.firmwareDevice).findViewById(R.id.version);
        assertEquals("1.0.0", version.getText().toString());
    }
}
