/*
 * Defines profile attribute names, gender choices stored as text, and size and shape limits for
 * profile pictures.
 */
package com.lanvito.constants

//User attributes keys
class ProfileConstants {
    companion object {
        //Personalization/User attributes
        @JvmStatic
        val FIRST_NAME = "custom:first_name"
        const val LAST_NAME = "custom:last_name"
        const val EMAIL = "email"
        const val DATE_OF_BIRTH = "birthdate"
        const val GENDER = "gender"
        const val WEIGHT = "custom:weight"
        const val HEIGHT = "custom:height"
        const val UNIT = "custom:metric_unit"

        //Gender attributes
        const val GENDER_MALE = "Male"
        const val GENDER_FEMALE = "Female"
        const val GENDER_OTHER = "Other"
        const val PREFER_NOT_TO_SAY = "Prefer not to say"

        //Profile picture size and aspect ratio
        const val PROFILE_PICTURE_MAX_WIDTH = 800
        const val PROFILE_PICTURE_MAX_HEIGHT = 800
        const val PROFILE_PICTURE_ASPECT_RATIO_X = 1.0F
        const val PROFILE_PICTURE_ASPECT_RATIO_Y = 1.0F

    }
}
