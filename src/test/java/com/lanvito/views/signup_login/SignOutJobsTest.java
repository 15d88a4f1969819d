/*
 * Checks both ways of signing out from the main screen: through profile settings and through the
 * connection overlay's menu. Each must end on the sign-in screen with no username, a signed-out
 * user state, no security object and empty preferences. mainScreenOf must run first in each test,
 * since it sets the app field the assertions read.
 */
package com.lanvito.views.signup_login;

import static com.lanvito.AppStart.tap;
import static com.lanvito.Fixtures.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.handlers.GraphQLHandler;
import com.lanvito.models.globals.Globals;
import com.lanvito.views.connecting.ConnectingOverlay;
import com.lanvito.views.home.MainView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user signs out, from the settings and from the connection overlay's menu. */
@RunWith(RobolectricTestRunner.class)
public class SignOutJobsTest {
    private static final long WAIT_MS = 5000;

    /** Tests of one class share the app's statics: each starts signed out, with empty services and cache. */
    @Before
    public void signedOutWithFreshServices() {
        shadowOf(Looper.getMainLooper()).idle();
        GraphQLHandler.Companion.logout();
        // Also clears the connecting overlay, which the overlay test reaches sign-out through.
        ConnectingOverlay.Companion.clearConnectingOverlay();
        AWSMobileClient.reset();
        GraphQLBackend.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signOutFromSettingsReturnsToSignInAndClearsTheStoredState() {
        MainView main = mainScreenOf("ana@example.com");
        // Selecting the tab through the navigation view, then idling, lets the profile fragment
        // show before settings is tapped.
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tap(main.findViewById(R.id.logout));
        assertSignedOutOnSignIn(app);
    }

    @Test
    public void signOutFromTheConnectionOverlayMenuReturnsToSignInAndClearsTheStoredState() {
        MainView main = mainScreenOf("bo@example.com");
        // No wearable is installed, so the overlay reports Disconnected and offers its menu.
        assertTrue(app.screen(), app.screen().contains("[Disconnected]"));
        main.findViewById(R.id.connectingMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.signOutButton).performClick();
        assertSignedOutOnSignIn(app);
    }

    /**
     * Set by mainScreenOf; each test reads it only after that call.
     */
    private AppStart app;

    /** A user signed in on an earlier run, with a completed profile; the app starts on the main screen. */
    private MainView mainScreenOf(String email) {
        Fixtures.signedIn(email, "completed");
        app = AppStart.launch();
        return app.waitForScreen(MainView.class, WAIT_MS);
    }

    private static void assertSignedOutOnSignIn(AppStart app) {
        app.waitForScreen(SignInView.class, WAIT_MS);
        // After SignInView first appears, it must still be current 500 ms later, so a late
        // redirect away from sign-in fails.
        app.run(500);
        assertEquals(SignInView.class, app.current().getClass());
        assertNull(AWSMobileClient.getInstance().getUsername());
        assertEquals(UserState.SIGNED_OUT, Globals.INSTANCE.getUserState());
        assertNull(Globals.INSTANCE.getSecurity());
        // The preferences are printed as the message so any leftover key is named.
        assertTrue(prefs().getAll().toString(), prefs().getAll().isEmpty());
    }
}
