/*
 * Checks that launching with a signed-in user lands on the main screen when onboarding is
 * completed and on the questionnaire when it is pending.
 */
package com.lanvito.views.splash;

import static org.junit.Assert.assertEquals;

import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.views.home.MainView;
import com.lanvito.views.signup_login.CompleteRegisterInformationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    @Test
    public void signedInUserWithCompletedOnboardingReachesMain() {
        Fixtures.signedIn("ana@example.com", "completed");
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);
    }

    @Test
    public void signedInUserWithPendingOnboardingReachesQuestionnaire() {
        // Only the onboarding status differs from the first test.
        Fixtures.signedIn("bo@example.com", "pending");
        AppStart app = AppStart.launch();
        app.waitForScreen(CompleteRegisterInformationView.class, 5000);
    }
}
