/*
 * Keeps preference key names and fixed web page addresses for the app in one companion object.
 */
package com.lanvito.constants

class PreferencesConstants {
    companion object {
        // All preference keys
        const val ON_BOARDING_STATUS = "onBoardingStatus"
        const val LAST_FIRMWARE_REMINDER = "lastFirmwareReminder"
        const val SENSOR_DATA_ENABLED = "sensorDataEnabled"

        //Other links
        const val TERMS_URL = "https://wearable-vendor.example/app/terms"
        const val PRIVACY_URL = "https://wearable-vendor.example/app/privacy"
        const val ABOUT_URL = "https://wearable-vendor.example/app/about"
        const val HELP_URL = "https://wearable-vendor.example/app/help"
        const val CONNECT_URL =
            "https://support.wearable-vendor.example/en/articles/connecting-your-device"

    }
}
