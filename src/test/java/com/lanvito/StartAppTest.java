package com.lanvito;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void freshInstallEndsOnSignIn() {
        AppStart app = AppStart.launch();
        System.out.println("screen reached: " + app.screen());
        // With nobody signed in, the splash leads to SignInView.
        assertEquals("SignInView", app.current().getClass().getSimpleName());
    }
}
