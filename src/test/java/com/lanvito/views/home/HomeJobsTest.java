package com.lanvito.views.home;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.protobuf.NowPlayingProtoc.PlayerState;
import com.lanvito.protobuf.SimpleProtoc.ChargingState;
import com.lanvito.views.nowPlaying.NowPlayingView;
import com.lanvito.wearable.Wearable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    public void homeShowsGoalsAndWearableAndOpensAGoalIntoThePlayer() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL).battery(64, 3.95f, ChargingState.NotCharging);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        assertTrue(app.waitFor(() -> text(main, R.id.batteryLevelText).equals("64% battery"), 3000));
        assertEquals("Connected", text(main, R.id.batteryStatusText));

        RecyclerView grid = main.findViewById(R.id.homeViewRecyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView second = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemHomeGoal);
        assertEquals("Rest\nand Recover", second.getText().toString());

        NowPlayingView player = app.openGoal(1);
        assertEquals("Focus", text(player, R.id.playerGoal));
        assertEquals("30 min", text(player, R.id.durationSelectionRecycler));
        assertTrue(app.waitFor(() -> wearable.goal().equals("Focus"), 2000));
        assertEquals("Steady - 30 min", wearable.variant());
        assertEquals(50, wearable.intensity());
        assertTrue(wearable.playerState() != PlayerState.Playing);
    }
}
