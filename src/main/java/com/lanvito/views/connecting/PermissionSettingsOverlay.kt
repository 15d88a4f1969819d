/*
 * Shows a single overlay that blocks connecting while Bluetooth or location is off. It sends the
 * user to the matching system screen and starts the scan thread once both are on. A static
 * companion field limits it to one instance, in the same way as the factory-reset overlay.
 * onViewCreated picks the content and reuses one button for either prompt. If neither check fails,
 * the overlay removes itself and starts scanning.
 */
package com.lanvito.views.connecting

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.ScanThread.startThread
import com.lanvito.utils.GeneralUtils.Companion.isBluetoothEnabled
import com.lanvito.utils.GeneralUtils.Companion.isLocationEnabled

class PermissionSettingsOverlay : Fragment() {

    /**
     * Request codes passed to startActivityForResult for the location-settings and
     * enable-Bluetooth screens.
     */
    private val REQUEST_ENABLE_LOCATION = 311
    private val REQUEST_ENABLE_BT = 312

    companion object {
        private var permissionSettingsOverlay: PermissionSettingsOverlay? =
            null

        fun showPermissionSettingsOverlay(fragmentManager: FragmentManager) {
            // The static field keeps a single overlay on screen; it is cleared by
            // dismissPermissionSettingsOverlay or when the overlay is destroyed.
            if (permissionSettingsOverlay == null) {
                permissionSettingsOverlay = PermissionSettingsOverlay()
                fragmentManager.beginTransaction().setCustomAnimations(
                    android.R.animator.fade_in,
                    android.R.animator.fade_out,
                    android.R.animator.fade_in,
                    android.R.animator.fade_out
                ).add(
                    android.R.id.content,
                    permissionSettingsOverlay!!
                ).addToBackStack(null).commit()
            }
        }

        /**
         * Only pops the back stack when an overlay is recorded. popBackStack removes the newest
         * entry, which is this overlay only if nothing was pushed after it.
         */
        fun dismissPermissionSettingsOverlay(fragmentManager: FragmentManager?) {
            if (permissionSettingsOverlay != null) {
                permissionSettingsOverlay = null
                fragmentManager?.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.permission_settings_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.connectingMenu).setOnClickListener {
            OptionsMenuDialog.display(fragmentManager)
        }

        // The checks run once per view creation, and Bluetooth is checked first. Example: with
        // both off, the Bluetooth prompt is shown, and location is only checked when the view is
        // built again with Bluetooth on. activity!! throws if the fragment is detached.
        if (!isBluetoothEnabled()) {
            CommandRunner.logger.i("Bluetooth not available overlay")
            requireView().findViewById<ImageView>(R.id.ivError)
                .setBackgroundResource(R.drawable.bluetooth_icon)
            requireView().findViewById<TextView>(R.id.title).text =
                getString(R.string.ble_error_title)
            requireView().findViewById<TextView>(R.id.desc).text = getString(R.string.ble_error_desc)
            requireView().findViewById<Button>(R.id.tryConnectionAgain).text =
                getString(R.string.btn_bluetooth)
            // The same button is relabelled and given its action in each branch, so it always
            // matches the prompt shown.
            requireView().findViewById<Button>(R.id.tryConnectionAgain).setOnClickListener(View.OnClickListener {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            })
        } else if (!isLocationEnabled(activity!!)) {
            CommandRunner.logger.i("Location not available overlay")
            requireView().findViewById<ImageView>(R.id.ivError)
                .setBackgroundResource(R.drawable.location_icon)
            requireView().findViewById<TextView>(R.id.title).text =
                getString(R.string.location_error_title)
            requireView().findViewById<TextView>(R.id.desc).text =
                getString(R.string.location_error_desc)
            requireView().findViewById<Button>(R.id.tryConnectionAgain).text =
                getString(R.string.btn_location)
            requireView().findViewById<Button>(R.id.tryConnectionAgain).setOnClickListener(View.OnClickListener {
                val enableLocationIntent = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
                startActivityForResult(enableLocationIntent, REQUEST_ENABLE_LOCATION)
            })
        } else {
            // The overlay dismisses itself straight from view creation when nothing is missing.
            // This only pops the back stack if this overlay was recorded by
            // showPermissionSettingsOverlay.
            dismissPermissionSettingsOverlay(fragmentManager)
            startThread()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The record is kept across configuration changes so the recreated overlay still blocks
        // duplicates. The identity check stops an older instance from clearing a newer one's
        // record.
        if (permissionSettingsOverlay === this && activity?.isChangingConfigurations != true) {
            permissionSettingsOverlay = null
        }
    }

}
