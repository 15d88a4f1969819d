package com.lanvito.interfaces

import com.lanvito.models.others.Login

/**
 * Account creation plus sign-in: presenter and interactor take Login.CreateUserQuery and
 * Login.AuthenticateQuery. Results return as presenter callbacks. The user-sync success and error
 * callbacks exist only on the presenter, and only the create-profile error carries a message.
 */
interface SignUpInterface {
    interface View {
        fun signIn()

        fun createProfile()

        fun onSuccessSignIn()

        fun onErrorSignIn()

        fun onSuccessCreateProfile()

        fun onErrorCreateProfile(message: String)
    }

    interface Presenter {
        fun signIn(query: Login.AuthenticateQuery)

        fun createProfile(query: Login.CreateUserQuery)

        fun onSuccessSignIn()

        fun onErrorSignIn()

        fun onSuccessCreateProfile()

        fun onErrorCreateProfile(message: String)

        fun onSuccessCreateUserSync()

        fun onErrorCreateUserSync()
    }

    interface Interactor {
        fun signIn(query: Login.AuthenticateQuery)

        fun createProfile(query: Login.CreateUserQuery)
    }
}
