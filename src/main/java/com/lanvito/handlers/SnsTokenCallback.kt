/*
 * Receives the result of the RegisterSnsTokenMutation call. onResponse only queries hasErrors and
 * onFailure is empty, so neither outcome changes state or reaches the caller.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.RegisterSnsTokenMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class SnsTokenCallback : GraphQLCall.Callback<RegisterSnsTokenMutation.Data>() {

    override fun onResponse(response: Response<RegisterSnsTokenMutation.Data>) {
        response.hasErrors()
    }

    override fun onFailure(e: ApolloException) {
    }

}
