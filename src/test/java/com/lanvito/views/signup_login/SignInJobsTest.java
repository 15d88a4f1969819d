/*
 * Covers e-mail-code sign-in against service classes reset before each test. A correct code
 * reaches the main screen and records a login event and a push token. A wrong code shows an alert
 * and allows a retry, an expired session offers a new code, and a malformed e-mail keeps sign-in
 * disabled. launchSignedOut, askForCode and enterCode are used in that order to reach and fill the
 * code screen.
 */
package com.lanvito.views.signup_login;

import static com.lanvito.AppStart.tap;
import static com.lanvito.Fixtures.prefs;
import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.handlers.GraphQLHandler;
import com.lanvito.views.home.MainView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A registered user signs in with the code e-mailed to them: the right code, a wrong one, a resent one. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private static final long WAIT_MS = 5000;

    /** Tests of one class share the app's statics: each starts signed out, with empty services and cache. */
    @Before
    public void signedOutWithFreshServices() {
        // Idling before and after the resets runs whatever is queued on the main looper: first
        // work left by the previous test, then anything the logout and resets post.
        shadowOf(Looper.getMainLooper()).idle();
        GraphQLHandler.Companion.logout();
        AWSMobileClient.reset();
        GraphQLBackend.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registeredUserSignsInWithTheEmailedCode() {
        String email = "ana@example.com";
        AppStart app = launchSignedOut(email);

        ConfirmEmailView confirm = askForCode(app, email);
        assertEquals("We sent a code to " + email + ". Enter it below.",
                text(confirm, R.id.signInCodeDesc));
        // lastCodeFor reads the code the service issued for this e-mail, so the test enters
        // exactly what was sent.
        enterCode(confirm, AWSMobileClient.lastCodeFor(email));

        app.waitForScreen(MainView.class, WAIT_MS);
        assertEquals(email, AWSMobileClient.getInstance().getUsername());
        // The code is single-use: after a successful sign-in none is left for the e-mail.
        assertNull("the code is used up", AWSMobileClient.lastCodeFor(email));
        GraphQLBackend.Account account = GraphQLBackend.account(email);
        // The backend keeps a UserLoggedIn event and at least one push token for this account.
        assertTrue(account.events.stream().anyMatch(e -> "UserLoggedIn".equals(e.get("eventType"))));
        assertFalse("push token registered", account.snsTokens.isEmpty());
        // The preferences may be written after the main screen appears, so they are polled rather
        // than read once.
        assertTrue(app.waitFor(() -> "completed".equals(prefs().getString("onBoardingStatus", null))
                && email.equals(prefs().getString("email", null)), WAIT_MS));
    }

    @Test
    public void wrongCodeShowsInvalidCodeAndTheUserTriesAgain() {
        String email = "bo@example.com";
        AppStart app = launchSignedOut(email);
        ConfirmEmailView confirm = askForCode(app, email);

        // Any text the service did not issue serves as a wrong code; enterCode still requires the
        // button to be enabled for it.
        enterCode(confirm, "abcdefgh");
        app.run(200);
        assertTrue(app.screen(), app.screen().contains("[Wrong code] [The code is wrong. Try again.]"));
        // The app stays on the code screen so the user can retry without asking for a new code.
        assertEquals(confirm, app.current());
        // The negative button dismisses the alert. The code issued earlier still works afterwards.
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        enterCode(confirm, AWSMobileClient.lastCodeFor(email));
        app.waitForScreen(MainView.class, WAIT_MS);
        assertEquals(email, AWSMobileClient.getInstance().getUsername());
    }

    @Test
    public void expiredCodeOffersANewOneThatSignsIn() {
        String email = "cy@example.com";
        AppStart app = launchSignedOut(email);
        ConfirmEmailView confirm = askForCode(app, email);
        String first = AWSMobileClient.lastCodeFor(email);

        // Expiring the session before the first code is used makes that code fail as expired
        // rather than wrong.
        AWSMobileClient.expireSession();
        enterCode(confirm, first);
        app.run(200);
        assertTrue(app.screen(), app.screen().contains("[Code expired]"));
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "Send new code"
        app.run(200);

        assertEquals("A new code was sent.", toastText(R.id.successMsg));
        String second = AWSMobileClient.lastCodeFor(email);
        assertNotNull(second);
        // The resent code differs from the first, so only the new one can be what signs in here.
        assertNotEquals(first, second);
        enterCode(confirm, second);
        app.waitForScreen(MainView.class, WAIT_MS);
    }

    @Test
    public void malformedEmailKeepsSignInDisabled() {
        AppStart app = AppStart.launch();
        SignInView signIn = app.waitForScreen(SignInView.class, WAIT_MS);

        // An address with no dot after the @ leaves the button disabled.
        type(signIn, R.id.signInUsername, "ana@example");
        assertFalse(signIn.findViewById(R.id.login).isEnabled());
        type(signIn, R.id.signInUsername, "Ana@Example.com");
        assertTrue(signIn.findViewById(R.id.login).isEnabled());
        // Mixed case is accepted, and the field then holds the lower-cased address.
        assertEquals("ana@example.com", text(signIn, R.id.signInUsername));
    }

    /** A user registered earlier, with a completed profile, who has signed out; the app starts. */
    private static AppStart launchSignedOut(String email) {
        Fixtures.signedIn(email, "completed");
        // Signing out right after the fixture leaves a known account with a completed profile but
        // no session, so launch lands on the sign-in screen.
        AWSMobileClient.getInstance().signOut();
        return AppStart.launch();
    }

    /** Types the e-mail on the sign-in screen and asks for a code. */
    private static ConfirmEmailView askForCode(AppStart app, String email) {
        SignInView signIn = app.waitForScreen(SignInView.class, WAIT_MS);
        type(signIn, R.id.signInUsername, email);
        tap(signIn.findViewById(R.id.login));
        ConfirmEmailView confirm = app.waitForScreen(ConfirmEmailView.class, WAIT_MS);
        // Reaching the code screen is not enough: a code must also have been issued for this
        // e-mail.
        assertNotNull("code e-mailed", AWSMobileClient.lastCodeFor(email));
        return confirm;
    }

    private static void enterCode(ConfirmEmailView confirm, String code) {
        type(confirm, R.id.signInCodeEditText, code);
        // Fails here, rather than through a tap that silently does nothing, if the entered code
        // does not enable the button.
        assertTrue(confirm.findViewById(R.id.logIn).isEnabled());
        tap(confirm.findViewById(R.id.logIn));
    }

    private static void type(Activity screen, int id, String text) {
        screen.<TextView>findViewById(id).setText(text);
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
