package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.models.others.Login

/**
 * Signs in and confirms the user for the sign up link flow
 */
class SignUpLinkInteractor(private val presenter: ConfirmEmailInterface.Presenter) : ConfirmEmailInterface.Interactor {

    /**
     * Same steps as ConfirmEmailInteractor, and it uses the same presenter interface.
     */
    override fun signIn(query: Login.AuthenticateQuery) {
        GraphQLHandler.signIn(query, presenter)
    }

    override fun confirmSignIn(query: Login.ConfirmUserQuery) {
        GraphQLHandler.confirmSignIn(query, presenter)
    }
}
