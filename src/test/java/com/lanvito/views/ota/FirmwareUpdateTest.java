/*
 * Runs the whole update in one ordered test. A 150,000-byte image goes into a temporary bucket
 * folder that TransferUtility is pointed at, firmware 1.1.0 is registered, and a wearable on 1.0.0
 * is paired. The test accepts the home offer and sees install stay disabled until the wearable
 * reports charging. It then checks that the download lands byte for byte in the app cache and that
 * the DFU service starts with that file. Progress, an error and completion are injected as local
 * broadcasts through dfuReports. The retry after the error must reuse the cached path, and
 * completion must lead to the checking screen and a FirmwareUpdated event in the backend.
 */
package com.lanvito.views.ota;

import static com.lanvito.Fixtures.text;
import static com.lanvito.Fixtures.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.lanvito.AppStart;
import com.lanvito.Fixtures;
import com.lanvito.R;
import com.lanvito.bluetooth.DfuService;
import com.lanvito.protobuf.SimpleProtoc.ChargingState;
import com.lanvito.views.home.MainView;
import com.lanvito.wearable.Wearable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import no.nordicsemi.android.dfu.DfuBaseService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update a person starts from the home screen's offer: download from storage, install over
 * Nordic's DFU service (whose progress, error and completion the host reports as the service
 * would), a retry after a failed install, and the check that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    /**
     * JUnit creates this folder for each test and deletes it afterwards; setLocalRoot points
     * TransferUtility at it.
     */
    @Rule public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void updateDownloadsThenInstallsOverDfuAndRetriesAfterAnError() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        byte[] image = new byte[150_000];
        // Each byte holds i cast to byte, so the values repeat every 256; for example, index 300
        // holds 44. A truncated or shifted copy therefore fails assertArrayEquals, which an
        // all-zero image would not catch.
        for (int i = 0; i < image.length; i++) image[i] = (byte) i;
        File bucket = storage.newFolder("firmware-bucket");
        Files.write(new File(bucket, "apollo-1.1.0.zip").toPath(), image);
        TransferUtility.setLocalRoot(storage.getRoot());
        GraphQLBackend.addFirmware("1.1.0", "firmware-bucket", "apollo-1.1.0.json");
        Wearable wearable = Fixtures.pairedWearable("ivo@example.com").battery(80, 3.96f, ChargingState.NotCharging)
                .version("1.0.0");

        AppStart start = AppStart.launch();
        start.waitForScreen(MainView.class, 5000);
        assertTrue("update offered: " + start.screen(),
                start.waitFor(() -> start.screen().contains("A new firmware version is available."), 12_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Off the charger the update cannot start.
        FirmwareUpdateView update = start.waitForScreen(FirmwareUpdateView.class, 2000);
        Button install = update.findViewById(R.id.firmwareDownloadAndInstall);
        // Off the charger, install is disabled and the charger warning is fully opaque: alpha 1,
        // checked with a delta of 0.
        assertFalse(install.isEnabled());
        assertEquals(1f, update.findViewById(R.id.mustBeOnChargerText).getAlpha(), 0f);
        // signalBattery sends the new charging state, and install must become enabled within the
        // wait.
        wearable.battery(90, 4.1f, ChargingState.Charging).signalBattery();
        assertTrue(start.waitFor(install::isEnabled, 2000));

        install.performClick();
        FirmwareDownloadAndInstallView progress = start.waitForScreen(FirmwareDownloadAndInstallView.class, 2000);
        // nextDfuStart takes intents from the started-service queue, so each call uses up the DFU
        // start it finds.
        Intent dfu = nextDfuStart(start);
        File downloaded = new File(app.getCacheDir(), "apollo-1.1.0.zip");
        assertEquals(downloaded.getPath(), dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        // The copy in the app cache must equal the source image byte for byte.
        assertArrayEquals(image, Files.readAllBytes(downloaded.toPath()));
        assertEquals("Installing", text(progress, R.id.firmwareVersionAction));

        dfuReports(new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DATA, 40));
        start.run(100);
        // A progress report of 40 must show on the bar after a run of 100.
        assertEquals(40, ((ProgressBar) progress.findViewById(R.id.firmwareProgress)).getProgress());

        // The link drops mid-install: back on the update screen, which now offers the install only.
        dfuReports(new Intent(DfuBaseService.BROADCAST_ERROR)
                .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_DEVICE_DISCONNECTED)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_COMMUNICATION_STATE));
        // The disconnect error must return the app to FirmwareUpdateView with an error toast. The
        // button is read again from the new screen, where its text must now be "Install".
        update = start.waitForScreen(FirmwareUpdateView.class, 2000);
        assertEquals("Could not install firmware 1.1.0", toastText(R.id.errorMsg));
        install = update.findViewById(R.id.firmwareDownloadAndInstall);
        assertEquals("Install", install.getText().toString());
        start.run(900);
        install.performClick();

        start.waitForScreen(FirmwareDownloadAndInstallView.class, 2000);
        // The retry must start DFU with the same cached path.
        assertEquals(downloaded.getPath(), nextDfuStart(start).getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        // Completion arrives as a progress report whose value is PROGRESS_COMPLETED.
        dfuReports(new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED));
        CheckingUpdatesView check = start.waitForScreen(CheckingUpdatesView.class, 2000);
        assertEquals("Firmware 1.1.0 installed", toastText(R.id.successMsg));
        assertTrue(start.waitFor(() -> ((TextView) check.findViewById(R.id.checkingText)).getText()
                .toString().equals("Firmware is up to date"), 2000));
        // The backend account's events must include a FirmwareUpdated event whose data, as text,
        // contains 1.1.0. Because of the |=, one match is enough.
        boolean reported = false;
        for (Map<String, Object> event : GraphQLBackend.account("ivo@example.com").events) {
            reported |= "FirmwareUpdated".equals(event.get("eventType")) && String.valueOf(event.get("data")).contains("1.1.0");
        }
        assertTrue(reported);
    }

    /** The next start of Nordic's DFU service: for the wearable, keeping its bond. */
    private static Intent nextDfuStart(AppStart app) {
        // The one-slot array lets the lambda keep what it found. The loop drains started intents
        // until a DfuService start appears or the queue is empty, and drops the starts of other
        // services. The found intent must carry the wearable's address and keep-bond set to true.
        Intent[] started = new Intent[1];
        assertTrue("DFU service started", app.waitFor(() -> {
            Intent next;
            while (started[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DfuService.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        }, 2000));
        assertEquals(Wearable.ADDRESS, started[0].getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertTrue(started[0].getBooleanExtra(DfuBaseService.EXTRA_KEEP_BOND, false));
        return started[0];
    }

    /** What Nordic's DFU service broadcasts locally about the wearable's update. */
    private static void dfuReports(Intent report) {
        // Adds the wearable's address to the report and sends it through LocalBroadcastManager, so
        // only receivers registered there receive it.
        report.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, Wearable.ADDRESS);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(report);
    }
}
