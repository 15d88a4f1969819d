/*
 * Forwards the favorites screen's list operations (read, save, add, remove, lookup) to the
 * interactor. The presenter keeps no view and no state of its own.
 */
package com.lanvito.presenters

import com.lanvito.interactors.FavoritesInteractor
import com.lanvito.interfaces.FavoritesInterface
import com.lanvito.models.pojos.Favorite

class FavoritesPresenter: FavoritesInterface.Presenter {

    private val interactor = FavoritesInteractor()

    override fun getFavorites(): ArrayList<Favorite> {
        return interactor.getFavorites()
    }

    override fun updateFavorites() {
        interactor.updateFavorites()
    }

    override fun addFavorite(name: String?, goal: String, variant: String, intensity: Int) {
        interactor.addFavorite(name, goal, variant, intensity)
    }

    override fun removeFavorite(position: Int) {
        interactor.removeFavorite(position)
    }

    override fun favoritesSize(): Int {
        // Asks the interactor for the list on every call; no count is cached here.
        return interactor.getFavorites().size
    }

    /**
     * Returns the interactor's answer for a goal and variant pair unchanged, including null.
     */
    override fun favoritesContain(goal: String, variant: String): Int? {
        return interactor.favoritesContain(goal, variant)
    }

    override fun onError() {

    }

    override fun onSuccess() {

    }
}
