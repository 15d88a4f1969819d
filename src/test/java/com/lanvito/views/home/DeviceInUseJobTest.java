/*
 * Pairs the wearable with the test account but bonds it to another user id, then launches the app.
 * The app must show the in-use error toast, never link to the wearable or send it requests, leave
 * its user id untouched and not reach the connected state.
 */
package com.lanvito.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.bluetooth.CommandRunner;
import com.lanvito.bluetooth.CommandRunner.ConnectionState;
import com.lanvito.wearable.Wearable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account's wearable, bonded to someone else since, is left alone and the device-in-use notice shows. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInUseJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void wearableBondedToSomeoneElseShowsTheInUseNotice() {
        // The wearable is bonded to a user id other than the account's, so the app must refuse it
        // rather than take it over.
        Wearable wearable = Fixtures.pairedWearable(EMAIL).bondTo("eu-west-1:someone-else", 9);
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);
        assertTrue(app.screen(), app.waitFor(() -> toast().equals("The wearable is in use by another phone."), 5000));
        // A further second of running checks that the app makes no later attempt after showing the
        // notice.
        app.run(1000);
        assertFalse(wearable.isLinked());
        assertTrue(wearable.requests().isEmpty());
        assertEquals("eu-west-1:someone-else", wearable.userId());
        assertTrue(CommandRunner.INSTANCE.getConnectionState() != ConnectionState.CONNECTED);
    }

    /**
     * Returns the error text of the latest toast, or an empty string when there is no toast, no
     * custom view or no errorMsg view, so the waitFor condition never fails on null.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return "";
        TextView message = toast.getView().findViewById(R.id.errorMsg);
        return message == null ? "" : message.getText().toString();
    }
}
