package com.lanvito.interactors

import com.lanvito.handlers.EventHandler
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.FavoritesInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.pojos.Favorite
import com.datadog.android.log.Logger
import com.fullstory.instrumentation.InstrumentInjector

/**
 * Manipulates the favorite playlist
 */
class FavoritesInteractor : FavoritesInterface.Interactor {

    // The favorite local array
    override fun getFavorites(): ArrayList<Favorite> {
        return Globals.favorites
    }

    // Update the favorites into the backend
    override fun updateFavorites() {
        GraphQLHandler.updateFavorites(Globals.favorites)
    }

    // Replace the favorite at <position> with the edited one
    override fun updateFavoriteAt(position: Int, favorite: Favorite) {
        // Throws IndexOutOfBoundsException for a position outside the list, unlike removeFavorite,
        // which ignores it.
        Globals.favorites[position] = favorite
        logger.i("Editing user favorite", attributes = hashMapOf<String, Any?>(
            "index" to position,
            "favoriteName" to Globals.favorites[position].name
        ))
        // Every local change pushes the whole favorites list to the backend, not just the changed
        // entry.
        updateFavorites()
    }

    // Add a new favorite at the end of the list
    override fun addFavorite(name: String?, goal: String, variant: String, intensity: Int) {
        // A goal and variant pair is stored at most once; a duplicate is only logged, so no event
        // or backend update follows.
        if (favoritesContain(goal, variant) == null) {
            // Without a name the label is built from variant then goal, e.g. variant "Calm" and
            // goal "Sleep" give "Calm Sleep".
            val favName = name ?: "$variant $goal"
            logger.i("Adding user favorite", attributes = hashMapOf<String, Any?>("favoriteName" to favName))
            val favorite = Favorite(favName, goal, variant, intensity)
            Globals.favorites.add(favorite)
            EventHandler.sendEvent(EventHandler.buildFavoriteEvent(goal, variant, "WaveFavorited"))
            updateFavorites()
        } else {
            InstrumentInjector.log_d("FavoritesInteractor", "The favorite for goal: $goal and variant: $variant already exists")
        }
    }

    // Remove the favorite at <position>
    override fun removeFavorite(position: Int) {
        // Out-of-range positions are ignored without any log, event or backend update.
        if (position >= 0 && position < Globals.favorites.size) {
            logger.i("Deleting user favorite", attributes = hashMapOf<String, Any?>(
                "index" to position,
                "favoriteName" to Globals.favorites[position].name
            ))
            // The event is built before removeAt, while the entry at position still exists.
            EventHandler.sendEvent(EventHandler.buildFavoriteEvent(Globals.favorites[position].goal, Globals.favorites[position].variant, "WaveUnfavorited"))
            Globals.favorites.removeAt(position)
            updateFavorites()
        }
    }

    // Returns the index of the favorite with the given goal and variant, or null if it is not on the list
    override fun favoritesContain(goal: String, variant: String): Int? {
        // Linear scan that returns the first match, which is the only one as long as entries are
        // added through addFavorite.
        for ((index, favorite) in Globals.favorites.withIndex()) {
            if (favorite.goal == goal && favorite.variant == variant) {
                return index
            }
        }
        return null
    }

    companion object {
        /**
         * Shared by all instances and exposed to Java as a static field.
         */
        @JvmStatic
        var logger = Logger
            .Builder()
            .setLoggerName("PlayerManager")
            .setLogcatLogsEnabled(true)
            .build()
    }
}
