/*
 * Turns the registration form into an UpdateProfile query and sends it to the interactor, with
 * weight and height converted to text first. The interactor is built with this presenter, and
 * onError and onSuccess forward straight to the view.
 */
package com.lanvito.presenters

import com.lanvito.interactors.CompleteRegisterInteractor
import com.lanvito.interfaces.CompleteRegisterInterface
import com.lanvito.models.others.UpdateProfile
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CompleteRegisterPresenter(private var view: CompleteRegisterInterface.View): CompleteRegisterInterface.Presenter {

    private var interactor = CompleteRegisterInteractor(this)

    override fun onError(message: String) {
        view.onError(message)
    }

    override fun onSuccess() {
        view.onSuccess()
    }

    override fun completeRegister(gender: String, firstName: String, lastName: String, dateOfBirth: String, weight: Double, height: Double, unit: String) {
        // Keeps up to five fraction digits, drops trailing zeros and always uses '.' as the
        // separator, whatever the device locale. For example, 70.1234567 becomes 70.12346 and
        // 180.0 becomes 180.
        val decimalFormat = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.HALF_EVEN
        val formattedHeight = decimalFormat.format(height)
        val formattedWeight = decimalFormat.format(weight)

        val query = UpdateProfile.Query(gender, firstName, lastName, dateOfBirth, formattedWeight, formattedHeight, unit)
        interactor.completeRegister(query)
    }

    override fun updateUserMutation() {
        interactor.updateUserMutation()
    }


}
