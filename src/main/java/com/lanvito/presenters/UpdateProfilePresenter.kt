/*
 * Formats the edited weight and height as text and sends them with the other profile fields to the
 * interactor. Results come back through onError and onSuccess, which forward to the view.
 */
package com.lanvito.presenters

import android.app.Dialog
import com.lanvito.interactors.UpdateProfileInteractor
import com.lanvito.interfaces.UpdateProfileInterface
import com.lanvito.models.others.UpdateProfile
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class UpdateProfilePresenter(private var view: UpdateProfileInterface.View): UpdateProfileInterface.Presenter {

    var loadingDialog: Dialog? = null
    private var interactor = UpdateProfileInteractor(this)

    override fun onError(message: String) {
        view.onError(message)
    }

    override fun onSuccess() {
        view.onSuccess()
    }

    override fun updateProfile(gender: String, firstName: String, lastName: String, dateOfBirth: String, weight: Double, height: Double, unit: String) {
        // A new format is built on each call. It keeps up to five decimals with '.' as the
        // separator in every locale, so 65.4 stays 65.4 and 175.0 becomes 175.
        val decimalFormat = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.HALF_EVEN
        val formattedHeight = decimalFormat.format(height)
        val formattedWeight = decimalFormat.format(weight)

        // The query takes the formatted weight before the formatted height.
        val query = UpdateProfile.Query(gender, firstName, lastName, dateOfBirth, formattedWeight, formattedHeight, unit)
        interactor.updateProfile(query)
    }


}
