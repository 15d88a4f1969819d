/*
 * Turns device connection callbacks from ClientInterface into shared battery state and app-wide
 * broadcasts. A connect only marks the battery CONNECTED; a disconnect also zeroes the percent,
 * pushes user preferences through GraphQLHandler, then broadcasts a disconnect intent. Each
 * connection state change is logged with its old and new names and rebroadcast with them as intent
 * extras.
 */
package com.lanvito.bluetooth

import android.content.Intent

import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.ClientInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.BatteryEnum

import java.util.HashMap

object Client : ClientInterface {
    override fun onDeviceConnected() {
        Globals.battery.state = BatteryEnum.CONNECTED
    }

    override fun onDeviceDisconnected() {
        Globals.battery.state = BatteryEnum.DISCONNECTED
        Globals.battery.percent = 0

        GraphQLHandler.updateUserPreferences()
        AppApplication.context.sendBroadcast(
            Intent(
                AppApplication.context.getString(
                    R.string.broadcast_receiver_device_disconnected
                )
            )
        )
    }

    override fun onConnectionStateChanged(
        oldState: CommandRunner.ConnectionState,
        newState: CommandRunner.ConnectionState
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["oldValue"] = oldState.name
        map["newValue"] = newState.name
        CommandRunner.logger.i("Changed connection status", null, map)

        // Receivers must read the states under the extra keys oldConnectionState and
        // newConnectionState.
        val i = Intent(AppApplication.context.getString(R.string.broadcast_connection_state_changed))
        i.putExtra("oldConnectionState", oldState.toString())
        i.putExtra("newConnectionState", newState.toString())

        AppApplication.context.sendBroadcast(i)
    }
}
