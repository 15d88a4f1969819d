/*
 * Forwards sign-in and confirm-user queries to GraphQLHandler, along with the presenter given at
 * construction.
 */
package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.models.others.Login

class ConfirmEmailInteractor(private val presenter: ConfirmEmailInterface.Presenter) : ConfirmEmailInterface.Interactor {

    override fun signIn(query: Login.AuthenticateQuery) {
        GraphQLHandler.signIn(query, presenter)
    }

    override fun confirmSignIn(query: Login.ConfirmUserQuery) {
        GraphQLHandler.confirmSignIn(query, presenter)
    }
}
