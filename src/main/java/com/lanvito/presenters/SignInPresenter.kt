/*
 * Sends sign-in queries to the interactor, which is built with this presenter. Each outcome is
 * relayed to the view: success, a failure message, a profile that still needs completing, or an
 * unconfirmed account.
 */
package com.lanvito.presenters

import com.lanvito.interactors.SignInInteractor
import com.lanvito.interfaces.SignInInterface
import com.lanvito.models.others.Login

class SignInPresenter(private var view: SignInInterface.View): SignInInterface.Presenter {

    private var interactor = SignInInteractor(this)

    override fun signIn(query: Login.AuthenticateQuery) {
        interactor.signIn(query)
    }

    override fun onSuccessSignIn() {
        view.onSuccessSignIn()
    }

    override fun onErrorSignIn(message: String) {
        view.onErrorSignIn(message)
    }

    override fun completeProfile() {
        view.completeProfile()
    }

    override fun onErrorNotConfirmed() {
        view.onErrorNotConfirmed()
    }

}
