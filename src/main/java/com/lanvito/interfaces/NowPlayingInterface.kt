/*
 * Playback control: presenter and interactor expose the same start and pause calls.
 */
package com.lanvito.interfaces

interface NowPlayingInterface{
        interface Presenter {
            fun pausePlay()
            fun startPlay()
        }

        interface Interactor{
            fun pausePlay()
            fun startPlay()
        }
    }
