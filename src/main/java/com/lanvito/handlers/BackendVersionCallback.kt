package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.GetVersionQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.models.globals.Globals

/**
 * An Apollo Callback to handle the backend version query. Stores the version and
 * tags the DataDog logs with it.
 */
class BackendVersionCallback : GraphQLCall.Callback<GetVersionQuery.Data>() {

    /**
     * First response to the backend version.
     * @param response: Response<GetVersionQuery.Data>
     */
    override fun onResponse(response: Response<GetVersionQuery.Data>) {
        // Errors in a response that still has data do not stop the update; a missing version field
        // throws.
        if (response.data() != null) {
            Globals.backendVersion = response.data()!!.version!!
            // The log tag is replaced so every later log carries the current backend version.
            LogHandlers.replaceDataDogTag("backend_version", Globals.backendVersion)
        }
    }

    /**
     * Failures to access the version of the backend are ignored.
     * @param e: ApolloException the error.
     */
    override fun onFailure(e: ApolloException) {

    }
}
