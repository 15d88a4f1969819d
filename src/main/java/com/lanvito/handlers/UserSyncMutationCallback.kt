package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.CreateUserProfileMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.interfaces.SignInInterface
import com.lanvito.interfaces.SignUpInterface

/**
 * Callback for creating the user sync.
 * @param presenter Any, this could be SignUpInterface, ConfirmEmailInterface or SignInInterface
 */
class UserSyncMutationCallback(
    private val presenter: Any
) : GraphQLCall.Callback<CreateUserProfileMutation.Data>() {

    /**
     * Called on success.
     * @param response: Response<CreateUserProfileMutation.Data> the AppSync response object.
     */
    override fun onResponse(response: Response<CreateUserProfileMutation.Data>) {
        GraphQLHandler.logger.i("User profile created")
        // The verification hint is sent only while a device is connected; otherwise it is skipped.
        if(CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED){
            CommandRunner.setVerificationHint();
        }
        // User info is fetched before the presenter is told, whatever kind of presenter it is.
        GraphQLHandler.getUserInfo()
        // A presenter of any other type gets no callback, and neither does one that fits none of
        // the three branches.
        when (presenter) {
            is SignUpInterface.Presenter -> presenter.onSuccessCreateUserSync()
            is ConfirmEmailInterface.Presenter -> presenter.onSuccessCreateUserSync()
            is SignInInterface.Presenter -> presenter.completeProfile()
        }
    }

    /**
     * Called when an exception is thrown.
     * @param e: ApolloException the Apollo exception.
     */
    override fun onFailure(e: ApolloException) {
        val attributes: HashMap<String, String?> = HashMap()
        attributes["error"] = e.localizedMessage
        GraphQLHandler.logger.e("Unable to create user profile", null, attributes)
        when (presenter) {
            is SignUpInterface.Presenter -> presenter.onErrorCreateUserSync()
            is ConfirmEmailInterface.Presenter -> presenter.onError(e.message)
            is SignInInterface.Presenter -> presenter.onErrorSignIn("")
        }
    }
}
