/*
 * Callback for an UpdateUserProfileMutation call. onResponse only queries hasErrors and onFailure
 * is empty, so neither outcome changes state or reaches a presenter.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.UpdateUserProfileMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UpdateSensorDataStateCallback : GraphQLCall.Callback<UpdateUserProfileMutation.Data>() {

    override fun onResponse(response: Response<UpdateUserProfileMutation.Data>) {
        response.hasErrors()
    }

    override fun onFailure(e: ApolloException) {
    }

}
