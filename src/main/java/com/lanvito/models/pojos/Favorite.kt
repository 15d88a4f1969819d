/*
 * Models a saved favorite built from profile query results, deriving display text and a thumbnail
 * name from its fields.
 */
package com.lanvito.models.pojos

import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery

class Favorite (
    var name: String,
    var goal: String,
    var variant: String,
    var intensity: Int
) {

    override fun equals(other: Any?): Boolean {
        if (super.equals(other)) return true
        else if (other is Favorite) {
            // Name and intensity are ignored, so favorites differing only in those count as equal.
            return !(other.goal != goal || other.variant != variant)
        }
        return false
    }

    fun getDetails(): String {
        // For example, variant "Focus - 20 min" at 50 gives "20 min at 50% intensity"; with no
        // match the text starts with " at".
        val details = Regex("- \\d+ min").find(variant)?.value ?: ""
        return details.removePrefix("- ") + " at " + intensity + "% intensity"
    }

    fun getThumbnailName(): String {
        return "thumbnail_" + this.goal.toLowerCase().replace(" ", "_")
    }

    companion object {
        fun mapTo(favorites: List<GetUserProfileQuery.Favorite>?): ArrayList<Favorite> {
            val list = ArrayList<Favorite>()
            // Null input yields an empty list; null fields default to empty strings or zero.
            if (favorites == null)
                return list
            for (favorite in favorites) {
                list.add(Favorite(
                    favorite.name() ?: "",
                    favorite.goal() ?: "",
                    favorite.variant() ?: "",
                    favorite.intensity() ?: 0
                ))
            }
            return list
        }
    }
}
