/*
 * Base activity that keeps a set of full-screen overlays in step with the Bluetooth connection
 * state and with whether Bluetooth, location and the location permission are available. While
 * resumed, it listens for the app's connection-state broadcast and for Bluetooth adapter changes.
 * On every resume it also applies the state held by CommandRunner, because broadcasts sent while
 * paused are not received. Overlays react only for a signed-in user, and successful Bluetooth or
 * location results from system screens restart scanning through ScanThread.
 */
package com.lanvito.views.connecting

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.amazonaws.mobile.client.UserState
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.CommandRunner.ConnectionState
import com.lanvito.bluetooth.ScanThread
import com.lanvito.bluetooth.Scanner
import com.lanvito.models.globals.Globals
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils

open class ConnectionAwareAppCompatActivity : AppCompatActivity() {

    /**
     * Request codes that onActivityResult uses to tell a Bluetooth-enable result from a location
     * one.
     */
    private val REQUEST_ENABLE_LOCATION = 311
    private val REQUEST_ENABLE_BT = 312

    /**
     * Request code passed with the permission request; only fine location is asked for.
     */
    private val permissionAll = 1
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * One receiver serves two actions: the app's own connection-state broadcast, and adapter
     * changes. For adapter changes, only the switch to STATE_OFF matters, so turning Bluetooth off
     * brings up the settings overlay; a missing state extra reads as -1 and is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                getString(R.string.broadcast_connection_state_changed) -> {
                    onConnectionStateChanged(intent)
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    if (state == BluetoothAdapter.STATE_OFF) {
                        checkBleAndLocation()
                    }
                }
            }
        }
    }

    private fun onConnectionStateChanged(intent: Intent) {
        // A missing extra makes the non-null assertion throw, and an unknown name makes valueOf
        // throw. Both are swallowed, leaving null, which reactToConnectionState ignores.
        val newConnectionStateString = intent.getStringExtra("newConnectionState")

        var newConnectionState : ConnectionState? = null
        try {
            newConnectionState = ConnectionState.valueOf(newConnectionStateString!!)
        } catch (_ : Exception) {}

        reactToConnectionState(newConnectionState)
    }

    private fun reactToConnectionState(currentConnectionState: ConnectionState?) {
        // Nothing happens unless the user is signed in and the state is known.
        if(Globals.userState == UserState.SIGNED_IN && currentConnectionState != null) {
            when (currentConnectionState) {
                // show/update Connecting Overlay
                ConnectionState.SCANNING, ConnectionState.CONNECTING, ConnectionState.DISCONNECTED -> {

                    // The timeout and factory-reset overlays are removed first, so the connecting
                    // overlay is the only one showing while a connection is under way. Its content
                    // is then updated for the exact state on the UI thread.
                    ConnectionTimeoutOverlay.dismissConnectionTimeoutOverlay(supportFragmentManager)
                    FactoryResetOverlay.dismissFactoryResetOverlay(supportFragmentManager)

                    ConnectingOverlay.showConnectingOverlay(supportFragmentManager)

                    runOnUiThread {
                        ConnectingOverlay.updateConnectingOverlay(currentConnectionState)
                    }
                }

                // dismiss all overlays
                ConnectionState.CONNECTED -> {
                    runOnUiThread {
                        PermissionSettingsOverlay.dismissPermissionSettingsOverlay(supportFragmentManager)
                        ConnectionTimeoutOverlay.dismissConnectionTimeoutOverlay(supportFragmentManager)
                        FactoryResetOverlay.dismissFactoryResetOverlay(supportFragmentManager)
                        // The connecting overlay receives the CONNECTED state before it is
                        // dismissed.
                        ConnectingOverlay.updateConnectingOverlay(currentConnectionState)
                        ConnectingOverlay.dismissConnectingOverlay(supportFragmentManager)
                    }

                }
                ConnectionState.TIMEOUT -> {
                    // Scanning stops before the timeout overlay appears; the overlay's retry
                    // button starts a new scan.
                    Scanner.stopScanning()

                    // show/update Timeout Overlay
                    ConnectionTimeoutOverlay.showConnectionTimeoutOverlay(supportFragmentManager)
                }
                ConnectionState.FACTORY_RESET -> {
                    // As for a timeout, scanning stops before this overlay is shown.
                    Scanner.stopScanning()

                    // show FactoryReset Overlay
                    FactoryResetOverlay.showFactoryResetOverlay(supportFragmentManager)
                }
                else -> {}
            }
        }
    }

    fun checkBleAndLocation() {
        //  Check if BLE enabled
        val isBluetoothEnabled = GeneralUtils.isBluetoothEnabled()

        //  Check if Location enabled
        val isLocationEnabled = GeneralUtils.isLocationEnabled(this)

        // if BLE and/or Location disabled
        if (!isBluetoothEnabled || !isLocationEnabled) {
            PermissionSettingsOverlay.showPermissionSettingsOverlay(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            // A refused Bluetooth request only shows an error and leaves the settings overlay up;
            // on success the overlay goes away and scanning restarts.
            if (resultCode != Activity.RESULT_OK) {
                ToastUtils.showToastError(getString(R.string.error_ble_disabled))
            } else {
                PermissionSettingsOverlay.dismissPermissionSettingsOverlay(supportFragmentManager)
                ScanThread.startThread()
            }
        } else if (requestCode == REQUEST_ENABLE_LOCATION) {
            // The location result code is not checked; what counts is whether the GPS provider is
            // now on.
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ToastUtils.showToastError(getString(R.string.error_location_disabled))
            } else {
                PermissionSettingsOverlay.dismissPermissionSettingsOverlay(supportFragmentManager)
                ScanThread.startThread()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These two overlays are cleared on every resume and shown again below only if the current
        // state or settings still call for them.
        PermissionSettingsOverlay.dismissPermissionSettingsOverlay(supportFragmentManager)
        ConnectionTimeoutOverlay.dismissConnectionTimeoutOverlay(supportFragmentManager)
        // The same receiver is registered once per action; the single unregisterReceiver in
        // onPause removes both filters.
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_connection_state_changed)))
        registerReceiver(broadcastReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        reactToConnectionState(CommandRunner.connectionState)

        // check if location permission is granted
        if (!GeneralUtils.hasLocationPermission(this)) {
            // check if we still need to show reason for location permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                makePermissionRequest()
            } else { // request the permission directly
                ActivityCompat.requestPermissions(this, permissions, permissionAll)
            }
        } else { // location is allowed
            // check: BLE and Location enabled? If not, show the permission settings overlay
            checkBleAndLocation()
        }
    }

    fun makePermissionRequest() {
        // AlertDialog with message and listener
        DialogUtils.createAlertDialogWithListener(
            this,
            getString(R.string.enable_location_permission_dialog),
            getString(R.string.button_ok),
            DialogInterface.OnClickListener { dialog, _ ->
                // close this dialog
                dialog.cancel()

                // display system permission dialog
                ActivityCompat.requestPermissions(this, permissions, permissionAll)
            }
        ).show()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is attached only while the
        // activity is in the foreground.
        unregisterReceiver(broadcastReceiver)
    }
}
