/*
 * Signs a user in with onboarding completed, launches the app to MainView and walks from the
 * profile tab through settings to the profile editor. It then switches the shadowed
 * ConnectivityManager's active network between none and a connected Wi-Fi, sending
 * CONNECTIVITY_ACTION after each change. Each time it waits up to a second for the save button and
 * the first-name field to follow. The views are looked up once on MainView and read again by the
 * polling conditions, so the same view objects must stay on screen across all three phases.
 */
package com.lanvito.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.MainView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The phone's connectivity changes, as the system broadcasts them, reach the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void losingAndRegainingTheNetworkDisablesAndEnablesTheProfileEditor() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Built before the test so it can be put back as the active network later: detailed state
        // CONNECTED, type TYPE_WIFI, subtype 0, available, state CONNECTED.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Must run before launch, so that the splash's start-up check finds a signed-in user whose
        // onboarding is completed and moves on to MainView.
        Fixtures.signedIn("ines@example.com", "completed");
        AppStart start = AppStart.launch();
        MainView main = start.waitForScreen(MainView.class, 5000);
        // The connectivity broadcast a phone hands a receiver as it registers (it is sticky).
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        main.findViewById(R.id.navigation_profile).performClick();
        // Steps the main looper and AppStart's activity tracking in 20 ms steps, so the screen
        // change lands before the next lookup on main.
        start.run(300);
        main.findViewById(R.id.settings).performClick();
        start.run(300);
        main.findViewById(R.id.editProfile).performClick();
        start.run(300);
        View save = main.findViewById(R.id.save);
        View firstName = main.findViewById(R.id.editFirstName);
        assertTrue(start.screen(), save.isShown() && save.isEnabled());

        // A null active network stands for offline; the broadcast that follows is what makes the
        // app read the state again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // waitFor checks every 20 ms, so a 1000 ms limit gives about 51 checks before the
        // assertion fails with the screen dump.
        assertTrue("offline: " + start.screen(), start.waitFor(() -> !save.isEnabled() && !firstName.isEnabled(), 1000));

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("online again", start.waitFor(() -> save.isEnabled() && firstName.isEnabled(), 1000));
    }
}
