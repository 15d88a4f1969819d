/*
 * Serves the profile presenter. User info is requested through GraphQLHandler with the presenter,
 * while granted badges are read directly from the shared Globals.badges list.
 */
package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.BadgesInterface
import com.lanvito.interfaces.ProfileInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.badges.Badge

/**
 * Fetches the user's profile info through the GraphQL handler and provides the granted badges
 */
class ProfileInteractor(private val presenter: ProfileInterface.Presenter) : ProfileInterface.Interactor, BadgesInterface.Interactor {

    override fun getUserInfo() {
        GraphQLHandler.getUserAttributes(presenter)
    }

    /**
     * The type argument is ignored here. Every granted badge is returned in a new list, or an
     * empty list when Globals.badges is null.
     */
    override fun getGrantedBadges(type: String?): ArrayList<Badge> {
        val arrayBadges = ArrayList<Badge>()
        if (Globals.badges != null) {
            arrayBadges.addAll(Globals.badges!!)
        }
        return arrayBadges
    }
}
