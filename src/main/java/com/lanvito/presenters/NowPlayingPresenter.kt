package com.lanvito.presenters

import com.lanvito.interactors.NowPlayingInteractor
import com.lanvito.interfaces.NowPlayingInterface

/**
 * Passes playback start and pause straight through to the interactor.
 */
class NowPlayingPresenter: NowPlayingInterface.Presenter {

    private var interactor = NowPlayingInteractor()

    override fun pausePlay() {
        interactor.pausePlay()
    }

    override fun startPlay() {
        interactor.startPlay()
    }


}
