/*
 * Launches the app with a paired wearable and waits for the main screen and the connection. It
 * then checks the home goal grid and its third label, and that opening goal 1 shows "Focus" in the
 * player at 30 minutes.
 */
package com.lanvito.views.home;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.nowPlaying.NowPlayingView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void homeShowsGoalsAndWearableAndOpensAGoalIntoThePlayer() {
        Fixtures.pairedWearable(EMAIL);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();

        RecyclerView grid = main.findViewById(R.id.homeViewRecyclerView);
        // The adapter must hold exactly three goals. Position 2 is the last one, and its label
        // spans two lines.
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView third = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemHomeGoal);
        assertEquals("Rest\nand Recover", third.getText().toString());

        NowPlayingView player = app.openGoal(1);
        assertEquals("Focus", text(player, R.id.playerGoal));
        assertEquals("30 min", text(player, R.id.durationSelectionRecycler));
    }
}
