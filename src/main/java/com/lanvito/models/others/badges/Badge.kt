/*
 * Holds one badge's type, level and grant state, and builds the image resource name used to show
 * it.
 */
package com.lanvito.models.others.badges

class Badge (
    var timeGranted: Long,
    var type: String,
    var level: Int,
    var granted: Boolean = false
) {
    fun getImageResourceName(): String {
        // image names are prefixed by the badge family
        val typePrefix: String
        when (type) {
            "totalminutes" -> {
                typePrefix = "milestone"
            }
            "streak" -> {
                typePrefix = "streak"
            }
            else -> {
                typePrefix = ""
            }
        }

        // For example, streak level 3 granted gives streak_3_granted; unknown types give a name
        // starting with an underscore.
        return typePrefix + "_" + level + if (granted) "_granted" else ""
    }
}
