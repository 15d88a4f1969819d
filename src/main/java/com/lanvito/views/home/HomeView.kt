/*
 * Shows a home screen with a two-column grid of goals, the connection and battery state of a
 * Bluetooth device, and a firmware-update notice. One broadcast receiver is registered in onResume
 * and removed in onPause. It redraws the status on connect, disconnect and battery broadcasts. On
 * the firmware broadcast it shows or hides the notifier and schedules a reminder dialog two
 * seconds later on a Timer. onStart swaps in a fresh timer and onStop cancels it, so a pending
 * check is dropped once the fragment stops. All status values are read from Globals each time the
 * screen is redrawn.
 */
package com.lanvito.views.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.lanvito.R
import com.lanvito.adapters.HomeAdapter
import com.lanvito.bluetooth.ScanThread
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.GridDecoration
import com.lanvito.views.ota.FirmwareUpdateView
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.fragment_home.view.*

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class HomeView : Fragment() {

    /**
     * A single receiver serves all four actions registered in onResume, telling them apart by
     * comparing the action against string resources; connect, disconnect and battery actions share
     * one redraw path.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            if (action == getString(R.string.broadcast_receiver_device_connected) ||
                action == getString(R.string.broadcast_receiver_device_disconnected) ||
                action == getString(R.string.broadcast_receiver_battery)
            ) {
                updateDeviceStatus()
            } else if (action == getString(R.string.broadcast_more_firmware)) {
                setFirmwareState()
                try {
                    // The task runs on the Timer's own thread, so it switches to the UI thread
                    // before touching views; schedule throws IllegalStateException on a cancelled
                    // timer, which is caught here.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity!!.runOnUiThread {
                                checkFirmwareUpgrade()
                            }
                        }
                    }, 2000)
                } catch (e: IllegalStateException) {
                    //timer was cancelled in onStop
                }
            }
        }
    }

    /**
     * Held in a var because a cancelled Timer cannot schedule again, so onStart replaces it with a
     * new instance.
     */
    private var timer = Timer()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //recyclerview settings
        homeViewRecyclerView.layoutManager = GridLayoutManager(context, 2)
        homeViewRecyclerView.addItemDecoration(
            GridDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.home_grid_spacing
                ),
                resources.getDimensionPixelSize(
                    R.dimen.home_grid_spacing_top
                )
            )
        )
        // toList copies the goals at view creation, so later changes to
        // Globals.waveDefinition.goals are not shown until the view is created again.
        homeViewRecyclerView.adapter =
            HomeAdapter(Globals.waveDefinition.goals.toList(), activity!!)

        //status connection check
        loadBatteryInfo()

        //open device status
        statusLayout.setOnClickListener {
            activity!!.startActivity(Intent(activity!!, DeviceDetailsView::class.java))
        }

        //re-enable bottom navigation
        activity!!.runOnUiThread {
            GeneralUtils.enableDisableBottomView(true, activity!!.findViewById<BottomNavigationView>(R.id.navigation))
        }

        firmwareNotifier.setOnClickListener {
            startActivity(Intent(activity!!, FirmwareUpdateView::class.java))
        }

        //start bluetooth scanning
        ScanThread.startThread()
    }

    internal fun setFirmwareState() {
        // The notifier is hidden when no version string is set or the update count parses to zero,
        // e.g. version "2" with count "3" shows it; count must be a decimal integer string,
        // because parseInt throws on anything else.
        if (Globals.latestFirmware.version == "" || (Integer.parseInt(Globals.latestFirmware.count) == 0)) {
            firmwareNotifier.visibility = RelativeLayout.GONE
        } else {
            firmwareNotifier.visibility = RelativeLayout.VISIBLE
        }
    }

    private fun loadBatteryInfo() {
        updateDeviceStatus()
    }

    private var rotateAnimation: Animation? = null

    /**
     * Any running rotation is stopped first so only the CONNECTING state leaves the icon spinning;
     * the other branches show a static icon. Each branch sets the icon, the status text and the
     * level text, and the level shows "- -" whenever no percentage applies. AIRPLANE skips
     * batteryColor, so the bar keeps whatever colors and width were drawn last.
     */
    fun updateDeviceStatus() {
        rotateAnimation?.cancel()
        batteryStatusIcon.clearAnimation()

        when (Globals.battery.state) {
            BatteryEnum.CONNECTED -> {
                batteryStatusIcon.setBackgroundResource(R.drawable.status_connected)
                batteryStatusText.text = getString(R.string.battery_connected)
                batteryLevelText.text = getString(
                    R.string.battery_level_percentage,
                    Globals.battery.percent.toString()
                )

                batteryColor()
            }

            BatteryEnum.CONNECTING -> {
                rotateImage()

                batteryStatusIcon.setBackgroundResource(R.drawable.status_connecting)
                batteryStatusText.text = getString(R.string.battery_connecting)
                batteryLevelText.text = "- -"

                batteryColor()
            }

            BatteryEnum.DISCONNECTED -> {
                batteryStatusIcon.setBackgroundResource(R.drawable.status_disconnected)
                batteryStatusText.text = getString(R.string.battery_disconnected)
                batteryLevelText.text = "- -"

                batteryColor()
            }

            BatteryEnum.CHARGING -> {
                batteryStatusIcon.setBackgroundResource(R.drawable.status_charging)
                batteryStatusText.text = getString(R.string.battery_charging)
                batteryLevelText.text = getString(R.string.battery_level_percentage, Globals.battery.percent.toString())

                batteryColor()
            }

            BatteryEnum.AIRPLANE -> {
                batteryStatusIcon.setBackgroundResource(R.drawable.airplane)
                batteryStatusText.text = getString(R.string.battery_airplane)
                batteryLevelText.text = "- -"
            }

            BatteryEnum.CHARGED -> {
                batteryStatusIcon.setBackgroundResource(R.drawable.status_charged)
                batteryStatusText.text = getString(R.string.battery_charged)
                batteryLevelText.text = getString(R.string.battery_level_percentage, Globals.battery.percent.toString())

                batteryColor()
            }
        }
    }

    private fun rotateImage() {
        // The loaded animation is kept in rotateAnimation so the next updateDeviceStatus call can
        // cancel it.
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_image)
        batteryStatusIcon.startAnimation(rotateAnimation)
    }

    /**
     * Draws a white box with a 4-pixel stroke in the state color, plus an inner fill whose width
     * scales from 0 to 41 pixels with percent. CONNECTED and CHARGED switch to the low color below
     * 20, so exactly 20 still uses the normal color. CONNECTING and DISCONNECTED force percent to
     * 100, giving a full gray bar.
     */
    private fun batteryColor() {
        val shape = GradientDrawable()
        shape.setColor(Color.WHITE)

        var colorResId = Color.WHITE
        var percent = Globals.battery.percent
        when (Globals.battery.state) {
            BatteryEnum.CONNECTED, BatteryEnum.CHARGED -> {
                colorResId = if (Globals.battery.percent >= 20) {
                    R.color.battery_connected_normal
                } else {
                    R.color.battery_connected_low
                }
            }

            BatteryEnum.CONNECTING, BatteryEnum.DISCONNECTED -> {
                colorResId = R.color.text_light_gray
                percent = 100
            }

            BatteryEnum.CHARGING -> {
                colorResId = R.color.battery_connected_charging
            }
            BatteryEnum.AIRPLANE -> {

            }
        }

        shape.setStroke(4, ContextCompat.getColor(activity!!, colorResId))
        batteryLevelIcon.background = shape

        //set dimens
        val part = batteryLevelIcon.percent.layoutParams
        // Integer arithmetic truncates, e.g. percent 50 gives 41*50 = 2050, then 2050/100 = 20
        // pixels; percent 100 gives the full 41.
        part.width = (41 * percent) / 100

        batteryLevelIcon.percent.layoutParams = part
        batteryLevelIcon.percent.setBackgroundResource(colorResId)

        //part 2
        batteryPartTwo.batteryPartTwo.setBackgroundResource(colorResId)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the four registrations in onResume, so no broadcasts reach this fragment
        // while it is paused.
        activity!!.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The same receiver instance is registered once per action, each time with a filter for a
        // single action string.
        activity!!.registerReceiver(
            broadcastReceiver,
            IntentFilter(activity!!.getString(R.string.broadcast_receiver_battery))
        )
        activity!!.registerReceiver(
            broadcastReceiver,
            IntentFilter(activity!!.getString(R.string.broadcast_receiver_device_connected))
        )
        activity!!.registerReceiver(
            broadcastReceiver,
            IntentFilter(activity!!.getString(R.string.broadcast_receiver_device_disconnected))
        )
        activity!!.registerReceiver(
            broadcastReceiver,
            IntentFilter(activity!!.getString(R.string.broadcast_more_firmware))
        )
        // Broadcasts sent while paused were missed, so the status and notifier are refreshed
        // directly on resume.
        loadBatteryInfo()
        setFirmwareState()
    }

    internal fun checkFirmwareUpgrade() {
        // The dialog appears only when GeneralUtils.pastDate() returns true and an update is
        // available by the same test setFirmwareState uses.
        if (GeneralUtils.pastDate() &&
            Globals.latestFirmware.version != "" &&
            (Integer.parseInt(Globals.latestFirmware.count) != 0)
        ) {
            val sharedPreferences =
                activity!!.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)

            DialogUtils.createDialogWithListeners(
                activity!!,
                getString(R.string.upgrade_dialog_title),
                getString(R.string.upgrade_dialog_msg),
                getString(R.string.button_update),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    // Both buttons store today's date, formatted with GeneralUtils.DATE_FORMAT,
                    // under "lastFirmwareReminder" in preferences named after the app, before
                    // doing anything else.
                    sharedPreferences.edit().putString(
                        "lastFirmwareReminder", GeneralUtils.DATE_FORMAT.format(
                            Date()
                        )
                    ).apply()

                    startActivity(
                        Intent(
                            activity!!,
                            FirmwareUpdateView::class.java
                        )
                    )
                },
                getString(R.string.button_later),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    sharedPreferences.edit().putString(
                        "lastFirmwareReminder", GeneralUtils.DATE_FORMAT.format(
                            Date()
                        )
                    ).apply()


                    // The follow-up notice is shown only if the fragment is still attached to an
                    // activity when "later" is tapped.
                    activity?.let {
                        DialogUtils.createAlertDialog(
                            activity!!,
                            getString(R.string.update_later_msg)
                        ).show()
                    }
                }).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Cancelling an already cancelled Timer has no effect, so this is harmless on the first
        // start and drops any timer left from before.
        timer.cancel()
        timer = Timer()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling discards any pending firmware check; onStart makes a new timer.
        timer.cancel()
    }

}
