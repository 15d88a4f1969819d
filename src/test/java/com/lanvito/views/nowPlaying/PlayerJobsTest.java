/*
 * Opens a goal in the player with a paired wearable and works through its controls in order. It
 * picks 60 min from the duration popup, drags intensity to 80, then plays and pauses. Finally it
 * opens another goal and checks that goal's own intensity and that a second drag still arrives.
 * Each change is checked twice: once in the views and once by polling the Wearable object for what
 * it received. Later steps rely on earlier ones; for example, the elapsed-time pattern expects the
 * 60:00 total chosen in the variant step.
 */
package com.lanvito.views.nowPlaying;

import static com.lanvito.Fixtures.showsImage;
import static com.lanvito.Fixtures.shownWhole;
import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.NowPlayingProtoc.PlayerState;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays text out as a phone does
    public void playerSetsVariantAndIntensityPlaysPausesAndCountsTime() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL);
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        NowPlayingView player = app.openGoal(1);
        View screen = player.getWindow().getDecorView();
        // Before anything changes, goal 1 opens at 30 min and 50% intensity.
        assertEquals("30 min", text(screen, R.id.durationSelectionRecycler));
        assertEquals("Intensity 50%", text(screen, R.id.waveIntensity));
        // every control shows whole, and the art comes from its image files
        for (int id : new int[] {R.id.close, R.id.durationSelectionRecycler, R.id.intensityProgress, R.id.playPause, R.id.favorite}) {
            // The failure message is the resource entry name, so the control that fails is named.
            assertTrue(screen.getResources().getResourceEntryName(id), shownWhole(screen.findViewById(id)));
        }
        assertTrue(((ImageView) screen.findViewById(R.id.variantImage)).getDrawable() instanceof BitmapDrawable);
        // the buttons carry their word: what a tap does
        assertTrue(showsImage(screen.findViewById(R.id.playPause), R.drawable.now_playing_play));
        assertTrue(showsImage(screen.findViewById(R.id.favorite), R.drawable.now_playing_not_favorited));

        // variant: the duration list offers the goal's variants
        screen.findViewById(R.id.durationSelectionRecycler).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView durations = popup.findViewById(R.id.durationRecycler);
        // The run of 100 lets the popup's list lay out its rows; findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        app.run(100);
        TextView sixty = durations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.durationText);
        assertEquals("60 min", sixty.getText().toString());
        sixty.performClick();
        app.run(200);
        assertTrue(!popup.isShowing());
        assertEquals("60 min", text(screen, R.id.durationSelectionRecycler));
        // The chosen duration must reach the wearable as the variant string "Steady - 60 min",
        // polled with a limit of 2000.
        assertTrue(app.waitFor(() -> wearable.variant().equals("Steady - 60 min"), 2000));

        // intensity: dragging the bar and letting go
        SeekBar bar = screen.findViewById(R.id.intensityProgress);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // The listener is called before and after setProgress, as in a real drag, so code that
        // acts on touch start or release runs, not only the progress change.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(80);
        drag.onStopTrackingTouch(bar);
        assertTrue(app.waitFor(() -> wearable.intensity() == 80, 2000));
        assertEquals("Intensity 80%", text(screen, R.id.waveIntensity));

        // play, time runs, pause, time stands
        screen.findViewById(R.id.playPause).performClick();
        assertTrue(app.waitFor(() -> wearable.playerState() == PlayerState.Playing, 2000));
        // After 2500 of play, the pattern accepts any elapsed value from 00:01 to 00:09 of 60:00.
        // This leaves slack for timing instead of demanding one exact second.
        app.run(2500);
        assertTrue(showsImage(screen.findViewById(R.id.playPause), R.drawable.now_playing_pause));
        String elapsed = text(screen, R.id.duration);
        assertTrue(elapsed, elapsed.matches("00:0[1-9] / 60:00"));
        screen.findViewById(R.id.playPause).performClick();
        assertTrue(app.waitFor(() -> wearable.playerState() != PlayerState.Playing, 2000));
        // The text is sampled 1200 after the pause, so a tick already under way has landed. After
        // another 1500 the text must be unchanged, and it must not have reset to 00:00.
        app.run(1200);
        String paused = text(screen, R.id.duration);
        app.run(1500);
        assertEquals(paused, text(screen, R.id.duration));
        assertNotEquals("00:00 / 60:00", paused);

        // another goal opens at its own intensity; the same drag as before reaches the wearable
        screen.findViewById(R.id.close).performClick();
        app.waitForScreen(MainView.class, 2000);
        player = app.openGoal(0);
        screen = player.getWindow().getDecorView();
        // Goal 0 must open at its own intensity of 40, not at the 80 set on goal 1. The bar and
        // its listener are looked up again because this is a new player window.
        assertTrue(app.waitFor(() -> wearable.goal().equals("Wake Up") && wearable.intensity() == 40, 2000));
        bar = screen.findViewById(R.id.intensityProgress);
        drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(80);
        drag.onStopTrackingTouch(bar);
        // The failure message includes the wearable's actual intensity.
        assertTrue("wearable at " + wearable.intensity(), app.waitFor(() -> wearable.intensity() == 80, 2000));
    }
}
