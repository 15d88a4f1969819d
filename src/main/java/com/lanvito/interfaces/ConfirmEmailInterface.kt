/*
 * Confirms a new account's email and signs in: presenter and interactor both take Login queries
 * for confirmSignIn and signIn. Results come back through six presenter callbacks matched by
 * same-named view methods, with separate paths for a wrong attempt, a sign-in error and a
 * user-sync success.
 */
package com.lanvito.interfaces

import com.lanvito.models.others.Login

interface ConfirmEmailInterface {
    interface View {
        fun onError(errorMessage: String?)

        fun onErrorSignIn(message: String)

        fun onSuccess()

        fun onWrongAttempt(message: String)

        fun onSuccessSignIn()

        fun onSuccessCreateUserSync()
    }

    interface Presenter {
        fun confirmSignIn(query: Login.ConfirmUserQuery)

        fun signIn(query: Login.AuthenticateQuery)

        fun onSuccess()

        fun onError(errorMessage: String?)

        fun onWrongAttempt(message: String)

        fun onSuccessSignIn()

        fun onSuccessCreateUserSync()

        fun onErrorSignIn(message: String)
    }

    interface Interactor {
        fun confirmSignIn(query: Login.ConfirmUserQuery)

        fun signIn(query: Login.AuthenticateQuery)
    }
}
