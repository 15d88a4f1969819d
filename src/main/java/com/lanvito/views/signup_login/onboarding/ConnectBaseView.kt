/*
 * Base activity that connects a device and then creates and signs in a profile for the email
 * passed in extras. Control runs checkLocationPermission, then checkBleAndLocation, then
 * lookForDevice. Permission results return through onRequestPermissionsResult, and Bluetooth and
 * settings results return through onActivityResult. Scan outcomes arrive as broadcasts, handled
 * only between onResume and onPause. A found device leads to createProfile, then signIn, then
 * ConfirmEmailView. The error dialogs offer a retry or a fallback to SignInView. The loading
 * dialog is shared state that each step replaces and the next callback dismisses.
 */
package com.lanvito.views.signup_login.onboarding

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.Scanner
import com.lanvito.interfaces.SignUpInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.Login
import com.lanvito.presenters.SignUpPresenter
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils
import com.lanvito.views.signup_login.ConfirmEmailView
import com.lanvito.views.signup_login.SignInView

open class ConnectBaseView: AppCompatActivity(), SignUpInterface.View {

    /**
     * Request codes let onActivityResult tell the location-settings return from the
     * Bluetooth-enable return.
     */
    private val REQUEST_ENABLE_LOCATION = 211
    private val REQUEST_ENABLE_BT = 212

    lateinit var extras: Bundle
    /**
     * Empty when the loginEmail extra is missing; it feeds both the create and the authenticate
     * queries.
     */
    lateinit var userEmail: String
    lateinit var loading: Dialog
    /**
     * The presenter gets this activity as its view and reports back through the overrides below,
     * which wrap UI work in runOnUiThread so they work whichever thread calls them.
     */
    internal val presenter = SignUpPresenter(this)

    /**
     * Request code for the permission request, matched again in onRequestPermissionsResult.
     */
    private var permissionAll = 0
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun signIn() {
        presenter.signIn(Login.AuthenticateQuery(userEmail))
    }

    override fun createProfile() {
        presenter.createProfile(Login.CreateUserQuery(userEmail))
    }

    override fun onSuccessCreateProfile() {
        // Chaining here makes the success path createProfile, then signIn, then onSuccessSignIn.
        signIn()
    }

