package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.SignInInterface
import com.lanvito.models.others.Login

/**
 * Passes the credentials to the GraphQL handler in order to sign the user in.
 */
class SignInInteractor(private val presenter: SignInInterface.Presenter) : SignInInterface.Interactor {

    /**
     * The sign-in result goes to the presenter passed in.
     */
    override fun signIn(query: Login.AuthenticateQuery) {
        GraphQLHandler.signIn(query, presenter)
    }
}
