/*
 * Shows the available firmware version and lets a signed-in user start the download and install;
 * any other user goes to SignInView with an error toast. The install button is enabled only while
 * CommandRunner is connected and the battery is charging or charged. checkDevice re-checks this on
 * resume and on every connection or battery broadcast. Error flags from
 * FirmwareDownloadAndInstallView show toasts, and an install error also relabels the button and is
 * passed back on retry. A firmwareDialog extra opens a prompt to install now or later, and
 * installing from it asks the server first, then waits for the newer-firmware broadcast before
 * moving on.
 */
package com.lanvito.views.ota

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.amazonaws.mobile.client.UserState
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.utils.ToastUtils
import com.lanvito.views.connecting.ConnectionAwareAppCompatActivity
import com.lanvito.views.home.MainView
import com.lanvito.views.signup_login.SignInView

class FirmwareUpdateView : ConnectionAwareAppCompatActivity() {

    //### PROPERTIES ################################################################################################
    private var extras: Bundle? = null
    /**
     * Set only by an errorInstalling extra; when true, startDownloadAndInstall forwards the flag
     * so the next screen installs the cached file instead of downloading it.
     */
    private var errorInstalling = false

    //### OVERRIDE FUNCTIONS ########################################################################################
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Only the dialog extra is read again for a new intent; checkErrors keeps reading the
            // intent the activity was created with.
            this.extras = intent.extras
            this.handleExtras()
        }
    }

    //On Create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other user state leads to SignInView, and no layout is set for this activity.
        if (Globals.userState == UserState.SIGNED_IN) {
            this.setContentView(R.layout.activity_firmware_update)
            GeneralUtils.fullScreen(this)

            this.extras = this.intent.extras
            this.setData()
            this.handleExtras()
            this.findViewById<Button>(R.id.firmwareDownloadAndInstall).setOnClickListener(object: OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    this@FirmwareUpdateView.downloadAndInstall()
                }
            })
            this.checkErrors()
        }
        else {
            this.startActivity(
                Intent(this, SignInView::class.java)
                    .putExtra("toastErrorMessage", this.getString(R.string.toast_error_update_firmware_notification))
            )
            this.finish()
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    //### PRIVATE FUNCTIONS ################################################################################################
    private fun setData() {
        this.findViewById<TextView>(R.id.firmwareVersion).text =
            this.getString(R.string.firmware_subtitle, Globals.latestFirmware.version)
    }

    //Show errors from a failed download or install
    private fun checkErrors() {
        // Reads the launch intent; if both flags are set, only errorDownloading is handled because
        // of the else-if.
        val extras = this.intent.extras
        if (extras != null) {
            //Error downloading firmware file
            if (extras.getBoolean("errorDownloading", false)) {
                ToastUtils.showToastError(this.getString(R.string.firmware_error_downloading_toast, Globals.latestFirmware.version))
            }

            else if (extras.getBoolean("errorInstalling", false)) {
                this.errorInstalling = true
                ToastUtils.showToastError(this.getString(R.string.firmware_error_installing_toast, Globals.latestFirmware.version))
                this.findViewById<Button>(R.id.firmwareDownloadAndInstall).text = this.getString(R.string.firmware_install)
            }
        }
    }

    /**
     * true asks the server for the latest version first; the broadcast_more_firmware reply then
     * calls startDownloadAndInstall.
     */
    private fun downloadAndInstall(needDownload: Boolean = false) {
        if (!needDownload) {
            this.startDownloadAndInstall()
        }
        else {
            GraphQLHandler.getLatestFirmwareVersion()
        }
    }

    private fun startDownloadAndInstall() {
        val intent = Intent(this, FirmwareDownloadAndInstallView::class.java)
        if (this.errorInstalling) intent.putExtra("errorInstalling", true)
        this.startActivity(intent)
        this.finish()
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    private fun checkDevice() {
        val onCharger = when (Globals.battery.state) {
            BatteryEnum.CHARGING, BatteryEnum.CHARGED -> {
                true
            }
            else -> {
                false
            }
        }

        // Example: connected and charging gives an enabled button at full opacity with the notice
        // hidden. Connected but not charging or charged gives a disabled button at half opacity
        // with the notice shown. Not connected gives a disabled button with the notice hidden,
        // whatever the battery state.
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            this.findViewById<Button>(R.id.firmwareDownloadAndInstall).isEnabled = onCharger
            this.findViewById<Button>(R.id.firmwareDownloadAndInstall).alpha = if (onCharger) 1f else 0.5f
            this.findViewById<TextView>(R.id.mustBeOnChargerText).alpha = if (!onCharger) 1f else 0f
        }
        else {
            this.findViewById<Button>(R.id.firmwareDownloadAndInstall).isEnabled = false
            this.findViewById<Button>(R.id.firmwareDownloadAndInstall).alpha = 0.5f
            this.findViewById<TextView>(R.id.mustBeOnChargerText).alpha = 0f
        }

    }

    override fun onResume() {
        super.onResume()
        // One receiver serves four actions and is removed in onPause, so these broadcasts update
        // the screen only while it is in the foreground.
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_receiver_device_connected)))
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_receiver_device_disconnected)))
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_receiver_battery)))
        this.registerReceiver(this.broadcastReceiver, IntentFilter(this.getString(R.string.broadcast_more_firmware)))
        // Broadcasts sent while the screen was paused were missed, so the connection and battery
        // state are read fresh here.
        this.checkDevice()
    }

    override fun onPause() {
        super.onPause()
        this.unregisterReceiver(this.broadcastReceiver)
    }

    private fun handleExtras() {
        if (this.extras != null) {
            //firmwareDialog
            if (this.extras!!.getString("firmwareDialog") != null) {
                val dialog = AlertDialog.Builder(this).create()
                // Inflated with no parent because dialog.setView attaches the view later.
                val dialogView = this.layoutInflater.inflate(R.layout.alert_update_firmware, null)
                dialogView.findViewById<TextView>(R.id.alertFirmwareVersion).text =
                    this.getString(R.string.firmware_version_dialog, Globals.latestFirmware.version)

                dialogView.findViewById<Button>(R.id.dialogInstallNowButton).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()
                        // Passing true makes downloadAndInstall ask the server again; the screen
                        // changes only when the broadcast_more_firmware reply reaches the
                        // receiver.
                        this@FirmwareUpdateView.downloadAndInstall(true)
                    }
                })

                dialogView.findViewById<Button>(R.id.dialogLaterButton).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()

                        val intent = Intent(this@FirmwareUpdateView, MainView::class.java)
                        // CLEAR_TASK removes the existing task, this screen included, which is why
                        // no finish() follows.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        this@FirmwareUpdateView.startActivity(intent)
                        this@FirmwareUpdateView.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    }
                })

                dialog.setView(dialogView)
                dialog.show()
            }
        }
    }

    private val broadcastReceiver: BroadcastReceiver? = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when(intent.action) {
                // Connect, disconnect and battery broadcasts all run checkDevice again, so the
                // button follows the current device state.
                this@FirmwareUpdateView.getString(R.string.broadcast_receiver_device_connected) -> {
                        this@FirmwareUpdateView.checkDevice()
                }
                this@FirmwareUpdateView.getString(R.string.broadcast_receiver_device_disconnected) -> {
                        this@FirmwareUpdateView.checkDevice()
                }
                this@FirmwareUpdateView.getString(R.string.broadcast_receiver_battery) -> {
                        this@FirmwareUpdateView.checkDevice()
                }
                this@FirmwareUpdateView.getString(R.string.broadcast_more_firmware) -> {
                    // Any newer-firmware broadcast received while the screen is resumed opens the
                    // download screen, whether or not the dialog started the query.
                    this@FirmwareUpdateView.startDownloadAndInstall()
                }
            }
        }
    }
}
