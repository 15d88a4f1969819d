/*
 * Shows the settings screen for the paired wearable, with forget, restart, factory reset and
 * firmware update actions. onCreate wires the buttons, and onResume fills the labels and the
 * update badge from Globals each time the screen returns, so values changed elsewhere appear.
 * Restart and factory reset first check CommandRunner.connectionState and only show a toast when
 * the device is not connected. Each destructive action opens a confirmation popup from showPopup,
 * and its OK button hands the action to doAction. hasFirmware and firmwareCheck use the same test
 * for an available update, so the badge and the button agree.
 */
package com.lanvito.views.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.CommandRunner.ConnectionState
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.DeviceActionEnum
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.ToastUtils
import com.lanvito.views.connecting.ConnectionAwareAppCompatActivity
import com.lanvito.views.ota.FirmwareUpdateView

class DeviceDetailsView:  ConnectionAwareAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_detail)
        GeneralUtils.fullScreen(this)

        //BUTTONS
        findViewById<View>(R.id.forgotDevice).setOnClickListener {
            // Forget opens its popup without a connection check, because doAction skips the
            // device-side reset when disconnected and still clears the local state.
            showPopup(DeviceActionEnum.FORGET)
        }

        findViewById<View>(R.id.restartDevice).setOnClickListener {
            // Restart needs a live link, so when disconnected no popup appears and only the error
            // toast is shown.
            if (CommandRunner.connectionState == ConnectionState.CONNECTED) {
                showPopup(DeviceActionEnum.RESTART)
            } else {
                runOnUiThread {
                    ToastUtils.showToastError(getString(R.string.error_device_disconnected))
                }
            }
        }

        findViewById<View>(R.id.factoryResetDevice).setOnClickListener {
            // Same connection gate as restart, since a factory reset is also a command sent to the
            // device.
            if (CommandRunner.connectionState == ConnectionState.CONNECTED) {
                showPopup(DeviceActionEnum.FACTORY)
            } else {
                runOnUiThread {
                    ToastUtils.showToastError(getString(R.string.error_device_disconnected))
                }
            }
        }

        findViewById<View>(R.id.firmwareUpdate).setOnClickListener {
            firmwareCheck()
        }

    }

    /**
     * Runs from onResume rather than onCreate, so the firmware version shown is re-read from
     * Globals on every return to this screen.
     */
    private fun setData() {
        findViewById<View>(R.id.firmwareDevice).findViewById<TextView>(R.id.name).text = getString(R.string.device_firmware)
        findViewById<View>(R.id.firmwareDevice).findViewById<TextView>(R.id.version).text = Globals.firmwareVersion

        findViewById<View>(R.id.firmwareUpdate).findViewById<TextView>(R.id.name).text = getString(R.string.settings_firmware_update)

        findViewById<View>(R.id.forgotDevice).findViewById<TextView>(R.id.name).text = getString(R.string.device_forgot)
        findViewById<View>(R.id.restartDevice).findViewById<TextView>(R.id.name).text = getString(R.string.device_restart)

        findViewById<View>(R.id.factoryResetDevice).findViewById<TextView>(R.id.name).text = getString(R.string.device_factory_reset)
    }

    fun showPopup(action: DeviceActionEnum) {
        val popup = GeneralUtils.showPopup(this, R.layout.popup_device_action)

        when (action) {
            DeviceActionEnum.FORGET -> {
                // Forget and restart clear the body text and show only a title, while factory
                // reset also sets an explanatory body.
                popup.findViewById<TextView>(R.id.text).text = ""
                popup.findViewById<TextView>(R.id.title).text = getString(R.string.device_forgot_title)
            }
            DeviceActionEnum.RESTART -> {
                popup.findViewById<TextView>(R.id.text).text = ""
                popup.findViewById<TextView>(R.id.title).text = getString(R.string.device_restart_title)
            }
            DeviceActionEnum.FACTORY -> {
                popup.findViewById<TextView>(R.id.text).text = getString(R.string.factory_reset_text)
                popup.findViewById<TextView>(R.id.title).text = getString(R.string.device_factory_reset_title)
            }
            else -> {
            }
        }

        popup.findViewById<Button>(R.id.cancel).setOnClickListener {
            popup.dismiss()
        }

        // The action runs before the popup is dismissed, so any UI update in doAction happens
        // while the popup is still open.
        popup.findViewById<Button>(R.id.ok).setOnClickListener {
            doAction(action)
            popup.dismiss()
        }

    }

    private fun doAction(action: DeviceActionEnum) {
        when (action) {
            DeviceActionEnum.FORGET -> {
                // When the device is connected, forgetting it also factory-resets it, and then the
                // wearable, serial number and bonding hint are cleared locally in every case.
                if (CommandRunner.connectionState == ConnectionState.CONNECTED) {
                    CommandRunner.factoryReset()
                }
                Globals.wearable = null
                GraphQLHandler.updateWearable(true)
                Globals.firmwareVersion = "- -"
                Globals.serialNumber = ""
                Globals.bondingHint = ""

                // Refreshes the version label right away, because onResume does not run again
                // while this screen stays in front.
                findViewById<View>(R.id.firmwareDevice).findViewById<TextView>(R.id.version).text = Globals.firmwareVersion

            }
            DeviceActionEnum.RESTART -> {
                CommandRunner.restartDevice()
            }
            DeviceActionEnum.FACTORY -> {
                CommandRunner.factoryReset()
            }
            else -> {
            }
        }
    }

    private fun hasFirmware() {
        // The badge appears only when a latest version is set and the count is not zero. For
        // example, version set with count "2" shows a badge reading "2", while count "0" hides it.
        if (Globals.latestFirmware.version != "" && Globals.latestFirmware.count.toInt() != 0){
            findViewById<View>(R.id.firmwareUpdate).findViewById<TextView>(R.id.circle).visibility = View.VISIBLE
            findViewById<View>(R.id.firmwareUpdate).findViewById<TextView>(R.id.circle).text = Globals.latestFirmware.count
        } else {
            findViewById<View>(R.id.firmwareUpdate).findViewById<TextView>(R.id.circle).visibility = View.GONE
        }
    }

    private fun firmwareCheck() {
        // Same condition as hasFirmware, so the update screen opens only when the badge is
        // visible.
        if (Globals.latestFirmware.version != "" && Globals.latestFirmware.count.toInt() != 0) {
            startActivity(Intent(this, FirmwareUpdateView::class.java))
        } else {
            runOnUiThread {
                ToastUtils.showToastError(getString(R.string.error_no_update))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setData()
        hasFirmware()
    }

}
