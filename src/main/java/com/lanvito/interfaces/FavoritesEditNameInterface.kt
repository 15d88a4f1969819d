/*
 * Renaming favorites: the presenter updates one Favorite at a list position and calls
 * updateFavorites, while the interactor reuses the favorites interactor.
 */
package com.lanvito.interfaces

import com.lanvito.models.pojos.Favorite

import java.util.ArrayList

interface FavoritesEditNameInterface {
    interface Presenter {
        fun updateFavoriteAt(position: Int, favorite: Favorite)
        fun getFavorites(): ArrayList<Favorite>
        fun updateFavorites()
    }

    interface Interactor: FavoritesInterface.Interactor {}

    interface View {
        fun onSuccess()

        fun onError()
    }
}
