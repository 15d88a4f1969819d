package com.lanvito.interfaces

import com.lanvito.models.others.Login

/**
 * Sign-in contract: the presenter and interactor take a Login.AuthenticateQuery. Results report
 * success, an error message, or an account not yet confirmed; completeProfile sits on both view
 * and presenter.
 */
interface SignInInterface {
    interface View {
        fun signIn()

        fun completeProfile()

        fun onSuccessSignIn()

        fun onErrorSignIn(message: String)

        fun onErrorNotConfirmed()
    }

    interface Presenter {
        fun signIn(query: Login.AuthenticateQuery)

        fun completeProfile()

        fun onSuccessSignIn()

        fun onErrorSignIn(message: String)

        fun onErrorNotConfirmed()
    }

    interface Interactor {
        fun signIn(query: Login.AuthenticateQuery)
    }
}
