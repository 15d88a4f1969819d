/*
 * Feeds three data-only push messages straight into the app's Firebase messaging service while a
 * user is signed in. One has no user id, one targets another user, and one targets the signed-in
 * user and is marked as a firmware update. Only the first and last may become notifications. The
 * firmware one's content intent is then fired and the update dialog is followed into the install
 * screen. Firmware 1.1.0 is registered on the backend and its zip written under the transfer root
 * beforehand, so that version is the one offered.
 */
package com.lanvito.services;

import static com.lanvito.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.views.home.MainView;
import com.lanvito.views.ota.FirmwareDownloadAndInstallView;
import com.lanvito.views.ota.FirmwareUpdateView;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push messages as Firebase hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * A fresh temporary folder per test holds the firmware file and is removed afterwards, so
     * nothing carries over between runs.
     */
    @Rule public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void pushesForEveryoneAndForTheUserNotifyAndTheFirmwareOneOpensTheUpdateDialog() throws Exception {
        GraphQLBackend.addFirmware("1.1.0", "firmware-bucket", "apollo-1.1.0.json");
        // The backend entry names a bucket and a json key, while the file written is the zip of
        // the same base name inside a folder named after the bucket.
        Files.write(new File(storage.newFolder("firmware-bucket"), "apollo-1.1.0.zip").toPath(), new byte[1024]);
        TransferUtility.setLocalRoot(storage.getRoot());
        Fixtures.signedIn("una@example.com", "completed");
        // The signed-in subject is the user id a targeted push must carry to be shown; a random
        // UUID gives an id that will not match it.
        String sub = Fixtures.signedInSubject();
        String otherSub = UUID.randomUUID().toString();
        AppStart app = AppStart.launch();
        app.waitForScreen(MainView.class, 5000);

        ApolloFirebaseMessagingService service =
                Robolectric.buildService(ApolloFirebaseMessagingService.class).create().get();
        // A push without USER_ID goes to everyone, one carrying another subject must be dropped,
        // and one carrying the signed-in subject is shown; the third also carries the
        // FIRMWARE_UPDATE category.
        service.onMessageReceived(push(null, "Wave of the week", null));
        service.onMessageReceived(push(otherSub, "Hello Otto", null));
        service.onMessageReceived(push(sub, "New firmware", "FIRMWARE_UPDATE"));
        // Running the app lets the service's work finish before the posted notifications are read.
        app.run(200);

        NotificationManager manager =
                (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> titles = new HashSet<>();
        PendingIntent firmware = null;
        // Titles go into a set so the check ignores posting order, and the firmware notification's
        // content intent is kept for the next step.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            titles.add(title);
            if ("New firmware".equals(title)) firmware = notification.contentIntent;
        }
        // Exactly two titles prove that the push for the other subject posted nothing.
        assertEquals(new HashSet<>(Arrays.asList("Wave of the week", "New firmware")), titles);

        // Sending the pending intent acts as tapping the notification; it must bring up the
        // firmware update screen with its install question.
        firmware.send();
        app.waitForScreen(FirmwareUpdateView.class, 2000);
        assertTrue(app.screen(), app.screen().contains("is available. Install it now?"));
        // The latest dialog is the update prompt, and pressing install must open the download and
        // install screen showing the offered version.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogInstallNowButton).performClick();
        FirmwareDownloadAndInstallView install = app.waitForScreen(FirmwareDownloadAndInstallView.class, 2000);
        assertEquals("Firmware version 1.1.0", text(install, R.id.firmwareVersion));
    }

    /**
     * Builds a data-only RemoteMessage; USER_ID and category are left out when null, so the
     * service sees those keys as absent rather than empty.
     */
    private static RemoteMessage push(String userId, String title, String category) {
        Map<String, String> data = new HashMap<>();
        if (userId != null) data.put("USER_ID", userId);
        data.put("title", title);
        data.put("body", "Open the app to see more");
        if (category != null) data.put("category", category);
        return new RemoteMessage(data);
    }
}
