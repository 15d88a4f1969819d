package com.lanvito.views.connecting;

import static com.lanvito.Fixtures.showsImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.bluetooth.CommandRunner;
import com.lanvito.bluetooth.CommandRunner.ConnectionState;
import com.lanvito.bluetooth.Scanner;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The connecting, timeout and factory reset overlays follow the link; the menu's detach pairs anew. */
@RunWith(RobolectricTestRunner.class)
public class OverlaysJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the buttons
    public void overlaysFollowTheLinkAndDetachPairsTheResetWearable() {
        // With advertising stopped the app keeps searching and the connecting overlay shows; the
        // user id is kept for the re-pairing check at the end.
        String identity = Fixtures.pairedWearable(EMAIL).stopAdvertising().userId();
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);

        // connecting: the phone looks for the wearable, which stays silent
        assertTrue(app.screen(), app.waitFor(() -> shown(main, ConnectingOverlay.class) != null
                && status(main).equals("Looking for your device…"), 3000));
        assertTrue(showsImage(shown(main, ConnectingOverlay.class).requireView().findViewById(R.id.connectingMenu), R.drawable.button_menu));
        // closed with back, it comes again with the next state
        main.onBackPressed();
        assertTrue(app.waitFor(() -> shown(main, ConnectingOverlay.class) == null, 1000));
        // Setting a state again reopens the overlay that back dismissed.
        CommandRunner.INSTANCE.setConnectionState(ConnectionState.SCANNING);
        assertTrue(app.waitFor(() -> shown(main, ConnectingOverlay.class) != null, 1000));

        // timeout: nothing in the app ends an attempt with it, so this stands in for that: the scan
        // stops and the state is set. "Try again" looks again
        Scanner.Companion.stopScanning();
        CommandRunner.INSTANCE.setConnectionState(ConnectionState.TIMEOUT);
        assertTrue(app.waitFor(() -> shown(main, ConnectionTimeoutOverlay.class) != null, 1000));
        shown(main, ConnectionTimeoutOverlay.class).requireView().findViewById(R.id.tryConnectionAgain).performClick();
        assertTrue(app.waitFor(() -> shown(main, ConnectionTimeoutOverlay.class) == null, 1000));
        // Try again starts a new search, so the state goes back to SCANNING within 3 s.
        assertTrue(app.waitFor(() -> CommandRunner.INSTANCE.getConnectionState() == ConnectionState.SCANNING, 3000));

        // factory reset: the app enters it only on Android 7.1 and older (a link lost before it is
        // ready, the scan stopped), so it is set the same way; the overlay's menu detaches the wearable
        Scanner.Companion.stopScanning();
        CommandRunner.INSTANCE.setConnectionState(ConnectionState.FACTORY_RESET);
        assertTrue(app.waitFor(() -> shown(main, FactoryResetOverlay.class) != null, 1000));
        // The reset overlay's menu button shares the connectingMenu id with the connecting
        // overlay.
        shown(main, FactoryResetOverlay.class).requireView().findViewById(R.id.connectingMenu).performClick();
        assertTrue(app.waitFor(() -> shown(main, OptionsMenuDialog.class) != null, 1000));
        assertTrue(showsImage(shown(main, OptionsMenuDialog.class).requireView().findViewById(R.id.cancelButton), R.drawable.button_close));
        shown(main, OptionsMenuDialog.class).requireView().findViewById(R.id.detachButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming detach must empty the account's wearable list and close both the overlay and
        // the menu.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(app.waitFor(() -> wearables().isEmpty(), 1000));
        assertTrue(app.waitFor(() -> shown(main, FactoryResetOverlay.class) == null
                && shown(main, OptionsMenuDialog.class) == null, 1000));

        // the wearable, reset and so unbonded, is paired to the account again
        Wearable reset = Wearable.install();
        app.waitForConnected();
        assertEquals(identity, reset.userId());
        assertEquals(reset.serial(), wearables().get(0).get("serialNumber"));
        assertTrue(app.waitFor(() -> shown(main, ConnectingOverlay.class) == null, 1000));
        assertNull(shown(main, ConnectionTimeoutOverlay.class));
        assertNotNull(main.findViewById(R.id.batteryStatusText));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> wearables() {
        return (List<Map<String, Object>>) GraphQLBackend.account(EMAIL).profile.get("wearable");
    }

    /**
     * A fragment counts as shown only when added and with a view; one left in the manager after
     * dismissal returns null.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Valid only while the connecting overlay is shown; otherwise shown returns null and this
     * throws.
     */
    private static String status(MainView main) {
        return ((TextView) shown(main, ConnectingOverlay.class).requireView().findViewById(R.id.connectingStatus))
                .getText().toString();
    }
}
