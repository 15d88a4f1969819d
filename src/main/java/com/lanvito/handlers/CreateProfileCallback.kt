package com.lanvito.handlers

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignUpResult
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.SignUpInterface

/**
 * CreateProfileCallback class handles the result of the signup request.
 * @param attributes: a HashMap of Strings the holds the properties to log with the calls to DataDog.
 * @param presenter: SignUpInterface.Presenter the presenter to notify when events happen.
 */
class CreateProfileCallback(
    private val attributes: HashMap<String, String?>,
    private val presenter: SignUpInterface.Presenter
) :
    Callback<SignUpResult> {
    /**
     * On result, if the signup was successful, go to the next step.
     * @param signUpResult: SignUpResult the signup result.
     */
    override fun onResult(signUpResult: SignUpResult) {
        GraphQLHandler.logger.i("Signup Successful", null, attributes)
        presenter.onSuccessCreateProfile()
    }

    /**
     * OnError, handle the exception by type and perform some action.
     * An already existing username is treated as a successful signup.
     * @param e: Exception the exception.
     */
    override fun onError(e: Exception) {
        // The error is logged for every exception, including the existing username case that still
        // counts as success.
        attributes["error"] = e.localizedMessage
        GraphQLHandler.logger.e("Error attempting signup", null, attributes)
        // An existing username is treated as success, so an interrupted signup can be retried and
        // continue to the next step.
        if (e is UsernameExistsException) {
            presenter.onSuccessCreateProfile()
        } else {
            val errorText = AppApplication.context!!.getString(R.string.error_create_account_other)
            presenter.onErrorCreateProfile(errorText)
        }
    }
}
