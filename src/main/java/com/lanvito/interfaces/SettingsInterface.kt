package com.lanvito.interfaces

/**
 * Logout contract, declared identically on presenter and interactor.
 */
interface SettingsInterface {
    interface Presenter {
        fun logout()
    }

    interface Interactor {
        fun logout()
    }
}
