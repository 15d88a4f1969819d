package com.lanvito.interfaces

import com.lanvito.models.others.UpdateProfile

/**
 * Profile edit contract: the presenter takes gender, names, birth date, weight, height and a unit
 * string, the interactor an UpdateProfile.Query; results return as onSuccess or onError with a
 * message.
 */
interface UpdateProfileInterface {
    interface View {
        fun onSuccess()

        fun onError(message: String)
    }

    interface Presenter {
        fun updateProfile(gender: String, firstName: String, lastName: String, dateOfBirth: String, weight: Double,
                          height: Double, unit: String)

        fun onSuccess()

        fun onError(message: String)
    }

    interface Interactor {
        fun updateProfile(query: UpdateProfile.Query)
    }
}
