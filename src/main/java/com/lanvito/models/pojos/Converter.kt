package com.lanvito.models.pojos

import com.google.gson.Gson

/**
 * Parses the wave definitions JSON into a Coordinate.
 */
object Converter {
    fun fromJsonString(json: String): Coordinate {
        // Fields absent from the JSON stay null despite the non-null Kotlin types.
        return Gson().fromJson(json, Coordinate::class.java)
    }
}
