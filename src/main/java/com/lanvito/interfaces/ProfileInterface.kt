package com.lanvito.interfaces

/**
 * Fetches user info: the view receives it as a string-to-string map, or an error without detail.
 */
interface ProfileInterface {

    interface View {
        fun onSuccessGetInfo(info: Map<String, String>)

        fun onError()
    }

    interface Presenter {
        fun getUserInfo()

        fun onSuccessGetInfo(info: Map<String, String>)

        fun onError()
    }

    interface Interactor {
        fun getUserInfo()
    }
}