    override fun onErrorCreateProfile(message: String) {
        runOnUiThread {
            loading.dismiss()
            DialogUtils.createDialogWithListeners(
                this,
                getString(R.string.create_account_error_title),
                getString(R.string.login_error_message),
                getString(R.string.try_again),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.cancel()
                    // A fresh dialog is needed because the previous one was dismissed when this
                    // error arrived.
                    loading = GeneralUtils.showLoading(this@ConnectBaseView)
                    createProfile()
                },
                getString(R.string.button_cancel),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.cancel()
                    // Cancel abandons onboarding and returns to the sign-in screen.
                    startSignInFlow()
                }
            ).show()
        }
    }

    override fun onSuccessSignIn() {
        runOnUiThread {
            loading.dismiss()
            val intent = Intent(this@ConnectBaseView, ConfirmEmailView::class.java)
            intent.putExtra("loginEmail", userEmail)
            startActivity(intent)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    override fun onErrorSignIn() {
        runOnUiThread {
            loading.dismiss()
            DialogUtils.createDialogWithListeners(
                this,
                getString(R.string.sign_in_error_title),
                getString(R.string.login_error_message),
                getString(R.string.try_again),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.cancel()
                    loading = GeneralUtils.showLoading(this@ConnectBaseView)
                    // Reads the same key and default as onCreate, so this sends the same email as
                    // userEmail.
                    presenter.signIn(Login.AuthenticateQuery(extras.getString("loginEmail","")))
                },
                getString(R.string.button_cancel),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.cancel()
                    startSignInFlow()
                }
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was started without any extras.
        extras = intent.extras!!
        userEmail = extras.getString("loginEmail", "")
    }

    private fun deviceFoundPopup() {
        runOnUiThread {
            ToastUtils.showToastSuccess(getString(R.string.device_connected))
            // The check matters when lookForDevice finds a connection already open: it calls here
            // without having shown a scan dialog, so loading may still be unset.
            if (::loading.isInitialized) loading.dismiss()
            loading = GeneralUtils.showLoading(this)
            createProfile()
        }
    }

    fun deviceNotFoundPopup() {
        runOnUiThread {
            if (::loading.isInitialized) loading.dismiss()
            ToastUtils.showToastError(getString(R.string.paired_error_text))
        }
    }

    fun checkLocationPermission() {
        // The first branch handles a missing permission and defers the rest to the permission
        // callback. The else branch continues to the Bluetooth and location checks.
        if (! GeneralUtils.hasLocationPermission(this)) {
            // True after an earlier denial, so the explanation dialog runs before the system
            // prompt is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                makePermissionRequest()
            } else {
                ActivityCompat.requestPermissions(this, permissions, permissionAll)
            }
        } else {
            checkBleAndLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionAll) {
            // An interrupted request delivers empty result arrays
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-entering the check now passes and continues to checkBleAndLocation. A denial
                // or an empty result stops the flow silently.
                checkLocationPermission()
            }
        }
    }

    private fun lookForDevice() {
        // Any state other than DISCONNECTED counts as a found device, so the scan is skipped.
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.DISCONNECTED) {
            // Cancelling the dialog stops the scan and clears the bonding globals through
            // cancelScan.
            loading = GeneralUtils.showCancellableLoading(this, DialogInterface.OnCancelListener {
                cancelScan()
            })
            // The outcome is delivered later as one of the two broadcasts handled by the receiver.
            Scanner.scanForUnbondedApollo()
        } else {
            deviceFoundPopup()
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Actions are compared with the same string resources used for the filter in onResume.
            // Any other action is ignored.
            when (intent!!.action) {
                getString(R.string.broadcast_receiver_device_found) -> {
                    deviceFoundPopup()
                }
                getString(R.string.broadcast_receiver_device_connect_error) -> {
                    deviceNotFoundPopup()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
    }

    fun checkBleAndLocation() {
        val isBt = GeneralUtils.isBluetoothEnabled()
        val isLocation = GeneralUtils.isLocationEnabled(this@ConnectBaseView)
        // Bluetooth is checked before location. Each unmet branch leaves this method, and the flow
        // resumes in onActivityResult.
        if (! isBt) {
            val intentBTEnabled = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intentBTEnabled, REQUEST_ENABLE_BT)
        } else if (! isLocation) {
            DialogUtils.createDialogWithListeners(
                this,
                null,
                getString(R.string.enable_location_settings_dialog),
                getString(R.string.button_ok),
                DialogInterface.OnClickListener { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // On return, onActivityResult tests the GPS provider before scanning.
                    startActivityForResult(intent, REQUEST_ENABLE_LOCATION)
                },
                getString(R.string.button_cancel),
                DialogInterface.OnClickListener{ dialogInterface, _ ->
                    dialogInterface.cancel()
                    ToastUtils.showToastError(getString(R.string.error_location_disabled))
                }).show()
        } else {
            lookForDevice()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                // Going back through checkLocationPermission rechecks the permission and location
                // before any scan.
                checkLocationPermission()
            } else {
                ToastUtils.showToastError(getString(R.string.error_ble_disabled))
            }
        } else if (requestCode == REQUEST_ENABLE_LOCATION) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is tested here. If it is on, scanning starts without
            // rechecking Bluetooth.
            if (! manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ToastUtils.showToastError(getString(R.string.error_location_disabled))
            } else {
                lookForDevice()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The filter holds both the device-found and the connect-error actions.
        val filter = IntentFilter(getString(R.string.broadcast_receiver_device_found))
        filter.addAction(getString(R.string.broadcast_receiver_device_connect_error))
        registerReceiver(broadcastReceiver, filter)
    }

    fun makePermissionRequest() {
        DialogUtils.createAlertDialogWithListener(
            this,
            getString(R.string.enable_location_permission_dialog),
            getString(R.string.button_ok),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.cancel()
                ActivityCompat.requestPermissions(this, permissions, permissionAll)
            }
        ).show()
    }

    override fun onBackPressed() {
        // Stops any running scan before the activity is popped.
        cancelScan()
        super.onBackPressed()
    }

    protected fun cancelScan() {
        Scanner.stopScanning()
        // Resets the globals to empty strings so a later attempt does not reuse values from an
        // abandoned scan.
        Globals.bondingHint = ""
        Globals.serialNumber = ""
    }

    internal fun startSignInFlow() {
        val intent = Intent(this, SignInView::class.java)
        // Together these flags reuse an existing SignInView in the task: activities above it,
        // including this one, are finished, and it receives the intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
