/*
 * Downloads the latest firmware package into the app's cache directory through FirmwarePresenter,
 * then flashes it to the connected device with the Nordic DFU library. A successful download leads
 * into updateFirmware, and the DFU service reports progress, errors and completion through
 * dfuListener. On completion the new version is stored in Globals and the user returns to
 * CheckingUpdatesView. A failed download or install sends the user to FirmwareUpdateView with a
 * flag naming the failure. Entering with the errorInstalling extra skips the download and installs
 * the cached file again.
 */
package com.lanvito.views.ota

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.DfuService
import com.lanvito.handlers.EventHandler
import com.lanvito.interfaces.FirmwareInterface
import com.lanvito.models.globals.Globals
import com.lanvito.presenters.FirmwarePresenter
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class FirmwareDownloadAndInstallView : AppCompatActivity(), FirmwareInterface.View {

    //### PROPERTIES ################################################################################################
    val filename = Globals.latestFirmware.filename
    /**
     * Takes this activity as its FirmwareInterface.View, and onProgressChange, onErrorDownloading
     * and onSuccessDownloading are that interface's overrides.
     */
    val presenter = FirmwarePresenter(this)

    //### OVERRIDE FUNCTIONS ########################################################################################
    //On Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_firmware_download_and_install)
        GeneralUtils.fullScreen(this)
        this.checkErrors()
        this.setData()
    }

    //### PRIVATE FUNCTIONS #########################################################################################
    private fun setData() {
        this.findViewById<TextView>(R.id.firmwareVersion).text = this.getString(R.string.firmware_subtitle,
            Globals.latestFirmware.version
        )
    }

    //Download firmware
    private fun checkErrors() {
        // No extras means a plain start from FirmwareUpdateView, so the file is downloaded to
        // cacheDir/filename, the same path updateFirmware later reads.
        val extras = this.intent.extras
        if (extras == null) {
            this.presenter.downloadFirmware(
                Globals.latestFirmware.filename,
                Globals.latestFirmware.bucket, "${this.cacheDir}/${this.filename}"
            )
        }
        else {
            //Error installing firmware file
            if (extras.getBoolean("errorInstalling", false)) {
                // Reuses the package from the earlier attempt: FirmwareUpdateView forwards
                // errorInstalling here, and the install restarts from the cached file without a
                // new download.
                this.onSuccessDownloading()
            }
        }
    }

    //### PUBLIC FUNCTIONS #########################################################################################
    //Report the update and go back to the update check
    public fun onCompleted() {
        EventHandler.sendEvent(EventHandler.buildFirmwareUpdatedEvent(Globals.latestFirmware.version))
        // This is set before the log call, which reads Globals.firmwareVersion, so the log records
        // the new version.
        Globals.firmwareVersion = Globals.latestFirmware.version

        this.findViewById<ProgressBar>(R.id.firmwareProgress).visibility = View.GONE
        this.findViewById<TextView>(R.id.firmwareVersionAction).visibility = View.GONE
        this.findViewById<TextView>(R.id.firmwareText).text = this.getString(R.string.firmware_success)

        ToastUtils.showToastSuccess(this.getString(R.string.firmware_success_toast, Globals.latestFirmware.version))
        this.findViewById<TextView>(R.id.firmwareText).visibility = View.VISIBLE

        CommandRunner.logger.i("Firmware update completed", null, hashMapOf(
            "version" to Globals.firmwareVersion
        ))

        // CheckingUpdatesView queries the server again and then shows whether more firmware is
        // available.
        this.startActivity(Intent(this, CheckingUpdatesView::class.java))
        this.finish()
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    //Progress change
    public override fun onProgressChange(percent: Int) {
        this.findViewById<ProgressBar>(R.id.firmwareProgress).progress = percent
    }

    //Error installing firmware file
    public fun onErrorInstalling() {
        this.findViewById<TextView>(R.id.firmwareText).visibility = View.GONE
        val intent = Intent(this, FirmwareUpdateView::class.java)
        // FirmwareUpdateView reads this flag to show an install-error toast and relabel its
        // button, and it passes the flag back here when the user retries.
        intent.putExtra("errorInstalling", true)
        this.startActivity(intent)
        this.finish()
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    //Failed to download
    public override fun onErrorDownloading() {
        val intent = Intent(this, FirmwareUpdateView::class.java)
        intent.putExtra("errorDownloading", true)
        this.startActivity(intent)
        this.finish()
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    //Success downloading
    public override fun onSuccessDownloading() {
        this.findViewById<TextView>(R.id.firmwareVersionAction).text = this.getString(R.string.firmware_installing)
        this.findViewById<ProgressBar>(R.id.firmwareProgress).progress = 0
        // Resets the bar to 0 so that it now tracks install progress from the DFU listener.
        this.updateFirmware("${this.cacheDir}/${this.filename}")
    }

    //Update FW
    private fun updateFirmware(path: String){
        // If CommandRunner has no device, nothing starts and no listener callback follows.
        CommandRunner.device?.let { device ->
            CommandRunner.logger.i("Updating firmware")
            // Keeps the bond after the update, sends the file as a zip package, runs the DFU
            // service without foreground status and allows the experimental buttonless Secure DFU
            // service.
            val starter = DfuServiceInitiator(device.address)
                .setDeviceName(device.name)
                .setKeepBond(true)
                .setZip(path)
                .setForeground(false)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            starter.start(this.applicationContext, DfuService::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered on resume but removed only in onDestroy, so DFU callbacks
        // still reach this activity while it is paused.
        DfuServiceListenerHelper.registerProgressListener(this, this.dfuListener)
    }

    //On Destroy
    override fun onDestroy() {
        super.onDestroy()
        DfuServiceListenerHelper.unregisterProgressListener(this, this.dfuListener)
    }

    //### LISTENERS #################################################################################################
    private val dfuListener = object: DfuProgressListenerAdapter() {

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            // Every DFU error takes the same errorInstalling route, whatever its error code or
            // type.
            this@FirmwareDownloadAndInstallView.onErrorInstalling()
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            // Writes to the same bar that onProgressChange sets.
            findViewById<ProgressBar>(R.id.firmwareProgress).progress = percent
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal)
        }
        override fun onDfuCompleted(deviceAddress: String) {
            this@FirmwareDownloadAndInstallView.onCompleted()
        }
    }
}
