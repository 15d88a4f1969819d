/*
 * Reacts to the whole process entering and leaving the foreground, as registered by AppApplication
 * on ProcessLifecycleOwner. On entering, it restarts Bluetooth heartbeat and scanning for
 * signed-in users, refreshes user info and tags Datadog with the stored email. On leaving, it
 * stops both threads and the scanner and sets Globals.inBackground, so AppApplication suppresses
 * connectivity and device-in-use notices.
 */
package com.lanvito.application

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazonaws.mobile.client.UserState
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.HeartbeatThread
import com.lanvito.bluetooth.ScanThread
import com.lanvito.bluetooth.Scanner
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.handlers.LogHandlers
import com.lanvito.models.globals.Globals
import com.lanvito.utils.BadgesUtils

class LifecycleListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AppApplication.logger?.i("applicationWillEnterForeground")
        AppApplication.showErrorBonding = true
        Globals.inBackground = false

        if (Globals.userState == UserState.SIGNED_IN) {
            // The heartbeat restarts only for a live connection. A TIMEOUT or FACTORY_RESET state
            // left over from before is reset to DISCONNECTED, and other states stay as they are.
            when (CommandRunner.connectionState) {
                CommandRunner.ConnectionState.CONNECTED -> HeartbeatThread.startThread()
                CommandRunner.ConnectionState.TIMEOUT,
                CommandRunner.ConnectionState.FACTORY_RESET -> {
                    CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                    CommandRunner.logger.i("Disconnected when entering foreground based on current connection state")
                }
                else -> {}
            }
            BadgesUtils.checkForBadgesReceived()
            ScanThread.startThread() // scan even if disconnected
        }

        // Runs whether or not the user is signed in.
        GraphQLHandler.getUserInfo(true)

        // Update logged user email
        val preferences = AppApplication.context.getSharedPreferences(
            AppApplication.context.resources.getString(R.string.app_name),
            Context.MODE_PRIVATE)
        // Reads the preferences file named after app_name. Without a stored email, the literal
        // default becomes the tag value.
        val emailUser = preferences.getString("email", "<unknown>")!!
        LogHandlers.replaceDataDogTag("user_email", emailUser)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() { // app moved to background
        AppApplication.showErrorBonding = false
        Globals.inBackground = true
        HeartbeatThread.stopThread()
        ScanThread.stopThread()
        Scanner.stopScanning()
        AppApplication.logger?.i("applicationDidEnterBackground")
    }
}
