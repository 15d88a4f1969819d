/*
 * Exercises the favorites tab end to end against the backend profile. In the first test, two saved
 * favorites are listed, then one is played on the wearable, renamed, moved above the other and
 * finally deleted along with the other. Each change is checked both in the list and in the
 * backend's stored names. The second test seeds twelve favorites to check that the delete button
 * is fully shown in a list longer than the screen. row, rows and backendNames read the list and
 * the profile the same way at every step, and app.run pauses let the UI and uploads settle between
 * actions.
 */
package com.lanvito.views.home;

import static com.lanvito.AppStart.tap;
import static com.lanvito.Fixtures.showsImage;
import static com.lanvito.Fixtures.shownWhole;
import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.adapters.FavoritesAdapter;
import com.lanvito.protobuf.NowPlayingProtoc.PlayerState;
import com.lanvito.views.nowPlaying.NowPlayingView;
import com.lanvito.wearable.Wearable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class FavoritesJobsTest {
    private static final String EMAIL = "ana@example.com";

    /**
     * Builds one favorite in the map shape the profile stores, keyed by name, goal, variant and
     * intensity.
     */
    private static Map<String, Object> favorite(String name, String goal, String variant, int intensity) {
        Map<String, Object> favorite = new HashMap<>();
        favorite.put("name", name);
        favorite.put("goal", goal);
        favorite.put("variant", variant);
        favorite.put("intensity", intensity);
        return favorite;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the buttons and lays out the rows' text
    public void favoritesArePlayedRenamedReorderedAndDeletedOnTheBackend() {
        Wearable wearable = Fixtures.pairedWearable(EMAIL);
        // The profile is seeded after pairing and before launch, so the app finds these two
        // favorites on start; Arrays.asList alone is fixed-size, so it is copied into an ArrayList
        // that can grow and shrink.
        GraphQLBackend.upsertProfile(EMAIL, Fixtures.signedInSubject(), Collections.singletonMap("favorites",
                new ArrayList<>(Arrays.asList(favorite("Morning", "Wake Up", "Gentle - 30 min", 45),
                        favorite("Work", "Focus", "Steady - 60 min", 55)))));
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();

        main.findViewById(R.id.navigation_favorites).performClick();
        app.run(300);
        RecyclerView list = main.findViewById(R.id.favoritesRecyclerView);
        // Rows appear in stored order, Morning then Work.
        assertEquals(Arrays.asList("Morning", "Work"), rows(list));
        assertTrue(showsImage(row(list, 1).findViewById(R.id.favoritesPlayButton), R.drawable.play_icon));

        // play one
        row(list, 1).findViewById(R.id.favoritesPlayButton).performClick();
        // Playing row 1 must send Work's settings (Focus, Steady - 60 min and 55) to the wearable
        // and open the player.
        NowPlayingView player = app.waitForScreen(NowPlayingView.class, 2000);
        assertTrue(app.waitFor(() -> wearable.playerState() == PlayerState.Playing, 3000));
        assertEquals("Focus", wearable.goal());
        assertEquals("Steady - 60 min", wearable.variant());
        assertEquals(55, wearable.intensity());
        // paused, it stays paused when the player comes back to the front
        tap(player.findViewById(R.id.playPause));
        assertTrue(app.waitFor(() -> wearable.playerState() != PlayerState.Playing, 2000));
        // Pausing and resuming the activity mimics the player leaving and returning to the front;
        // the wearable must still not be playing afterwards, so resuming does not restart
        // playback.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        app.run(500);
        assertTrue(wearable.playerState() != PlayerState.Playing);
        tap(player.findViewById(R.id.playPause));
        assertTrue(app.waitFor(() -> wearable.playerState() == PlayerState.Playing, 2000));
        // Closing the player while it plays leaves the home bar's action icon showing pause.
        player.findViewById(R.id.close).performClick();
        app.waitForScreen(MainView.class, 2000);
        app.run(300);
        assertTrue(showsImage(main.findViewById(R.id.navPlayerActionIcon), R.drawable.pause_icon));

        // rename the first; editing, each row's buttons carry their word beside a readable name and detail
        main.findViewById(R.id.favoritesEdit).performClick();
        app.run(300);
        // In edit mode each row shows delete, rename and move buttons with their icons, and the
        // second row's name and detail must still fit whole.
        assertTrue(showsImage(row(list, 0).findViewById(R.id.favoritesToggleDeleteButton), R.drawable.button_delete));
        assertTrue(showsImage(row(list, 0).findViewById(R.id.favoritesEditNameButton), R.drawable.button_edit));
        assertTrue(showsImage(row(list, 0).findViewById(R.id.favoritesMoveIcon), R.drawable.button_move));
        assertTrue(shownWhole(row(list, 1).findViewById(R.id.favoriteName)));
        assertTrue(shownWhole(row(list, 1).findViewById(R.id.favoriteDetail)));
        // Renaming the first row through the name field and save must update both the list and the
        // backend's names.
        row(list, 0).findViewById(R.id.favoritesEditNameButton).performClick();
        app.run(300);
        ((EditText) main.findViewById(R.id.editFavoriteName)).setText("Sunrise");
        main.findViewById(R.id.favoritesEditNameSave).performClick();
        app.run(300);
        list = main.findViewById(R.id.favoritesRecyclerView);
        assertEquals(Arrays.asList("Sunrise", "Work"), rows(list));
        assertEquals(Arrays.asList("Sunrise", "Work"), backendNames());

        // drag the second above the first
        main.findViewById(R.id.favoritesEdit).performClick();
        // Edit is pressed once more before the move; the move below is then checked in both the
        // list and the backend.
        app.run(300);
        FavoritesAdapter adapter = (FavoritesAdapter) list.getAdapter();
        // The drag helper's onMove is called directly with the holder at position 1 and the one at
        // position 0, moving Work above Sunrise without a touch gesture.
        adapter.getDragSwipeHelper().onMove(list, list.findViewHolderForAdapterPosition(1),
                list.findViewHolderForAdapterPosition(0));
        app.run(300);
        assertEquals(Arrays.asList("Work", "Sunrise"), rows(list));
        assertEquals(Arrays.asList("Work", "Sunrise"), backendNames());

        // delete both: the last leaves the empty state
        for (String expected : Arrays.asList("Work", "Sunrise")) {
            // Each pass deletes row 0, first Work and then Sunrise; the toggle reveals a fully
            // shown delete button, and while another row remains that row dims to half opacity.
            row(list, 0).findViewById(R.id.favoritesToggleDeleteButton).performClick();
            app.run(300);
            assertTrue(shownWhole(row(list, 0).findViewById(R.id.favoritesDeleteButton)));
            if (list.getAdapter().getItemCount() > 1) assertEquals(0.5f, row(list, 1).getAlpha(), 0f);
            row(list, 0).findViewById(R.id.favoritesDeleteButton).performClick();
            app.run(300);
            // Each deletion is confirmed by a success toast naming the removed favorite.
            assertEquals(expected + " removed from favorites", toastText(R.id.successMsg));
        }
        assertEquals(new ArrayList<String>(), backendNames());
        // With no favorites left, the container holds the empty-state fragment in place of the
        // list.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof FavoritesEmptyView);
        assertTrue(app.screen(), app.screen().contains("No favorites yet"));

        // the playing wave, deleted above, is favorited again from the player bar
        main.findViewById(R.id.navFavorite).performClick();
        // Focus is still playing, so favoriting from the player bar adds one favorite named after
        // its goal, both on the backend and in the list.
        app.run(300);
        assertEquals("Focus added to favorites", toastText(R.id.successMsg));
        assertEquals(Arrays.asList("Focus"), backendNames());
        assertEquals(Arrays.asList("Focus"), rows(main.findViewById(R.id.favoritesRecyclerView)));
    }

    @Test
    public void deleteOpensInAListLongerThanTheScreen() {
        Fixtures.pairedWearable(EMAIL);
        List<Map<String, Object>> favorites = new ArrayList<>();
        // Twelve seeded favorites make the list longer than the screen; the revealed delete button
        // of row 0 must still be fully visible.
        for (int i = 1; i <= 12; i++) favorites.add(favorite("Work " + i, "Focus", "Steady - 60 min", 55));
        GraphQLBackend.upsertProfile(EMAIL, Fixtures.signedInSubject(), Collections.singletonMap("favorites", favorites));
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();

        main.findViewById(R.id.navigation_favorites).performClick();
        app.run(300);
        main.findViewById(R.id.favoritesEdit).performClick();
        app.run(300);
        RecyclerView list = main.findViewById(R.id.favoritesRecyclerView);
        row(list, 0).findViewById(R.id.favoritesToggleDeleteButton).performClick();
        app.run(300);
        assertTrue(shownWhole(row(list, 0).findViewById(R.id.favoritesDeleteButton)));
    }

    /**
     * Returns a row's view for an adapter position; only laid-out rows have a holder, so a
     * position with none makes this throw.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads each row's name in adapter order, which needs every row to be laid out.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.favoriteName));
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static List<String> backendNames() {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> favorite :
                (List<Map<String, Object>>) GraphQLBackend.account(EMAIL).profile.get("favorites")) {
            names.add((String) favorite.get("name"));
        }
        return names;
    }
}
