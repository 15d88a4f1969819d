/*
 * Holds play-state names and trigger strings as companion values; four trigger values here are the
 * same strings as EventConstants triggers, so text from either set matches.
 */
package com.lanvito.constants

class PlayerConstants {
    companion object {
        //Types for play state
        const val PLAYING = "Playing"
        const val STOPPED = "Stopped"
        @JvmStatic
        val PAUSED = "Paused"

        const val TRIGGER_PLAY_ON_DEVICE = "PlayOnDevice"
        const val TRIGGER_PAUSE_ON_DEVICE = "PauseOnDevice"
        val TRIGGER_RESUME_ON_DEVICE = "ResumeOnDevice"
        const val TRIGGER_WAVE_COMPLETED = "WaveCompleted"
        const val TRIGGER_SCHEDULED_PLAY = "ScheduledPlay"

    }
}
