/*
 * Collects the event-reporting vocabulary in one companion object: string names for event areas,
 * event types and the triggers that caused them. It also has a helper that stamps events with the
 * current Unix time in whole seconds. No code here links an area, a type and a trigger, so whoever
 * builds an event chooses which to pair.
 */
package com.lanvito.constants

class EventConstants {
    companion object {
        // Current time in seconds
        fun generateTimestamp(): Long {
            return (System.currentTimeMillis() / 1000)
        }

        //Events areas
        const val AREA_SCHEDULING = "Scheduling"
        const val AREA_RICH_REGISTATION = "Rich Registration"
        @JvmStatic
        val AREA_LOGIN = "Login"
        const val AREA_NOW_PLAYING = "Now Playing"
        const val AREA_FAVORITES = "Favorites"
        const val AREA_HEALTH_KIT = "HealthKit"
        const val AREA_NOTIFICATIONS = "Notifications"
        const val AREA_MISCELLANEOUS = "Miscellaneous"
        const val AREA_OTA_UPDATE = "OTA Update"

        //Events types
        const val TYPE_WAVE_SCHEDULED = "WaveScheduled"
        const val TYPE_USER_LOGGED_IN = "UserLoggedIn"
        const val TYPE_USER_NOTIFIED = "UserNotified"
        const val TYPE_WAVE_CANCELLED = "WaveCancelled"
        const val TYPE_WAVE_FAVORITED = "WaveFavorited"
        const val TYPE_WAVE_UNFAVORITED = "WaveUnfavorited"
        const val TYPE_PLAY_STARTED = "PlayStarted"
        const val TYPE_PLAY_STOPPED = "PlayStopped"
        const val TYPE_INTENSITY_ADJUSTED = "IntensityAdjusted"
        const val TYPE_VIBRATIONS_CALIBRATED = "VibrationsCalibrated"
        const val TYPE_BOOT = "Boot"
        const val TYPE_SHUTDOWN = "Shutdown"
        const val TYPE_SET_EPOCH = "SetEpoch"
        const val TYPE_FIRMWARE_UPDATED = "FirmwareUpdated"
        const val TYPE_DIAGNOSTIC = "Diagnostic"

        //Events triggers
        const val TRIGGER_WAVE_COMPLETED = "WaveCompleted"
        const val TRIGGER_PAUSE_DEVICE = "PauseOnDevice"
        const val TRIGGER_RESUME_DEVICE = "ResumeOnDevice"
        const val TRIGGER_INTENSITY_DEVICE = "IntensityAdjustedOnDevice"
        const val TRIGGER_PLAY_DEVICE = "PlayOnDevice"
        const val TRIGGER_PLAY_FROM_APP = "PlayFromApp"
        const val TRIGGER_PAUSE_FROM_APP = "PauseFromApp"
        const val TRIGGER_RESUME_FROM_APP = "ResumeFromApp"
        const val TRIGGER_INTENSITY_FROM_APP = "IntensityAdjustedFromApp"
    }
}
