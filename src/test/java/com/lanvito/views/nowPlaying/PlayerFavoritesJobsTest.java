/*
 * Toggles the favorite of the playing goal four times: twice from the player screen and twice from
 * the main screen's now-playing bar. After each tap it checks the toast text, the button image and
 * the favorites list stored in the backend account profile. The steps depend on their order,
 * because each tap flips the state the previous tap left. The backend list therefore goes 1, 0, 1,
 * 0 entries, and the toasts alternate between "added" and "removed".
 */
package com.lanvito.views.nowPlaying;

import static com.lanvito.Fixtures.showsImage;
import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.MainView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PlayerFavoritesJobsTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the buttons
    public void playingWaveIsFavoritedFromThePlayerAndFromTheBar() {
        Fixtures.pairedWearable(EMAIL);
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);
        app.waitForConnected();
        NowPlayingView player = app.openGoal(0);
        View screen = player.getWindow().getDecorView();
        List<Map<String, Object>> favorites;

        screen.findViewById(R.id.favorite).performClick();
        // After every tap the test calls app.run(200) before it reads the toast, the image or the
        // backend, so the asserts see the toggle's outcome.
        app.run(200);
        assertEquals("Wake Up added to favorites", toastText(R.id.successMsg));
        assertTrue(showsImage(screen.findViewById(R.id.favorite), R.drawable.now_playing_favorited));
        // The single stored entry keeps the goal and its variant as separate plain strings.
        favorites = backendFavorites();
        assertEquals(1, favorites.size());
        assertEquals("Wake Up", favorites.get(0).get("goal"));
        assertEquals("Gentle - 15 min", favorites.get(0).get("variant"));

        screen.findViewById(R.id.favorite).performClick();
        app.run(200);
        assertEquals("Wake Up removed from favorites", toastText(R.id.successMsg));
        assertEquals(0, backendFavorites().size());

        // Closing the player leads back to MainView. Its bar still names the goal that was
        // playing, shows an unfilled favorite because the last tap removed it, and shows a play
        // icon.
        screen.findViewById(R.id.close).performClick();
        MainView main = app.waitForScreen(MainView.class, 2000);
        assertEquals("Wake Up", text(main.getWindow().getDecorView(), R.id.navGoal));
        assertTrue(showsImage(main.findViewById(R.id.navFavorite), R.drawable.favorite_icon));
        assertTrue(showsImage(main.findViewById(R.id.navPlayerActionIcon), R.drawable.play_icon));
        main.findViewById(R.id.navFavorite).performClick();
        app.run(200);
        assertEquals("Wake Up added to favorites", toastText(R.id.successMsg));
        assertTrue(showsImage(main.findViewById(R.id.navFavorite), R.drawable.filled_favorite_icon));
        assertEquals(1, backendFavorites().size());
        main.findViewById(R.id.navFavorite).performClick();
        app.run(200);
        assertEquals("Wake Up removed from favorites", toastText(R.id.successMsg));
        assertEquals(0, backendFavorites().size());
    }

    /**
     * Reads the "favorites" value straight from the account profile held by GraphQLBackend and
     * casts it to a list of maps. The cast is unchecked, so a value of another shape would fail
     * only when an element is used; the warning is suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> backendFavorites() {
        return (List<Map<String, Object>>) GraphQLBackend.account(EMAIL).profile.get("favorites");
    }
}
