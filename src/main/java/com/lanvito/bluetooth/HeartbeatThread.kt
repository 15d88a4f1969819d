package com.lanvito.bluetooth

import android.os.Handler

import com.lanvito.models.globals.Globals

/**
 * A class used to implement the heartbeat thread. This thread is used to poll every 15 seconds to get the battery level to validate the connection to the Apollo device.
 */
object HeartbeatThread {
    /**
     * The interval between every invocation of the thread.
     */
    private const val THREAD_TIME: Long = 15000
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
     * Starts the heartbeat thread.
     */

    fun startThread() {
        // No polling is started while the app is in the background.
        if (Globals.inBackground) {
            return
        }

        // A non-null handler means a loop is already running, so a second one is not started.
        if (this.handler != null) {
            return
        }

        this.handler = Handler()

        // A delay of 0 runs the first battery poll at once. Later polls run every THREAD_TIME (15
        // s).
        this.handler!!.postDelayed(object : Runnable {
            override fun run() {

                // Going to the background tears the loop down and clears the handler so it can be
                // started again later.
                if (Globals.inBackground) {
                    stopThread()
                } else if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
                    CommandRunner.getBattery()

                    // Reposts only while connected. After a disconnect the loop ends but the
                    // handler stays non-null, so startThread does nothing until stopThread runs.
                    handler!!.postDelayed(this, THREAD_TIME)
                }
            }
        }, 0)

    }

    /**
     * Stops the heartbeat thread.
     */
    fun stopThread() {
        handler?.removeCallbacksAndMessages(null)

        handler = null
    }
}
