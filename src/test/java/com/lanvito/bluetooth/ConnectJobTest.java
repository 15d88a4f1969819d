package com.lanvito.bluetooth;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.EnvelopeProtoc.Envelope;
import com.lanvito.protobuf.EventsProtoc.Event;
import com.lanvito.protobuf.EventsProtoc.PlayStopped;
import com.lanvito.protobuf.EventsProtoc.Trigger;
import com.lanvito.protobuf.SensorDataProtoc.PeriodUnit;
import com.lanvito.protobuf.SensorDataProtoc.SensorSample;
import com.lanvito.views.connecting.ConnectingOverlay;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's paired wearable is found, connected and synchronised, and the screens show it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void pairedWearableIsFoundConnectedAndSynchronised() {
        // The builder calls return the same wearable, so every setting here applies to the device
        // the app will connect to.
        Wearable wearable = Fixtures.pairedWearable(EMAIL).version("1.2.0").wave("Wake Up", "Gentle - 15 min").intensity(40)
                .addEvent(Event.newBuilder().setTimeStamp(1_700_000_000L).setPlayStopped(PlayStopped.newBuilder()
                        .setTrigger(Trigger.WaveCompleted).setPlayId(4).setGoal("Focus").setVariant("Steady - 30 min")
                        .setIntensity(50).setDuration(1800)).build())
                .addSampleSet(1_700_000_060, 1, PeriodUnit.Minute,
                        SensorSample.newBuilder().setEpoch(1_700_000_060).setTemperature(36.5f).build(),
                        SensorSample.newBuilder().setEpoch(1_700_000_120).setTemperature(36.6f).build());
        // Set before launch, so the sync started at connection sees sensorDataEnabled and ends by
        // switching the sensors on.
        GraphQLBackend.upsertProfile(EMAIL, Fixtures.signedInSubject(),
                Collections.singletonMap("personalization", Collections.singletonMap("sensorDataEnabled", true)));
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        // the sync chain ends with the sensor state the profile asks for
        assertTrue("sync: " + cases(wearable), app.waitFor(wearable::sensorsEnabled, 5000));

        // cases builds a new list, so the removeIf below leaves the wearable's own request record
        // untouched.
        List<Envelope.MessageCase> asked = cases(wearable);
        asked.removeIf(Envelope.MessageCase.GETBATTERY::equals); // the heartbeat may come in between
        // The expected sequence, with heartbeat polls removed. Indexes 2 and 4 here are
        // VERIFYUSERID and SETEPOCH.
        assertEquals(Arrays.asList(Envelope.MessageCase.GETVERSION, Envelope.MessageCase.GETAVAILABILITY,
                Envelope.MessageCase.VERIFYUSERID, Envelope.MessageCase.GETEPOCH, Envelope.MessageCase.SETEPOCH,
                Envelope.MessageCase.GETCURRENTWAVE, Envelope.MessageCase.GETPLAYSTATE, Envelope.MessageCase.GETDURATION,
                Envelope.MessageCase.GETINTENSITY, Envelope.MessageCase.GETEVENTHISTORY, Envelope.MessageCase.NEXTEVENT,
                Envelope.MessageCase.CLEAREVENTHISTORY, Envelope.MessageCase.GETSENSORDATA,
                Envelope.MessageCase.NEXTSENSORSAMPLE, Envelope.MessageCase.NEXTSENSORSAMPLE,
                Envelope.MessageCase.NEXTSENSORSAMPLE, Envelope.MessageCase.NEXTSENSORSAMPLE,
                Envelope.MessageCase.CLEARSENSORDATA, Envelope.MessageCase.SETSENSORSTATE), asked);
        // Indexes the unfiltered requests. Positions 2 and 4 match the expected list only when no
        // GETBATTERY came before them.
        assertEquals(wearable.userId(), wearable.requests().get(2).getVerifyUserID().getUserID());
        // Reads the epoch as unsigned 32 bits: an int of -1 becomes 4294967295, while
        // 1,700,000,000 fits and stays as it is.
        long sentEpoch = wearable.requests().get(4).getSetEpoch().getEpoch() & 0xFFFFFFFFL;
        // The phone's clock in seconds. Sending the current time passes with less than a minute's
        // gap either way.
        assertTrue(sentEpoch + " s", Math.abs(sentEpoch - System.currentTimeMillis() / 1000) < 60);

        // the device's history went to the backend and was cleared on the device
        assertTrue(wearable.events().isEmpty());
        // Both the event history and the sample sets are gone from the device after the sync.
        assertEquals(0, wearable.sampleSetCount());
        GraphQLBackend.Account account = GraphQLBackend.account(EMAIL);
        assertEquals(1, account.events.size());
        Map<String, Object> event = account.events.get(0);
        assertEquals("PlayStopped", event.get("eventType"));
        assertEquals(1_700_000_000L, ((Number) event.get("timeStamp")).longValue());
        assertTrue(String.valueOf(event.get("data")), String.valueOf(event.get("data")).contains("\"trigger\":\"WaveCompleted\""));
        // Two samples in one set give two sensorData rows at the backend.
        assertEquals(2, account.sensorData.size());
        Map<String, Object> sample = account.sensorData.get(1);
        // The second row carries the second sample's epoch, 1_700_000_120, and not the set's start
        // of 1_700_000_060.
        assertEquals(1_700_000_120L, ((Number) sample.get("startTime")).longValue());
        assertEquals(wearable.serial(), sample.get("serialNumber"));
        assertTrue(String.valueOf(sample.get("data")), String.valueOf(sample.get("data")).contains("36.6"));

        // the screens: no overlay, home shows the link and the battery, the player bar the device's wave
        assertTrue(app.waitFor(() -> text(main, R.id.batteryStatusText).equals("Connected"), 2000));
        assertEquals("80% battery", text(main, R.id.batteryLevelText));
        // No fragment in MainView's manager may be the connecting overlay once the link stands.
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            assertFalse(shown.getClass().getSimpleName(), shown instanceof ConnectingOverlay);
        }
        assertEquals("Wake Up", text(main, R.id.navGoal));
        // The total 15:00 matches the 15 minutes in the wave's variant set above, with nothing
        // played yet.
        assertEquals("00:00 / 15:00", text(main, R.id.navDuration));
        assertTrue(main.findViewById(R.id.navPlayerActionIcon).isEnabled());
    }

    /**
     * Maps each request to its message kind, in the order the wearable received them.
     */
    private static List<Envelope.MessageCase> cases(Wearable wearable) {
        List<Envelope.MessageCase> cases = new ArrayList<>();
        for (Envelope request : wearable.requests()) cases.add(request.getMessageCase());
        return cases;
    }
}
