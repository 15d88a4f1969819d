// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (AWS Mobile Client SDK with a Cognito user
// pool and identity pool behind it): an in-process sign-in service holding its users in memory.
// signUp registers a user; signIn of a known e-mail starts a custom challenge and "e-mails" a
// one-time code to an outbox (lastCodeFor); confirmSignIn with that code signs the user in.
// Callbacks are posted to the main looper. Test hooks: lastCodeFor, expireSession, reset.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every user, code and session in memory, in the one instance that getInstance hands out.
 * None of it survives reset or a new process, unlike the real client, which talks to a Cognito
 * user pool and caches its tokens on the device.
 */
public final class AWSMobileClient {
    private static final class User {
        final String email;
        final String identityId = "local:" + UUID.randomUUID();
        final Map<String, String> attributes = new HashMap<>();

        User(String email) {
            this.email = email;
        }
    }

    private static AWSMobileClient instance;
    private static final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private User challenged;
    private User signedIn;
    private String idToken;
    private AWSCredentials credentials;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    /** Test hook: forgets every user, code and session. */
    public static synchronized void reset() {
        instance = null;
    }

    /** Test hook: the last one-time code "e-mailed" to this address, or null. */
    public static String lastCodeFor(String email) {
        AWSMobileClient client = getInstance();
        synchronized (client) {
            return client.outbox.get(key(email));
        }
    }

    /** Test hook: drops a pending challenge, as when its session times out on the server. */
    public static void expireSession() {
        AWSMobileClient client = getInstance();
        synchronized (client) {
            client.challenged = null;
        }
    }

    /**
     * The context is ignored, and only SIGNED_IN or SIGNED_OUT is ever reported. The real client
     * reads its configuration through the context and can report further states, such as tokens
     * that are no longer valid.
     */
    public synchronized void initialize(Context context, Callback<UserStateDetails> callback) {
        deliver(callback, new UserStateDetails(signedIn != null ? UserState.SIGNED_IN : UserState.SIGNED_OUT));
    }

    public synchronized void signUp(String username, String password, Map<String, String> userAttributes,
                                    Map<String, String> validationData, Callback<SignUpResult> callback) {
        if (users.containsKey(key(username))) {
            fail(callback, new UsernameExistsException("User already exists"));
            return;
        }
        User user = new User(username.trim());
        user.attributes.putAll(userAttributes);
        user.attributes.put("sub", UUID.randomUUID().toString());
        user.attributes.put("email", user.email);
        users.put(key(username), user);
        deliver(callback, new SignUpResult());
    }

    /**
     * The password and validation data are ignored, and any registered e-mail gets a fresh code
     * challenge. The real client sends the password to the user pool.
     */
    public synchronized void signIn(String username, String password, Map<String, String> validationData,
                                    Callback<SignInResult> callback) {
        User user = users.get(key(username));
        if (user == null) {
            fail(callback, new UserNotFoundException("User does not exist."));
            return;
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(random.nextInt(10));
        outbox.put(key(user.email), code.toString());
        challenged = user;
        deliver(callback, new SignInResult(SignInState.CUSTOM_CHALLENGE));
    }

    public synchronized void confirmSignIn(Map<String, String> signInChallengeResponse, Map<String, String> clientMetadata,
                                           Callback<SignInResult> callback) {
        if (challenged == null) {
            fail(callback, new NotAuthorizedException("Invalid session for the user, session is expired."));
            return;
        }
        String code = outbox.get(key(challenged.email));
        if (code == null || !code.equals(signInChallengeResponse.get("ANSWER"))) {
            deliver(callback, new SignInResult(SignInState.CUSTOM_CHALLENGE));
            return;
        }
        outbox.remove(key(challenged.email));
        signedIn = challenged;
        challenged = null;
        idToken = jwt(signedIn);
        // These keys are random strings that grant no access to anything, unlike the identity pool
        // credentials the real client obtains after sign-in.
        credentials = new BasicSessionCredentials("ASIA" + hex(8).toUpperCase(Locale.US), hex(20), idToken);
        deliver(callback, new SignInResult(SignInState.DONE));
    }

    public synchronized void getUserAttributes(Callback<Map<String, String>> callback) {
        if (signedIn == null) {
            fail(callback, new Exception("Operation requires a signed-in state"));
            return;
        }
        deliver(callback, new HashMap<>(signedIn.attributes));
    }

    /**
     * Every attribute, the e-mail included, is stored at once and no verification code is sent, so
     * a successful call always reports an empty list. The real user pool sends a code when a
     * verified attribute such as the e-mail changes.
     */
    public synchronized void updateUserAttributes(Map<String, String> userAttributes,
                                                  Callback<List<UserCodeDeliveryDetails>> callback) {
        if (signedIn == null) {
            fail(callback, new Exception("Operation requires a signed-in state"));
            return;
        }
        signedIn.attributes.putAll(userAttributes);
        deliver(callback, new ArrayList<UserCodeDeliveryDetails>());
    }

    public synchronized void signOut() {
        signedIn = null;
        challenged = null;
        idToken = null;
        credentials = null;
    }

    /** The signed-in user's e-mail, or null. */
    public synchronized String getUsername() {
        return signedIn != null ? signedIn.email : null;
    }

    public synchronized String getIdentityId() {
        return signedIn != null ? signedIn.identityId : null;
    }

    public synchronized Tokens getTokens() throws Exception {
        if (signedIn == null) throw new Exception("No cached session.");
        return new Tokens(idToken);
    }

    /** Credentials of the signed-in user, or null when nobody is signed in. */
    public synchronized AWSCredentials getAWSCredentials() {
        return credentials;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.US);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** An unsigned JWT carrying the user's sub and e-mail. */
    private static String jwt(User user) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        Map<String, Object> claims = new HashMap<>();
        claims.put("sub", user.attributes.get("sub"));
        claims.put("email", user.email);
        claims.put("exp", System.currentTimeMillis() / 1000 + 3600);
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(), flags) + "."
                + Base64.encodeToString(new JSONObject(claims).toString().getBytes(), flags) + ".";
    }

    private static <R> void deliver(final Callback<R> callback, final R result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    private static void fail(final Callback<?> callback, final Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
    }
}
