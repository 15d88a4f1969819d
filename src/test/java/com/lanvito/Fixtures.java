package com.lanvito;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.lanvito.handlers.GraphQLHandler;
import com.lanvito.models.globals.Globals;
import com.lanvito.wearable.Wearable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What a person did before the test: accounts on the sign-in and backend stand-ins, a paired
 * wearable; and what the app shows and stores, read back.
 */
public final class Fixtures {
    private Fixtures() {}

    /**
     * Registers the user and signs them in, as an earlier run of the app leaves them, with a profile
     * whose onboarding status is given. Returns the user's identity id.
     */
    public static String signedIn(String email, String onBoardingStatus) {
        // The app signs the previous user out before a sign-in.
        GraphQLHandler.Companion.logout();
        AWSMobileClient client = AWSMobileClient.getInstance();
        Map<String, String> attributes = new HashMap<>();
        attributes.put("email", email);
        attributes.put("custom:first_name", "Ana");
        attributes.put("custom:last_name", "Lima");
        client.signUp(email, "Passw0rd!", attributes, new HashMap<>(), expectSuccess());
        // The sign-in continues through a challenge, answered with the last code the sign-in
        // service issued for this email.
        client.signIn(email, "", null, expectSuccess());
        Map<String, String> answer = new HashMap<>();
        answer.put("ANSWER", AWSMobileClient.lastCodeFor(email));
        client.confirmSignIn(answer, new HashMap<>(), expectSuccess());
        // Runs the main-looper work of the sign-in before the identity id and subject are read.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> personalization = new HashMap<>();
        personalization.put("onBoardingStatus", onBoardingStatus);
        Map<String, Object> security = new HashMap<>();
        security.put("verificationID", client.getIdentityId());
        // pairedWearable bonds the wearable with this same hint, 7.
        security.put("verificationHint", 7);
        Map<String, Object> profile = new HashMap<>();
        profile.put("personalization", personalization);
        profile.put("security", security);
        GraphQLBackend.upsertProfile(email, signedInSubject(), profile);
        // The app process started before this sign-in and found nobody signed in; a phone would
        // have started it after. Its start-up check runs again from the splash.
        Globals.INSTANCE.setAWSinitialized(false);
        return client.getIdentityId();
    }

    /**
     * The user signed in before (onboarding completed) and the profile names their wearable, in range
     * and bonded to them, as the app's pairing left it. Bluetooth, location and its permission are on.
     */
    public static Wearable pairedWearable(String email) {
        String identity = signedIn(email, "completed");
        // Bonds the wearable to the identity id the sign-in returned.
        Wearable wearable = Wearable.install().bondTo(identity, 7);
        Map<String, Object> device = new HashMap<>();
        device.put("serialNumber", wearable.serial());
        device.put("bondingHint", wearable.bondingHint());
        // signedInSubject reads the user signed in just above, so this must follow signedIn.
        GraphQLBackend.upsertProfile(email, signedInSubject(),
                Collections.singletonMap("wearable", Collections.singletonList(device)));
        phoneReadyToScan();
        return wearable;
    }

    /** Bluetooth, location and its permission are on. */
    public static void phoneReadyToScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** The signed-in user's attributes at the sign-in service. */
    public static Map<String, String> attributes() {
        Map<String, String> attributes = new HashMap<>();
        // An error fails the test. The idle below runs the main-looper work, so the map is filled
        // before it is returned.
        AWSMobileClient.getInstance().getUserAttributes(new Callback<Map<String, String>>() {
            @Override public void onResult(Map<String, String> result) { attributes.putAll(result); }
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return attributes;
    }

    /** The signed-in user's `sub` attribute. */
    public static String signedInSubject() {
        // This is null if the attributes hold no sub.
        return attributes().get("sub");
    }

    /**
     * Results are ignored, and any error fails the test at once.
     */
    private static <R> Callback<R> expectSuccess() {
        return new Callback<R>() {
            @Override public void onResult(R result) {}
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        };
    }

    /** The text of the TextView with this id on the screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with this id below the view. */
    public static String text(View view, int id) {
        // Throws a ClassCastException if the view with this id is not a TextView, and a
        // NullPointerException if there is none.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id in the latest toast. */
    public static String toastText(int id) {
        // Throws if no toast was shown or the latest toast has no custom view.
        return text(ShadowToast.getLatestToast().getView(), id);
    }

    /** Whether the view shows whole on the screen: not hidden, not clipped, not squeezed. */
    public static boolean shownWhole(View view) {
        Rect visible = new Rect();
        // getGlobalVisibleRect gives the unclipped part. Matching width and height mean no part of
        // the view is clipped.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }

    /**
     * Whether the view, shown whole where it is in a window, draws this image file whole, at its own
     * size, in its middle: so the word on a button reads as it was made. Needs native graphics.
     */
    public static boolean showsImage(View view, int drawable) {
        Bitmap image = BitmapFactory.decodeResource(view.getResources(), drawable);
        // Centres the image: a 200 px wide view and a 120 px wide image give left 40.
        int left = (view.getWidth() - image.getWidth()) / 2;
        int top = (view.getHeight() - image.getHeight()) / 2;
        // A negative offset means the image is larger than the view. A view not attached to a
        // window skips the shown-whole check.
        if (left < 0 || top < 0 || (view.isAttachedToWindow() && !shownWhole(view))) return false;
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // The pixels must match exactly in ARGB, so any scaling, tint or blending fails.
                if (shown.getPixel(left + x, top + y) != image.getPixel(x, y)) return false;
            }
        }
        return true;
    }

    /** The app's preferences. */
    public static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        // The file name is the app_name string resource.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }
}
