/*
 * Starts the app with a paired wearable but Bluetooth disabled, and checks that the settings
 * overlay names the problem and offers to turn Bluetooth on. The test then answers the system
 * enable request and expects the link to come up and the overlay to go. The adapter is switched on
 * before the activity result is delivered, so the app sees Bluetooth on when it handles that
 * result.
 */
package com.lanvito.views.connecting;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.MainView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With Bluetooth off the settings overlay asks to turn it on; once on, the wearable connects and the overlay goes. */
@RunWith(RobolectricTestRunner.class)
public class PermissionOverlayJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void bluetoothOffAsksToTurnItOnThenTheWearableConnects() {
        Fixtures.pairedWearable(EMAIL);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        assertTrue(app.screen(), app.waitFor(() -> overlay(main) != null, 1000));
        assertEquals("Bluetooth is off", text(overlay(main).requireView(), R.id.title));
        Button turnOn = overlay(main).requireView().findViewById(R.id.tryConnectionAgain);
        assertEquals("Turn on Bluetooth", turnOn.getText().toString());

        turnOn.performClick();
        // Robolectric records the started activity instead of showing the system prompt, and its
        // intent must be the request to enable the adapter.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
        // the person allows it
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The result reaches the activity as if the prompt returned OK; by then the adapter
        // already reports enabled.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);

        app.waitForConnected();
        assertTrue(app.screen(), app.waitFor(() -> overlay(main) == null, 1000));
        // The home screen's status text reading Connected confirms the link came up after the
        // overlay closed.
        assertEquals("Connected", text(main, R.id.batteryStatusText));
    }

    /**
     * Returns the first settings overlay that has a view, or null; a fragment still held by the
     * manager but without a view counts as gone.
     */
    private static PermissionSettingsOverlay overlay(MainView main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionSettingsOverlay && fragment.getView() != null) return (PermissionSettingsOverlay) fragment;
        }
        return null;
    }
}
