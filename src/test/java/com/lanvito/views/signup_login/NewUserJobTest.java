/*
 * Checks, at each step of a new user's first run, what the app has shown and written. This covers
 * the toast and code text once the wearable connects, the e-mailed code, the sign-in attributes,
 * and the onboarding status on the backend and in preferences after the questionnaire. The @Before
 * method resets both services and readies the phone to scan. The helpers type into fields, read
 * the onboarding status from the backend profile and fetch the latest alert.
 */
package com.lanvito.views.signup_login;

import static com.lanvito.AppStart.tap;
import static com.lanvito.Fixtures.attributes;
import static com.lanvito.Fixtures.prefs;
import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.MainView;
import com.lanvito.views.signup_login.onboarding.Charging1View;
import com.lanvito.views.signup_login.onboarding.Charging2View;
import com.lanvito.views.signup_login.onboarding.Charging3View;
import com.lanvito.views.signup_login.onboarding.ConnectView;
import com.lanvito.views.signup_login.onboarding.Using1View;
import com.lanvito.views.signup_login.onboarding.Using2View;
import com.lanvito.views.signup_login.onboarding.Using3View;
import com.lanvito.wearable.Wearable;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user: an unknown e-mail, the offer to create an account, the connect screen and charging
 * tips, a wearable found nearby, the code, the questionnaire, the usage tips, the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserJobTest {
    private static final long WAIT_MS = 5000;
    private static final String EMAIL = "dee@example.com";

    @Before
    public void freshServicesAndPhoneReadyToScan() {
        // Resetting both services first makes EMAIL unknown, so signing in offers to create an
        // account.
        AWSMobileClient.reset();
        GraphQLBackend.reset();
        Fixtures.phoneReadyToScan();
    }

    @Test
    public void newUserCreatesAnAccountWithANearbyWearableAndCompletesTheQuestionnaire() {
        AppStart app = AppStart.launch();
        SignInView signIn = app.waitForScreen(SignInView.class, WAIT_MS);
        type(signIn, R.id.signInUsername, EMAIL);
        tap(signIn.findViewById(R.id.login));
        app.run(200);
        // app.screen() doubles as the failure message, so a mismatch shows the whole screen text.
        assertTrue(app.screen(), app.screen().contains("[No account] [No account uses this e-mail. Create one?]"));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Create account"

        // The connect screen, then the charging tips, each offering to connect.
        tap(app.waitForScreen(ConnectView.class, WAIT_MS).findViewById(R.id.next));
        tap(app.waitForScreen(Charging1View.class, WAIT_MS).findViewById(R.id.next));
        tap(app.waitForScreen(Charging2View.class, WAIT_MS).findViewById(R.id.next));
        Charging3View charging3 = app.waitForScreen(Charging3View.class, WAIT_MS);

        // The wearable must be in range before Connect now is tapped; it starts advertising as
        // soon as it is installed.
        Wearable.install();
        tap(charging3.findViewById(R.id.connectNow));
        ConfirmEmailView confirm = app.waitForScreen(ConfirmEmailView.class, WAIT_MS);
        assertEquals("Wearable connected", toastText(R.id.successMsg));
        assertEquals("We sent a code to " + EMAIL + ". Enter it below.", text(confirm, R.id.signInCodeDesc));
        // A code on record for EMAIL shows the account exists by this point, before any code is
        // entered.
        assertNotNull("account created, code e-mailed", AWSMobileClient.lastCodeFor(EMAIL));

        type(confirm, R.id.signInCodeEditText, AWSMobileClient.lastCodeFor(EMAIL));
        tap(confirm.findViewById(R.id.logIn));
        CompleteRegisterInformationView questionnaire =
                app.waitForScreen(CompleteRegisterInformationView.class, WAIT_MS);
        // The status is pending while the questionnaire shows. It should turn completed only after
        // saving, which is polled for below.
        assertEquals("pending", onBoardingStatusOnTheBackend());

        type(questionnaire, R.id.editFirstName, "Dee");
        type(questionnaire, R.id.editLastName, "Silva");
        // Metric is chosen so the 70 typed is stored unchanged as the weight.
        questionnaire.findViewById(R.id.editMetric).performClick();
        type(questionnaire, R.id.editWeight, "70");
        tap(questionnaire.findViewById(R.id.save));

        Using1View using1 = app.waitForScreen(Using1View.class, WAIT_MS);
        Map<String, String> saved = attributes();
        assertEquals("Dee", saved.get("custom:first_name"));
        assertEquals("Silva", saved.get("custom:last_name"));
        assertEquals("70", saved.get("custom:weight"));
        assertEquals("metric", saved.get("custom:metric_unit"));
        // The backend update may land after the next screen appears, so it is polled for up to
        // WAIT_MS. The local preference is then expected to match.
        assertTrue(app.waitFor(() -> "completed".equals(onBoardingStatusOnTheBackend()), WAIT_MS));
        assertEquals("completed", prefs().getString("onBoardingStatus", null));

        tap(using1.findViewById(R.id.next));
        tap(app.waitForScreen(Using2View.class, WAIT_MS).findViewById(R.id.next));
        tap(app.waitForScreen(Using3View.class, WAIT_MS).findViewById(R.id.getStarted));
        app.waitForScreen(MainView.class, WAIT_MS);
        // The signed-in username is the e-mail the account was created with.
        assertEquals(EMAIL, AWSMobileClient.getInstance().getUsername());
    }

    @SuppressWarnings("unchecked")
    private static String onBoardingStatusOnTheBackend() {
        // Returns null when the account has no profile or the profile has no personalization map,
        // so waitFor keeps polling instead of throwing.
        Map<String, Object> profile = GraphQLBackend.account(EMAIL).profile;
        if (profile == null) return null;
        Map<String, Object> personalization = (Map<String, Object>) profile.get("personalization");
        return personalization == null ? null : (String) personalization.get("onBoardingStatus");
    }

    private static void type(Activity screen, int id, String text) {
        screen.<TextView>findViewById(id).setText(text);
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
