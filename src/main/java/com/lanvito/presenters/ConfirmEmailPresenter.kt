/*
 * Forwards sign-in and confirm requests from the email confirmation screen to the interactor,
 * which is built with this presenter. Each result callback, whether error, success, sign-in, user
 * sync or wrong attempt, goes unchanged to the matching view method.
 */
package com.lanvito.presenters

import com.lanvito.interactors.ConfirmEmailInteractor
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.models.others.Login

class ConfirmEmailPresenter(private var view: ConfirmEmailInterface.View): ConfirmEmailInterface.Presenter {

    private var interactor = ConfirmEmailInteractor(this)

    override fun onError(error: String?) {
        // The message may be null and is passed to the view as it is.
        view.onError(error)
    }

    override fun onSuccess() {
        view.onSuccess()
    }

    override fun signIn(query: Login.AuthenticateQuery) {
        interactor.signIn(query)
    }

    override fun onErrorSignIn(error: String) {
        view.onErrorSignIn(error)
    }

    override fun onSuccessSignIn() {
        view.onSuccessSignIn()
    }

    override fun onSuccessCreateUserSync() {
        view.onSuccessCreateUserSync()
    }

    override fun confirmSignIn(query: Login.ConfirmUserQuery) {
        interactor.confirmSignIn(query)
    }

    override fun onWrongAttempt(message: String) {
        view.onWrongAttempt(message)
    }
}
