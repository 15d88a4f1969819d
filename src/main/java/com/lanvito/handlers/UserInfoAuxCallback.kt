/*
 * Checks a fetched user profile for completed onboarding and, if it finds it, calls onSuccess on
 * the presenter. Otherwise GraphQLHandler.createUserSync runs with the same presenter. A failed
 * request logs out and reports an error with an empty message.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.interfaces.ConfirmEmailInterface

class UserInfoAuxCallback(private val presenter: ConfirmEmailInterface.Presenter) : GraphQLCall.Callback<GetUserProfileQuery.Data>() {
    override fun onResponse(response: Response<GetUserProfileQuery.Data>) {
        // Missing data, a missing profile, missing personalization, or any status other than
        // exactly "completed" all fall through to user creation.
        if (response.data() != null &&
            response.data()!!.userProfile != null
        ) {
            if (response.data()!!.userProfile!!.personalization() != null) {
                val personalization = response.data()!!.userProfile!!.personalization()!!
                if (personalization.onBoardingStatus() == "completed") {
                    presenter.onSuccess()
                    return
                }
            }
        }
        GraphQLHandler.createUserSync(presenter)
    }

    override fun onFailure(e: ApolloException) {
        GraphQLHandler.logout()
        presenter.onError("")
    }
}
