package com.lanvito.bluetooth

import android.os.Handler

import com.amazonaws.mobile.client.UserState
import com.lanvito.application.AppApplication
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum
import com.lanvito.utils.GeneralUtils

/**
 * A class used to implement a thread that scans for the Apollo device over a period of time. This thread will try to scan and reconnect to the device while it is disconnected.
 */
object ScanThread {
    /**
     * The interval between every invocation of the thread.
     */
    private const val THREAD_TIME: Long = 1000
    /**
     * The handler created to run the thread.
     */
    private var handler: Handler? = null

    /**
     * Returns the handler created to run the thread.
     * @return The thread's handler.
     */
    fun getHandler(): Handler? {
        return handler
    }

    /**
     * Sets the thread's handler.
     * @param handler The handler that will be used to run the thread.
     */
    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    /**
     * Starts the scan thread.
     */
    fun startThread() {
        if (Globals.inBackground) {
            return
        }

        // The handler acts as a running flag, so repeated calls never stack scan loops.
        if (handler == null) {
            handler = Handler()
            Scanner.logger.i("Creating scan thread")

            handler!!.postDelayed(object : Runnable {
                override fun run() {

                    //If user is signed in
                    if (Globals.userState == UserState.SIGNED_IN) {
                        // If device is not connected
                        if (Globals.security != null
                            && CommandRunner.connectionState == CommandRunner.ConnectionState.DISCONNECTED
                            && !GeneralUtils.isFirmwareUpdateRunning()
                            && GeneralUtils.isBluetoothEnabled()
                        ){
                            // Bluetooth LE scanning needs location services on and location
                            // permission granted. Without them the tick is skipped and retried.
                            if (GeneralUtils.isLocationEnabled(AppApplication.context)
                                && GeneralUtils.hasLocationPermission(AppApplication.context)) {
                                // Shown as connecting before the scan starts so the UI reflects
                                // the attempt right away.
                                Globals.battery.state = BatteryEnum.CONNECTING

                                // Runs every second while disconnected. Once connected, the state
                                // check stops new scans but the loop keeps ticking.
                                Scanner.scanAndConnect()
                                Scanner.logger.i("Starting scan from scan thread")
                            }
                        }
                    }

                    //Set the timer again
                    handler!!.postDelayed(this, THREAD_TIME)
                }
            }, 0)
        }
    }

    /**
     * Stops the scan thread.
     */
    fun stopThread() {
        Scanner.logger.i("Destroying scan thread")

        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

}
