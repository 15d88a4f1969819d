/*
 * Callback for an UpdateUserProfileMutation call whose onResponse and onFailure have empty bodies,
 * so the outcome changes no state and reaches no caller.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.UpdateUserProfileMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UpdateSecurityCallback : GraphQLCall.Callback<UpdateUserProfileMutation.Data>() {

    override fun onResponse(response: Response<UpdateUserProfileMutation.Data>) {

    }

    override fun onFailure(e: ApolloException) {
    }
}
