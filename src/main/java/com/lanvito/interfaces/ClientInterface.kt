package com.lanvito.interfaces

import com.lanvito.bluetooth.CommandRunner

/**
 * Callbacks for a device connecting, disconnecting, or moving between two CommandRunner connection
 * states, given as old and new.
 */
interface ClientInterface {

    fun onDeviceConnected()

    fun onDeviceDisconnected()

    fun onConnectionStateChanged(oldState: CommandRunner.ConnectionState, newState: CommandRunner.ConnectionState)
}
