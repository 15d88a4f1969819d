/*
 * Completes registration in layers: the presenter takes raw profile fields (names, gender, birth
 * date, weight, height, unit), the interactor takes an UpdateProfile.Query, and outcomes return
 * through onSuccess or onError with a message.
 */
package com.lanvito.interfaces

import com.lanvito.models.others.UpdateProfile

interface CompleteRegisterInterface {
    interface View {
        fun onSuccess()

        fun onError(message: String)
    }

    interface Presenter {
        fun completeRegister(gender: String, firstName: String, lastName: String, dateOfBirth: String, weight: Double,
                             height: Double, unit: String)

        fun updateUserMutation()

        fun onSuccess()

        fun onError(message: String)
    }

    interface Interactor {
        fun completeRegister(query: UpdateProfile.Query)

        fun updateUserMutation()
    }
}
