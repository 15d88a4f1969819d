/*
 * Gathers the string keys used to pass extras between screens: general navigation and
 * connection-state keys, login and password-reset values, badge details, firmware dialog errors,
 * favorites, boarding type and enterprise signup fields. A key that is reused within one extras
 * bundle overwrites the value stored earlier under it.
 */
package com.lanvito.constants

class IntentConstants {
    companion object {
        //general keys
        const val NAVIGATE = "navigate"
        const val TOAST_ERROR_MESSAGE = "toastErrorMessage"
        const val TO_PROFILE = "toProfile"
        const val NEW_CONNECTION_STATE = "newConnectionState"
        const val OLD_CONNECTION_STATE = "oldConnectionState"
        const val GROUP_NAME = "groupName"

        //login activity keys
        val LOGIN_REPONSE = "loginResponse"
        const val LOGIN_EMAIL = "loginEmail"
        const val LOGIN_PASSWORD = "loginPassword"

        //reset password activity keys
        @JvmStatic
        val RESET_EMAIL = "resetEmail"
        val RESPONSE_TEXT = "responseText"

        //Badge details activity keys
        const val BADGE_TYPE = "badge type"

        //Firmware Dialog
        const val FIRMWARE_DIALOG = "firmwareDialog"
        const val FIRMWARE_ERROR_DOWNLOADING = "errorDownloading"
        const val FIRMWARE_ERROR_INSTALLING = "errorInstalling"

        //Favorites Activity
        const val FAVORITE_PLAY = "fromFavorte"
        const val POSITION_FAVORITE_ITEM = "position"

        //Start boarding activity
        const val BOARDING_TYPE = "boardingType"
        const val BOARDING_TYPE_INDIVIDUAL = "boardingTypeIndividual"
        const val BOARDING_TYPE_ENTERPRISE = "boardingTypeEnterprise"

        //Enterprise boarding
        const val ENTERPRISE_CODE = "enterpriseCode"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
    }
}
