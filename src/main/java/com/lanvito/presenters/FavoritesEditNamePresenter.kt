/*
 * Backs the favorite renaming screen. Favorites are read directly from Globals.favorites, not
 * through the interactor. Saving the list and replacing one entry at a given position are left to
 * the interactor.
 */
package com.lanvito.presenters

import com.lanvito.interactors.FavoritesInteractor
import com.lanvito.interfaces.FavoritesEditNameInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.pojos.Favorite

class FavoritesEditNamePresenter: FavoritesEditNameInterface.Presenter {

    val interactor = FavoritesInteractor()

    override fun getFavorites(): ArrayList<Favorite> {
        return Globals.favorites
    }

    override fun updateFavorites() {
        interactor.updateFavorites()
    }

    override fun updateFavoriteAt(position: Int, favorite: Favorite) {
        interactor.updateFavoriteAt(position, favorite)
    }
}
