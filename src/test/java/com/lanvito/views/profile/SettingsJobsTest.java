/*
 * Drives the profile settings through the whole app in a Robolectric run, starting signed in. It
 * edits and saves the profile in metric and then in imperial units, and it opens each information
 * page and backs out of it. atSettings brings each test to the settings screen. The private
 * helpers pick a popup row, save with the scroll and wait the Save button needs, check the unit
 * buttons by drawing them, and read which fragment fills the container.
 */
package com.lanvito.views.profile;

import static com.lanvito.Fixtures.attributes;
import static com.lanvito.Fixtures.shownWhole;
import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.constants.PreferencesConstants;
import com.lanvito.views.home.MainView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /** Signed in, started, and on the settings screen. */
    private static AppStart atSettings(String email) {
        // A completed onboarding status makes launch go to the main screen rather than the
        // questionnaire, as SplashRoutingTest checks. Each click is followed by run(300) so the
        // fragment change has happened before the next findViewById.
        Fixtures.signedIn(email, "completed");
        AppStart app = AppStart.launch();
        MainView main = app.waitForScreen(MainView.class, 5000);
        main.findViewById(R.id.navigation_profile).performClick();
        app.run(300);
        main.findViewById(R.id.settings).performClick();
        app.run(300);
        // Fails early if the two taps did not land on settings, so later failures point at the
        // step under test.
        assertTrue(shown(main) instanceof SettingsView);
        return app;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays text out and draws as a phone does
    public void editedProfileIsSavedToTheSignInAttributesInEitherUnit() {
        AppStart app = atSettings("ana@example.com");
        MainView main = (MainView) app.current();
        main.findViewById(R.id.editProfile).performClick();
        app.run(300);
        // The form opens holding the first name already stored for this account.
        assertEquals("Ana", text(main, R.id.editFirstName));

        ((EditText) main.findViewById(R.id.editFirstName)).setText("Bea");
        ((EditText) main.findViewById(R.id.editLastName)).setText("Souza");
        main.findViewById(R.id.editDateBirth).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May. The field shows May 17, 1991 and the
        // attribute is saved as 1991-05-17.
        date.updateDate(1991, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(100);
        assertEquals("May 17, 1991", text(main, R.id.editDateBirth));
        main.findViewById(R.id.editGender).performClick();
        // Row 1 of the gender popup is Female, as the next assertion confirms.
        pick(app, 1);
        assertEquals("Female", text(main, R.id.editGender));

        main.findViewById(R.id.editMetric).performClick();
        // Metric is picked first so the height is set in centimetres on the single picker
        // (R.id.picker). In imperial the height dialog has separate feet and inch wheels instead.
        assertUnitShown(main.findViewById(R.id.editMetric), main.findViewById(R.id.editImperial));
        main.findViewById(R.id.editHeight).performClick();
        Dialog height = ShadowDialog.getLatestDialog();
        ((NumberPicker) height.findViewById(R.id.picker)).setValue(172);
        height.findViewById(R.id.ok).performClick();
        ((EditText) main.findViewById(R.id.editWeight)).setText("68");
        assertEquals("172 cm", text(main, R.id.editHeight));
        assertEquals("68 kg", text(main, R.id.editWeight));
        save(app, main);
        // In metric the saved height and weight are the numbers exactly as entered.
        Map<String, String> saved = attributes();
        assertEquals("Bea", saved.get("custom:first_name"));
        assertEquals("Souza", saved.get("custom:last_name"));
        assertEquals("1991-05-17", saved.get("birthdate"));
        assertEquals("Female", saved.get("gender"));
        assertEquals("metric", saved.get("custom:metric_unit"));
        assertEquals("172", saved.get("custom:height"));
        assertEquals("68", saved.get("custom:weight"));

        main.findViewById(R.id.editImperial).performClick();
        assertUnitShown(main.findViewById(R.id.editImperial), main.findViewById(R.id.editMetric));
        // Switching to imperial converts what is shown without a save. 172 cm ÷ 2.54 is 67.7 in,
        // shown as 5 ft 8 in, and 68 kg is about 149.9 lb, shown as 150 lb.
        assertEquals("5 ft 8 in", text(main, R.id.editHeight));
        assertEquals("150 lb", text(main, R.id.editWeight));
        main.findViewById(R.id.editHeight).performClick();
        height = ShadowDialog.getLatestDialog();
        ((NumberPicker) height.findViewById(R.id.firstPicker)).setValue(6);
        ((NumberPicker) height.findViewById(R.id.secondPicker)).setValue(0);
        height.findViewById(R.id.ok).performClick();
        ((EditText) main.findViewById(R.id.editWeight)).setText("176");
        assertEquals("6 ft 0 in", text(main, R.id.editHeight));
        assertEquals("176 lb", text(main, R.id.editWeight));
        save(app, main);
        saved = attributes();
        assertEquals("imperial", saved.get("custom:metric_unit"));
        // The stored height and weight stay in centimetres and kilograms while the unit attribute
        // says imperial. 6 ft 0 in is 72 in × 2.54 = 182.88, and 176 lb ÷ 2.20462 is about
        // 79.83235.
        assertEquals("182.88", saved.get("custom:height"));
        assertEquals("79.83235", saved.get("custom:weight"));
        // Fields left untouched in this second save keep their earlier values.
        assertEquals("Bea", saved.get("custom:first_name"));

        // an empty first name cannot be saved
        ((EditText) main.findViewById(R.id.editFirstName)).setText("");
        assertFalse(main.findViewById(R.id.save).isEnabled());
        // Backing out of the edit form without saving returns to settings. The blank name is never
        // stored, as the reopened form still shows Bea.
        main.onBackPressed();
        app.run(300);
        assertTrue(shown(main) instanceof SettingsView);

        // reopened, it shows what was saved; saving a new last name keeps the gender
        for (int opened = 0; opened < 2; opened++) {
            main.findViewById(R.id.editProfile).performClick();
            app.run(300);
            assertEquals("Bea", text(main, R.id.editFirstName));
            assertEquals("Female", text(main, R.id.editGender));
            assertEquals("6 ft 0 in", text(main, R.id.editHeight));
            ((EditText) main.findViewById(R.id.editLastName)).setText("Costa");
            save(app, main);
            main.onBackPressed();
            app.run(300);
        }
        // Both passes save Costa, replacing the earlier Souza.
        assertEquals("Costa", attributes().get("custom:last_name"));
    }

    @Test
    public void settingsPagesShowTheirAddressAndBackReturnsUpTheTree() {
        AppStart app = atSettings("bo@example.com");
        MainView main = (MainView) app.current();
        // The three arrays are parallel. Index i holds the row to tap, the title its page shows
        // and the URL its WebView loads.
        int[] rows = {R.id.about, R.id.help, R.id.privacy, R.id.terms};
        String[] titles = {"About", "Help", "Privacy", "Terms"};
        String[] urls = {PreferencesConstants.ABOUT_URL, PreferencesConstants.HELP_URL,
                PreferencesConstants.PRIVACY_URL, PreferencesConstants.TERMS_URL};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            app.run(300);
            assertEquals(titles[i], text(main, R.id.webPageTitle));
            // Robolectric's WebView shadow records the last URL passed to it without fetching
            // anything.
            assertEquals(urls[i], shadowOf((WebView) main.findViewById(R.id.webPage)).getLastLoadedUrl());
            main.onBackPressed();
            app.run(300);
            // The title is the failure message, so a failure names the page whose back press went
            // wrong.
            assertTrue(titles[i], shown(main) instanceof SettingsView);
        }
        // One more back press leaves settings for the profile tab it was opened from.
        main.onBackPressed();
        app.run(300);
        assertTrue(shown(main) instanceof ProfileView);
    }

    /** Taps a row of the list popup that is showing. */
    private static void pick(AppStart app, int position) {
        // The popup is the latest dialog. Running the looper lets its RecyclerView lay out; before
        // that, findViewHolderForAdapterPosition has no holder to return for the row.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.durationRecycler);
        app.run(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.durationText).performClick();
        app.run(100);
    }

    /** The selected unit's button shows another background than the other's; both texts read well on theirs. */
    private static void assertUnitShown(Button selected, Button other) {
        // Both backgrounds are taken from pixels actually drawn. calculateContrast throws if a
        // sampled background is not opaque, which also fails the test.
        int selectedBackground = backgroundShown(selected);
        int otherBackground = backgroundShown(other);
        assertNotEquals(otherBackground, selectedBackground);
        assertTrue(ColorUtils.calculateContrast(selected.getCurrentTextColor(), selectedBackground) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(other.getCurrentTextColor(), otherBackground) >= 4.5);
    }

    /** The colour at the top middle of the button, drawn as the screen draws it. */
    private static int backgroundShown(View button) {
        // The button must already be laid out, since a zero width or height makes createBitmap
        // throw. The pixel three rows from the top at mid-width keeps the sample clear of the
        // centred label.
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(drawn));
        return drawn.getPixel(button.getWidth() / 2, 3);
    }

    /** Scrolls the page down to Save, which then shows whole above the player bar, and saves. */
    private static void save(AppStart app, MainView main) {
        app.run(1000); // the save button ignores a tap within 800 ms of the last one
        View save = main.findViewById(R.id.save);
        // Save sits two levels inside the ScrollView, so the cast fails at once if that nesting
        // changes.
        ScrollView page = (ScrollView) save.getParent().getParent();
        // ScrollView clamps a scroll past its content, so scrolling by the content's full height
        // lands at the bottom, where Save is.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        app.run(100);
        // performClick works on a hidden button in Robolectric, so visibility has to be asserted
        // separately.
        assertTrue(shownWhole(save));
        save.performClick();
        app.run(300);
        // The success toast shows the save went through rather than being ignored by the tap
        // guard.
        assertEquals("Profile saved", toastText(R.id.successMsg));
    }

    private static Fragment shown(MainView main) {
        // Tests tell settings, profile and the web pages apart by the fragment currently in the
        // main screen's container.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
