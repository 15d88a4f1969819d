/*
 * Logs a failed update of the user's favorite list to the FavoritesInteractor logger.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.UpdateUserProfileMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.interactors.FavoritesInteractor

class UpdateFavoritesCallback : GraphQLCall.Callback<UpdateUserProfileMutation.Data>() {

    override fun onResponse(response: Response<UpdateUserProfileMutation.Data>) {
        if (response.hasErrors()) {
            val attributes = HashMap<String,Any>()
            // hasErrors means the error list is non-empty, so index 0 exists. Only the first error
            // is logged, and failures that reach onFailure are not logged.
            attributes["error"] = response.errors()[0].toString()
            FavoritesInteractor.logger.e("Error when updating user favorite list", attributes=attributes)
        }
    }

    override fun onFailure(e: ApolloException) {
    }

}
