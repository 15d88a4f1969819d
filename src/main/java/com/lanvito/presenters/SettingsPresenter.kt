/*
 * Forwards logout from the settings screen to the interactor. It keeps no view and no state.
 */
package com.lanvito.presenters

import com.lanvito.interactors.SettingsInteractor
import com.lanvito.interfaces.SettingsInterface

class SettingsPresenter: SettingsInterface.Presenter {

    private var interactor = SettingsInteractor()

    override fun logout() {
        return interactor.logout()
    }
}
