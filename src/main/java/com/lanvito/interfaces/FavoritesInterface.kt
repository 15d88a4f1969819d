/*
 * Favorites are a list of Favorite addressed by position. The presenter adds one (optional name,
 * goal, variant, intensity), removes by position, counts, and looks one up by goal and variant.
 * The interactor backs the same calls plus updateFavoriteAt, and outcomes reach the view as
 * onSuccess or onError with no detail.
 */
package com.lanvito.interfaces

import com.lanvito.models.pojos.Favorite

import java.util.ArrayList

interface FavoritesInterface {
    interface Presenter {
        fun getFavorites(): ArrayList<Favorite>

        fun removeFavorite(position: Int)

        fun addFavorite(name: String?, goal: String, variant: String, intensity: Int)

        fun favoritesSize(): Int

        fun favoritesContain(goal: String, variant: String): Int?

        fun updateFavorites()

        fun onError()

        fun onSuccess()
    }

    interface Interactor {

        fun getFavorites(): ArrayList<Favorite>

        fun removeFavorite(position: Int)

        fun updateFavoriteAt(position: Int, favorite: Favorite)

        fun addFavorite(name: String?, goal: String, variant: String, intensity: Int)

        /**
         * Returns a nullable Int for the goal and variant pair.
         */
        fun favoritesContain(goal: String, variant: String): Int?

        fun updateFavorites()
    }

    interface View {
        fun onSuccess()

        fun onError()
    }
}
