/*
 * Handles the result of fetching the signed-in user's attributes. On success it saves them to the
 * app's private preferences and hands them to a profile presenter. On failure it logs the error
 * and replaces the user_email logging tag with a placeholder.
 */
package com.lanvito.handlers

import android.content.Context
import com.amazonaws.mobile.client.Callback
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.ProfileInterface
import com.lanvito.utils.GeneralUtils

/**
 * The presenter is untyped, so it is notified only when it implements ProfileInterface.Presenter
 * and any other object gets no callback.
 */
class GetUserAttributesCallback<T>(private val presenter: T) : Callback<Map<String, String>> {
    override fun onResult(result: Map<String, String>) {
        GraphQLHandler.logger.i("got UserAttributes")
        GeneralUtils.setProfileInfo(
            AppApplication.context!!.getSharedPreferences(
                AppApplication.context!!.resources.getString(
                    R.string.app_name
                ), Context.MODE_PRIVATE
            ), result
        )
        if (presenter is ProfileInterface.Presenter) {
            presenter.onSuccessGetInfo(result)
        }
    }

    override fun onError(e: Exception?) {
        val map = HashMap<String, String?>()
        // Records the exception message, which may be null when the exception or its message is
        // missing.
        map.put("error", e?.localizedMessage)
        LogHandlers.replaceDataDogTag("user_email", "<unknown>")
        GraphQLHandler.logger.e("Error getting user attributes", attributes = map)
        if (presenter is ProfileInterface.Presenter) {
            presenter.onError()
        }
    }
}
