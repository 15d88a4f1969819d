/*
 * Drives one session between the app and a paired fixture wearable. Opening a goal loads its wave
 * on the wearable. Play, intensity and pause are then sent first from the app and then from the
 * wearable, with each step checked on the other side. At the end, the events uploaded for the
 * account are compared in order. The two sides meet only through the link, so every check waits
 * with a timeout instead of asserting at once.
 */
package com.lanvito.bluetooth;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.NowPlayingProtoc.PlayerState;
import com.lanvito.views.home.MainView;
import com.lanvito.views.nowPlaying.NowPlayingView;
import com.lanvito.wearable.Wearable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's commands reach the wearable; its replies and its own signals update the player and upload events. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDeviceJobTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void playerAndWearableStayInStep() throws JSONException {
        // The wearable starts on Wake Up at intensity 40, so the later checks for Focus, its
        // variant and 50 pass only if opening the goal sent a new wave.
        Wearable wearable = Fixtures.pairedWearable(EMAIL).wave("Wake Up", "Gentle - 15 min").intensity(40);
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);
        // Waiting for the connection before opening a goal makes sure the goal's commands have a
        // link to travel over.
        app.waitForConnected();

        // wave: choosing Focus on the home screen loads it on the wearable
        NowPlayingView player = app.openGoal(1);
        // Goal index 1 on the home screen is Focus here; the wearable then reports that goal along
        // with the variant and intensity that came with it.
        assertTrue(app.waitFor(() -> wearable.goal().equals("Focus"), 2000));
        assertEquals("Steady - 30 min", wearable.variant());
        assertEquals(50, wearable.intensity());
        View play = player.findViewById(R.id.playPause);

        // from the app: play, a stronger intensity, pause
        play.performClick();
        assertTrue(app.waitFor(() -> wearable.playerState() == PlayerState.Playing, 2000));
        // The same button toggles its icon: after play it shows the pause drawable, and after
        // pause the play drawable.
        assertTrue(app.waitFor(() -> icon(play) == R.drawable.now_playing_pause, 1000));
        SeekBar bar = player.findViewById(R.id.intensityProgress);
        // The listener is called directly in start, set, stop order to mimic a drag, so whatever
        // the listener does on release runs with progress 70.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(70);
        drag.onStopTrackingTouch(bar);
        assertTrue(app.waitFor(() -> wearable.intensity() == 70, 2000));
        play.performClick();
        assertTrue(app.waitFor(() -> wearable.playerState() == PlayerState.Paused, 2000));
        assertTrue(app.waitFor(() -> icon(play) == R.drawable.now_playing_play, 1000));

        // on the wearable: resume, turn the intensity down, pause
        wearable.pressPlay();
        assertTrue(app.waitFor(() -> icon(play) == R.drawable.now_playing_pause, 1000));
        wearable.turnIntensity(20);
        // A change made on the wearable must move both the label and the seek bar; progress 20
        // shows the bar was set with no drag in the app.
        assertTrue(app.waitFor(() -> text(player, R.id.waveIntensity).equals("Intensity 20%"), 1000));
        assertEquals(20, bar.getProgress());
        wearable.pressPause();
        assertTrue(app.waitFor(() -> icon(play) == R.drawable.now_playing_play, 1000));

        // Running the app for 200 ms gives pending uploads time to reach the backend before its
        // event list is read.
        app.run(200);
        List<String> uploaded = new ArrayList<>();
        // Each event becomes one string of type, trigger and goal, plus old>new intensity when the
        // data holds newIntensity; for example, the app-side drag yields IntensityAdjusted
        // IntensityAdjustedFromApp Focus 50>70.
        for (Map<String, Object> event : GraphQLBackend.account(EMAIL).events) {
            JSONObject data = new JSONObject((String) event.get("data"));
            uploaded.add(event.get("eventType") + " " + data.getString("trigger") + " " + data.getString("goal")
                    + (data.has("newIntensity") ? " " + data.getInt("oldIntensity") + ">" + data.getInt("newIntensity") : ""));
        }
        // The six strings must match exactly and in the order the steps ran, app triggers first
        // and device triggers after; a missing, extra or reordered upload fails.
        assertEquals(Arrays.asList("PlayStarted PlayFromApp Focus", "IntensityAdjusted IntensityAdjustedFromApp Focus 50>70",
                "PlayStopped PauseFromApp Focus", "PlayStarted ResumeOnDevice Focus",
                "IntensityAdjusted IntensityAdjustedOnDevice Focus 70>20", "PlayStopped PauseOnDevice Focus"), uploaded);
    }

    /**
     * Reads which drawable resource built the view's background, so a button's icon can be
     * compared with R.drawable ids.
     */
    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
