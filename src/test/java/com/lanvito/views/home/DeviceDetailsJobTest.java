/*
 * Walks the device details screen through its three confirmed actions, in turn, against a wearable
 * at firmware 1.2.0: restart, factory reset and forget. Each action goes through confirm, which
 * checks the popup's question before pressing OK. The test then checks the wearable's link and
 * bond state, the requests it received and, for forget, the account's wearable list on the
 * backend. All steps share one wearable and one app, so each relies on the one before having
 * reconnected.
 */
package com.lanvito.views.home;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.bluetooth.CommandRunner;
import com.lanvito.bluetooth.CommandRunner.ConnectionState;
import com.lanvito.protobuf.EnvelopeProtoc.Envelope.MessageCase;
import com.lanvito.wearable.Wearable;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The device details screen restarts, factory resets and forgets the wearable. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void restartFactoryResetAndForgetTheWearable() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL).version("1.2.0");
        String identity = wearable.userId();
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        main.findViewById(R.id.statusLayout).performClick();
        DeviceDetailsView details = app.waitForScreen(DeviceDetailsView.class, 2000);
        // The version label sits inside the firmwareDevice row, so the row is found first and its
        // version text read from it.
        assertEquals("1.2.0", text(details.findViewById(R.id.firmwareDevice), R.id.version));

        // restart: the wearable reboots and the app connects to it again
        confirm(details, R.id.restartDevice, "Restart this device?");
        // Losing the link shows the restart took effect; the REBOOT request is then looked for
        // among all requests sent.
        assertTrue(app.waitFor(() -> !wearable.isLinked(), 2000));
        assertTrue(asked(wearable).contains(MessageCase.REBOOT));
        app.waitForConnected();

        // factory reset: the wearable forgets its user and is paired to the account again
        int before = wearable.requests().size();
        // Counting requests before the reset lets the later check look only at those sent after
        // it, so a SETUSERID from the first pairing cannot satisfy it.
        confirm(details, R.id.factoryResetDevice, "Factory reset this device?");
        assertTrue(app.waitFor(() -> !wearable.isBonded(), 2000));
        // The bond drops first and must come back together with a connected state; the 10 s limit
        // leaves time for pairing again after the reset.
        assertTrue(app.screen(), app.waitFor(() -> wearable.isBonded()
                && CommandRunner.INSTANCE.getConnectionState() == ConnectionState.CONNECTED, 10_000));
        // The wearable carries the same user id as before, showing it was paired to the same
        // account again.
        assertEquals(identity, wearable.userId());
        assertTrue(asked(wearable).subList(before, wearable.requests().size()).contains(MessageCase.SETUSERID));

        // forget: reset, and detached from the account
        confirm(details, R.id.forgotDevice, "Forget this device?");
        // Forget empties the account's wearable list on the backend and unbonds the wearable,
        // after which the version shows the placeholder.
        assertTrue(app.waitFor(() -> wearables().isEmpty(), 1000));
        assertTrue(app.waitFor(() -> !wearable.isBonded(), 1000));
        assertEquals("- -", text(details.findViewById(R.id.firmwareDevice), R.id.version));
    }

    /** Clicks the row, checks the popup's question and answers OK. */
    private static void confirm(DeviceDetailsView details, int row, String question) {
        details.findViewById(row).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) popup.findViewById(R.id.title)).getText().toString());
        popup.findViewById(R.id.ok).performClick();
    }

    /**
     * Maps each received request to its Envelope message case, keeping the order in which the
     * wearable recorded them.
     */
    private static List<MessageCase> asked(Wearable wearable) {
        List<MessageCase> cases = new java.util.ArrayList<>();
        wearable.requests().forEach(request -> cases.add(request.getMessageCase()));
        return cases;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> wearables() {
        return (List<Map<String, Object>>) GraphQLBackend.account(EMAIL).profile.get("wearable");
    }
}
