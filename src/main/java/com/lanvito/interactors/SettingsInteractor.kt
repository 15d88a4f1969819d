/*
 * Logs out by first disconnecting CommandRunner, then calling GraphQLHandler.logout.
 */
package com.lanvito.interactors

import com.lanvito.bluetooth.CommandRunner
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.SettingsInterface

class SettingsInteractor : SettingsInterface.Interactor {

    override fun logout() {
        CommandRunner.disconnect()
        GraphQLHandler.logout()
    }

}
