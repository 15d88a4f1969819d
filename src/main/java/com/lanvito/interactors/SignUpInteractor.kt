package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.SignUpInterface
import com.lanvito.models.others.Login

/**
 * Passes the credentials to the GraphQL handler in order to create the user's profile and sign the user in.
 */
class SignUpInteractor(private val presenter: SignUpInterface.Presenter) : SignUpInterface.Interactor {

    /**
     * Creating the profile and signing in are separate calls, and both report to the same
     * presenter.
     */
    override fun createProfile(query: Login.CreateUserQuery) {
        GraphQLHandler.createProfile(query, presenter)
    }

    override fun signIn(query: Login.AuthenticateQuery){
        GraphQLHandler.signIn(query, presenter)
    }
}
