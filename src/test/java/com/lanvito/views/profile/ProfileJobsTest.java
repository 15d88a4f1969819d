/*
 * Seeds a signed-in account whose profile holds four badge records, then walks the profile tab. It
 * checks the name, current streak and total minutes, the badge list, and the my-badges and
 * all-badges screens. While the app runs, a fifth record is pushed to the backend, which must
 * raise a custom toast. Back presses then step from all badges to home. Last, the toast's action
 * button must open a new MainView on the profile, with the now-playing bar hidden until home is
 * chosen. The badge list is kept mutable because the same list is extended and sent again.
 */
package com.lanvito.views.profile;

import static com.lanvito.Fixtures.showsImage;
import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.HomeView;
import com.lanvito.views.home.MainView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private static final String EMAIL = "ana@example.com";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the buttons
    public void profileShowsNameStatsAndBadgesAndANewBadgeIsAnnounced() {
        Fixtures.signedIn(EMAIL, "completed");
        // The time is in seconds. The records get distinct timestamps, and the expected lists show
        // them newest first: "2 day streak" (now - 200) comes before "10 minutes" (now - 300).
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> badges = new ArrayList<>(Arrays.asList(
                GraphQLBackend.badge("TotalMinutes", 10, now - 300),
                GraphQLBackend.badge("Streak", 2, now - 200),
                GraphQLBackend.badge("RunningTotal", 130, now - 100),
                GraphQLBackend.badge("CurrentStreak", 3, now - 100)));
        Map<String, Object> profile = new HashMap<>();
        profile.put("badges", badges);
        GraphQLBackend.upsertProfile(EMAIL, Fixtures.signedInSubject(), profile);
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);

        main.findViewById(R.id.navigation_profile).performClick();
        app.run(300);
        assertEquals("Ana Lima", text(main, R.id.userFullName));
        assertTrue(showsImage(main.findViewById(R.id.settings), R.drawable.button_settings));
        // CurrentStreak 3 and RunningTotal 130 appear as plain numbers. Only the Streak and
        // TotalMinutes records appear in the badge list, as text.
        assertEquals("3", text(main, R.id.profileCurrentStreak));
        assertEquals("130", text(main, R.id.profileTotalMinutes));
        assertEquals(Arrays.asList("2 day streak", "10 minutes"), badgeTexts(main.findViewById(R.id.profileBadgesRecyclerView)));

        main.findViewById(R.id.profileSeeAllButton).performClick();
        app.run(300);
        // "(2)" counts the two listed badges, not the four records.
        assertEquals("My badges (2)", text(main, R.id.myBadgesTitle));
        RecyclerView mine = main.findViewById(R.id.myBadgesRecyclerView);
        seeAll(mine, 0).performClick();
        app.run(300);
        assertEquals("Minutes", text(main, R.id.allBadgesTitle));
        // "1 of 9" means one Minutes badge earned out of the nine the adapter lists.
        assertEquals("1 of 9", text(main, R.id.allBadgesCount));
        assertEquals(9, ((RecyclerView) main.findViewById(R.id.allBadgesRecyclerView)).getAdapter().getItemCount());

        // granted while the app runs: pushed through the badge subscription
        badges.add(GraphQLBackend.badge("TotalMinutes", 25, now));
        // The whole list is sent back with the new record added: TotalMinutes 25 at the current
        // time.
        GraphQLBackend.updateBadges(EMAIL, badges);
        app.run(300);
        View notice = ShadowToast.getLatestToast().getView();
        assertEquals("You earned a new badge!", text(notice, R.id.toastMessage));
        // laid out as the toast's window does, within the screen, its close button carries its word
        notice.measure(View.MeasureSpec.makeMeasureSpec(main.getWindow().getDecorView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        notice.layout(0, 0, notice.getMeasuredWidth(), notice.getMeasuredHeight());
        assertTrue(showsImage(notice.findViewById(R.id.actionToastClose), R.drawable.button_close));

        // back walks up: all badges -> my badges -> profile -> home
        main.onBackPressed();
        app.run(300);
        // After the push, the title counts three badges.
        assertEquals("My badges (3)", text(main, R.id.myBadgesTitle));
        main.onBackPressed();
        app.run(300);
        assertEquals(Arrays.asList("25 minutes", "2 day streak", "10 minutes"),
                badgeTexts(main.findViewById(R.id.profileBadgesRecyclerView)));
        main.onBackPressed();
        app.run(300);
        // shown() returns the fragment in R.id.container, which tells which tab or screen is
        // showing.
        assertTrue(shown(main) instanceof HomeView);

        // the notice's button opens the profile
        notice.findViewById(R.id.toastActionButton).performClick();
        // The button must replace the current screen; opened must be a different MainView from
        // main.
        assertTrue(app.waitFor(() -> app.current() != main, 2000));
        MainView opened = app.waitForScreen(MainView.class, 100);
        assertNotSame(main, opened);
        assertTrue(shown(opened) instanceof ProfileView);
        // The now-playing bar is GONE on the profile opened from the toast and becomes VISIBLE
        // once home is selected.
        assertEquals(View.GONE, opened.findViewById(R.id.navPlayer).getVisibility());
        opened.findViewById(R.id.navigation_home).performClick();
        app.run(300);
        assertTrue(shown(opened) instanceof HomeView);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.navPlayer).getVisibility());
    }

    private static Fragment shown(MainView main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Collects the badgeText of each laid-out row. Rows with no holder, or without that id, are
     * skipped, so the result can be shorter than the adapter count.
     */
    private static List<String> badgeTexts(RecyclerView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.badgeText);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The n-th "See all" button of a badge list. */
    private static View seeAll(RecyclerView grid, int n) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            View button = item.findViewById(R.id.itemBadgeButton);
            if (button == null) button = item.findViewById(R.id.itemBadgeMessageButton);
            if (button != null && n-- == 0) return button;
        }
        throw new AssertionError("no See all button " + n);
    }
}
