package com.lanvito.handlers

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.ConfirmEmailInterface
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Callback for completing the multi-factor auth challenge.
 * @param presenter: Any the presenter, notified when it is a ConfirmEmailInterface.Presenter
 * @param attributes: HashMap<String,String?> the attributes to log with the calls to DataDog
 */
class ConfirmSignInCallback(
    private val presenter: Any,
    private val attributes: HashMap<String, String?>
) : Callback<SignInResult> {

    /**
     * Called when the result is provided.
     * @param result: SignInResult the result from the sign in.
     */
    override fun onResult(result: SignInResult) {
        when (result.signInState) {
            SignInState.DONE -> {
                GraphQLHandler.logger.i("Successful Signin")
                EventHandler.sendEvent(EventHandler.buildLoginEvent())
                // AWS and the sync client are set up before the user info request below.
                GraphQLHandler.initAWS()
                GraphQLHandler.initSyncClient()

                // Push token registration runs asynchronously and is not awaited, so sign-in
                // completes even if it never happens.
                FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                    //Do token registration on token returned
                    val token = instanceIdResult.token
                    GraphQLHandler.tokenRegistrationSns(token)
                }

                // The presenter is typed Any, so only a ConfirmEmailInterface.Presenter gets user
                // info or any callback; other presenters are never told the outcome.
                if (presenter is ConfirmEmailInterface.Presenter) {
                    GraphQLHandler.getUserInfoAux(presenter)
                }
            }
            // A further custom challenge means the code was rejected, so the user may try again
            // instead of getting an error.
            SignInState.CUSTOM_CHALLENGE -> {
                // The shared attribute map is changed in place, so later logs with the same map
                // also carry this key.
                attributes["challengeResult"] = result.signInState.name
                GraphQLHandler.logger.i("Repeated Challenge", null, attributes)
                if (presenter is ConfirmEmailInterface.Presenter) {
                    val errorMsg = AppApplication.context!!.getString(R.string.code_invalid_error_msg)
                    presenter.onWrongAttempt(errorMsg)
                }
            }
            else -> {
                attributes["challengeResult"] = result.signInState.name
                GraphQLHandler.logger.e("Unhandled Challenge Result", null, attributes)
                if (presenter is ConfirmEmailInterface.Presenter) {
                    presenter.onError(SignInState.UNKNOWN.toString())
                }
            }
        }
    }

    /**
     * Called when there is an error.
     * @param e: Exception the error that was thrown.
     */
    override fun onError(e: Exception) {
        val errorMsg = e.localizedMessage
        attributes["error"] = errorMsg
        GraphQLHandler.logger.e("Error answering challenge", null, attributes)
        if (presenter is ConfirmEmailInterface.Presenter) {
            // Only this message text marks an expired session; any other error gets the generic
            // sign-in message.
            if (e.message != null && e.message!!.contains("Invalid session for the user")) {
                presenter.onError(AppApplication.context!!.getString(R.string.expired_code_title))
            } else {
                presenter.onError(AppApplication.context!!.getString(R.string.sign_in_error_msg))
            }
        }
    }
}
