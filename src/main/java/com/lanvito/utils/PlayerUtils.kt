/*
 * Holds playback state in one shared object and connects it to the Bluetooth device and to the UI.
 * Play, pause and intensity requests reach CommandRunner only while its connectionState is
 * CONNECTED. The on* callbacks then update the state, start or stop a one-second counter and send
 * broadcasts named by string resources so screens can refresh. onIntensityAdjusted also copies the
 * new level into Globals.wavePlaying and stores it as a preference for the wave's variant group.
 */
package com.lanvito.utils

import android.content.Intent
import android.os.Handler

import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.models.globals.Globals

/**
 * Shared playback state; startPlay and pausePlay do not change isPlaying or the seconds timer.
 * onPlayStarted and onPlayPaused do, and other code (e.g. CommandRunner) also sets them directly.
 */
object PlayerUtils {
    var isPlaying: Boolean = false
    /**
     * Non-null exactly while the seconds counter runs; startPlayTimer treats null as "not
     * running", so repeated starts never schedule a second chain.
     */
    var handler: Handler? = null
    /**
     * Neither pausing nor starting resets this, so a resumed session keeps counting from the
     * paused value.
     */
    var secondsPlaying: Int = 0
    var lastIntensity: Int = 0
    var playerState: String = ""

    fun startPlay(fromApp: Boolean = false) {
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            CommandRunner.Play(fromApp)
        }
    }

    fun onPlayStarted(): Unit {
        isPlaying = true
        startPlayTimer()
        AppApplication.context.sendBroadcast(
            Intent(
                AppApplication.context.getString(
                    R.string.broadcast_player_update
                )
            )
        )
    }

    fun pausePlay(fromApp: Boolean = false): Unit {
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            CommandRunner.Pause(fromApp)
        }
    }

    fun onPlayPaused(): Unit {
        isPlaying = false
        pausePlayTimer()
        AppApplication.context.sendBroadcast(
            Intent(
                AppApplication.context.getString(
                    R.string.broadcast_player_update
                )
            )
        )
    }

    fun changeIntensity(newIntensity: Int) {
        // lastIntensity is updated even when disconnected, so sending the same value again later
        // returns here without reaching the device.
        if (lastIntensity != newIntensity) {
            lastIntensity = newIntensity
            if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
                CommandRunner.setIntensity(newIntensity, true)
            }
        }
    }

    fun onIntensityAdjusted(oldIntensity: Int, newIntensity: Int) {
        Globals.wavePlaying.intensity = newIntensity
        Globals.wavePlaying.oldIntensity = oldIntensity
        lastIntensity = newIntensity

        // An empty goal skips the preference; otherwise the wave's variantGroup index selects a
        // group in Globals.goal.variantGroups, and that group's name is stored.
        if (Globals.wavePlaying.goal != "") {
            PreferencesUtils.updatePreference(
                Globals.goal.variantGroups[WaveUtils.getWaveInfo(
                    Globals.wavePlaying.goal,
                    Globals.wavePlaying.variant
                ).variantGroup].name
            )
        }
        //Broadcast the new value
        AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_intensity_changed)))
    }

    fun startPlayTimer(): Unit {
        if (handler == null) {
            handler = Handler()
            // Handler() binds to the calling thread's Looper. A delay of 0 runs the first tick as
            // soon as that looper gets to it, so starting adds one second at once.
            handler!!.postDelayed(object : Runnable {
                override fun run() {
                    secondsPlaying += 1
                    AppApplication.context.sendBroadcast(
                        Intent(
                            AppApplication.context.getString(
                                R.string.broadcast_receiver_update_seconds
                            )
                        )
                    )
                    // Re-posts itself every 1000 ms; only removeCallbacksAndMessages in
                    // pausePlayTimer ends the chain.
                    handler!!.postDelayed(this, 1000)
                }
            }, 0)
        }
    }

    fun pausePlayTimer(): Unit {
        if (handler != null) {
            // A null token removes every pending callback, including the self-reposting tick.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * Pads each part to two digits, e.g. 125 gives "02:05"; minutes are not capped, so 6000 gives
     * "100:00".
     */
    fun formatSecondsPlaying(): String {
        var minutes: String = (secondsPlaying / 60).toString()
        var seconds: String = (secondsPlaying - (minutes.toInt() * 60)).toString()
        seconds = if (seconds.toInt() < 10) "0$seconds" else seconds
        minutes = if (minutes.toInt() < 10) "0$minutes" else minutes
        return "$minutes:$seconds"
    }
}
