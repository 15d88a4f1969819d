/*
 * Drives sign-up by creating the profile and then signing in through the interactor. Each result
 * is relayed to the view. Profile creation reports through its own callbacks, while sign-in and
 * user sync share the sign-in ones.
 */
package com.lanvito.presenters

import com.lanvito.interactors.SignUpInteractor
import com.lanvito.interfaces.SignUpInterface
import com.lanvito.models.others.Login

class SignUpPresenter(private var view: SignUpInterface.View): SignUpInterface.Presenter {

    var interactor = SignUpInteractor(this)

    override fun createProfile(query: Login.CreateUserQuery) {
        interactor.createProfile(query)
    }

    override fun onErrorCreateProfile(message: String) {
        view.onErrorCreateProfile(message)
    }

    override fun onSuccessCreateProfile() {
        view.onSuccessCreateProfile()
    }

    override fun signIn(query: Login.AuthenticateQuery) {
        interactor.signIn(query)
    }

    override fun onSuccessSignIn() {
        view.onSuccessSignIn()
    }

    override fun onErrorSignIn() {
        view.onErrorSignIn()
    }

    /**
     * A finished user sync counts as a successful sign-in, so the view only sees onSuccessSignIn.
     * In the same way, a sync failure reaches it as onErrorSignIn.
     */
    override fun onSuccessCreateUserSync() {
        onSuccessSignIn()
    }

    override fun onErrorCreateUserSync() {
        onErrorSignIn()
    }


}
