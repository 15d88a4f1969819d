/*
 * Passes the outcome of an AWS Mobile Client attribute update to the presenter. Any error becomes
 * the generic edit error string and any result becomes success, without reading the exception or
 * the delivery details.
 */
package com.lanvito.handlers

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.UpdateProfileInterface

class UpdateProfileCallback (val presenter: UpdateProfileInterface.Presenter) : Callback<List<UserCodeDeliveryDetails>> {

    override fun onError(e: Exception?) {
        presenter.onError(AppApplication.context.getString(R.string.error_edit_other))
    }

    override fun onResult(result: List<UserCodeDeliveryDetails>?) {
        presenter.onSuccess()
    }

}
