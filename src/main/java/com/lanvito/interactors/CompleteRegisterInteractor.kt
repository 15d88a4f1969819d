package com.lanvito.interactors

import com.lanvito.handlers.GraphQLHandler
import com.lanvito.interfaces.CompleteRegisterInterface
import com.lanvito.models.others.UpdateProfile

/**
 * Passes the questionnaire answers to the GraphQL handler in order to complete the registration of the user
 */
class CompleteRegisterInteractor(private val presenter: CompleteRegisterInterface.Presenter) : CompleteRegisterInterface.Interactor {

    /**
     * The presenter gets the result of the registration through the handler.
     */
    override fun completeRegister(query: UpdateProfile.Query) {
        GraphQLHandler.completeRegister(query, presenter)
    }

    /**
     * Takes no presenter, so nothing here reports the outcome back to the screen.
     */
    override fun updateUserMutation() {
        GraphQLHandler.updateUserMutation()
    }
}
