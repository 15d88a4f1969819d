/*
 * Forwards pause and start requests to PlayerUtils, passing true in both calls.
 */
package com.lanvito.interactors

import com.lanvito.interfaces.NowPlayingInterface
import com.lanvito.utils.PlayerUtils

class NowPlayingInteractor : NowPlayingInterface.Interactor {

    override fun pausePlay() {
        PlayerUtils.pausePlay(true)
    }

    override fun startPlay() {
        PlayerUtils.startPlay(true)
    }
}
