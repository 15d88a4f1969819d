/*
 * Main screen contract for badge subscription and player sync; the view declares nothing. The
 * interactor's subscribe needs an id, the presenter's does not.
 */
package com.lanvito.interfaces

interface MainInterface {

    interface View {
    }

    interface Presenter {

        fun subscribeToBadges()

        fun onSuccessSubscribeToBadges()

        fun onFailureSubscribeToBadges()

        fun synchronizePlayerStarted()

        fun synchronizePlayerPaused()
    }

    interface Interactor {
        //interactor methods dont use view

        fun subscribeToBadges(id: String)

        fun synchronizePlayerStarted()

        fun synchronizePlayerPaused()
    }
}
