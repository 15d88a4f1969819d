package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.UpdateProfileInterface
import com.lanvito.models.others.UpdateProfile

/**
 * Passes the profile changes to the GraphQL handler in order to update the user's profile
 */
class UpdateProfileInteractor(private val presenter: UpdateProfileInterface.Presenter) : UpdateProfileInterface.Interactor {
    /**
     * The result goes to the presenter passed in.
     */
    override fun updateProfile(query: UpdateProfile.Query) {
        GraphQLHandler.updateProfile(query, presenter)
    }
}
