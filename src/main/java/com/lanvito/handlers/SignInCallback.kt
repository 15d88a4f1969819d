/*
 * Turns the result of an AWS Mobile Client sign-in into calls on whichever of three presenter
 * types it was given. Only the CUSTOM_CHALLENGE state counts as success. Every other state, and
 * every exception, is reported as an error, and exceptions are also logged with the caller's
 * attributes. A presenter of none of the three types gets no call.
 */
package com.lanvito.handlers

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.interfaces.SignInInterface
import com.lanvito.interfaces.SignUpInterface

/**
 * presenter is typed Any and dispatched by its runtime type. If it implements more than one
 * interface, the first matching branch wins: onError checks SignUp before ConfirmEmail, and
 * onResult checks them in the other order.
 */
class SignInCallback(private val presenter: Any,
                     private val attributes: HashMap<String, Any>): Callback<SignInResult>  {

    override fun onResult(signInResult: SignInResult) {
        GraphQLHandler.logger.i("Signin Response Received")
        when (signInResult.signInState) {
            SignInState.CUSTOM_CHALLENGE -> {
                if (presenter is SignInInterface.Presenter) {
                    presenter.onSuccessSignIn()
                } else if (presenter is ConfirmEmailInterface.Presenter) {
                    presenter.onSuccessSignIn()
                } else if (presenter is SignUpInterface.Presenter) {
                    presenter.onSuccessSignIn()
                }
            }
            else -> {
                if (presenter is SignInInterface.Presenter) {
                    presenter.onErrorSignIn(SignInState.UNKNOWN.toString())
                } else if (presenter is ConfirmEmailInterface.Presenter) {
                    presenter.onErrorSignIn(SignInState.UNKNOWN.toString())
                } else if (presenter is SignUpInterface.Presenter) {
                    presenter.onErrorSignIn()
                }
            }
        }
    }

    override fun onError(e: Exception) {
        val message = e.localizedMessage
        // Writes into the caller's map, so the key is overwritten on each error and stays visible
        // to the caller afterwards.
        attributes["error"] = message
        GraphQLHandler.logger.e("Error attempting signIn", attributes = attributes)

        if (presenter is SignInInterface.Presenter) {
            // A missing user goes to the not-confirmed path instead of the generic error message.
            if (e is UserNotFoundException) {
                presenter.onErrorNotConfirmed()
                return
            }

            val errorMessage = AppApplication.context.getString(R.string.error_other)
            presenter.onErrorSignIn(errorMessage)
        } else if (presenter is SignUpInterface.Presenter) {
            presenter.onErrorSignIn()
        } else if (presenter is ConfirmEmailInterface.Presenter) {
            presenter.onErrorSignIn(SignInState.UNKNOWN.toString())
        }
    }

}
