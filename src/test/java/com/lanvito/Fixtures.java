package com.lanvito;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import java.util.HashMap;
import java.util.Map;

/** What a person did before the test: accounts on the sign-in and backend stand-ins. */
public final class Fixtures {
    private Fixtures() {}

    /**
     * Registers the user and signs them in, as an earlier run of the app leaves them, with a profile
     * whose onboarding status is given. Returns the user's identity id.
     */
    public static String signedIn(String email, String onBoardingStatus) {
        AWSMobileClient client = AWSMobileClient.getInstance();
        Map<String, String> attributes = new HashMap<>();
        attributes.put("email", email);
        attributes.put("custom:first_name", "Ana");
        attributes.put("custom:last_name", "Lima");
        client.signUp(email, "Passw0rd!", attributes, new HashMap<>(), ignore());
        client.signIn(email, "", null, ignore());
        Map<String, String> answer = new HashMap<>();
        answer.put("ANSWER", AWSMobileClient.lastCodeFor(email));
        client.confirmSignIn(answer, new HashMap<>(), ignore());
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> personalization = new HashMap<>();
        personalization.put("onBoardingStatus", onBoardingStatus);
        Map<String, Object> security = new HashMap<>();
        security.put("verificationID", client.getIdentityId());
        security.put("verificationHint", 7);
        Map<String, Object> profile = new HashMap<>();
        profile.put("personalization", personalization);
        profile.put("security", security);
        GraphQLBackend.upsertProfile(email, subject(email), profile);
        return client.getIdentityId();
    }

    /** The user's `sub` attribute. */
    public static String subject(String email) {
        String[] sub = new String[1];
        AWSMobileClient.getInstance().getUserAttributes(new Callback<Map<String, String>>() {
            @Override public void onResult(Map<String, String> result) { sub[0] = result.get("sub"); }
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return sub[0];
    }

    private static <R> Callback<R> ignore() {
        return new Callback<R>() {
            @Override public void onResult(R result) {}
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        };
    }
}
