/*
 * Sends player pause and start requests to PlayerUtils, passing true in both calls. Subscribes to
 * badges for a subject through GraphQLHandler, handing over the presenter.
 */
package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.MainInterface
import com.lanvito.utils.PlayerUtils

class MainInteractor(private val presenter: MainInterface.Presenter) : MainInterface.Interactor {

    override fun synchronizePlayerPaused() {
        PlayerUtils.pausePlay(true)
    }

    override fun synchronizePlayerStarted() {
        PlayerUtils.startPlay(true)
    }

    override fun subscribeToBadges(subject: String) {
        GraphQLHandler.subscriptionToBadges(subject, presenter)
    }

}
