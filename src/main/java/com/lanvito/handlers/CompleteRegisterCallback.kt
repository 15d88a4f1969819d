package com.lanvito.handlers

import android.content.Context
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.CompleteRegisterInterface
import com.lanvito.models.others.UpdateProfile
import com.lanvito.utils.GeneralUtils

/**
 * CompleteRegisterCallback is used on the callback to complete the registration of the profile.
 * @param presenter: CompleteRegisterInterface.Presenter : the presenter
 * @param query: UpdateProfile.Query : the profile values to store locally on success
 */
class CompleteRegisterCallback(
    private val presenter: CompleteRegisterInterface.Presenter,
    private val query: UpdateProfile.Query
) :
    Callback<List<UserCodeDeliveryDetails>> {
    /**
     * called when completing the registration fails.
     * @param e : The AWS exception.
     */
    override fun onError(e: Exception?) {
        // The exception is not inspected, so every failure reaches the presenter as the same
        // generic message.
        val errorMessage = AppApplication.context!!.getString(R.string.error_complete_other)
        presenter.onError(errorMessage)
    }

    /**
     * called when completing the registration is successful; stores the profile values.
     * @param result : UserCodeDeliveryDetails list
     */
    override fun onResult(result: List<UserCodeDeliveryDetails>?) {
        // The preferences file is named after the app name string, so renaming that resource would
        // hide the stored profile.
        val sharedPreferences = AppApplication.context!!.getSharedPreferences(
            AppApplication.context!!.resources.getString(R.string.app_name), Context.MODE_PRIVATE
        )
        GeneralUtils.setProfileValues(sharedPreferences,
            query.name,
            query.lastName,
            query.dateBirth,
            query.gender,
            query.unit,
            query.weight.toDouble(),
            query.height.toDouble())

        // Success is reported only after the profile values are written, so the presenter can read
        // them straight away.
        presenter.onSuccess()
    }
}
