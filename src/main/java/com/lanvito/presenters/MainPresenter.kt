/*
 * Connects the main screen to player synchronization and badge subscriptions. Subscribing needs
 * the signed-in user's id, so subscribeToBadges first fetches the user attributes from
 * AWSMobileClient and only calls the interactor inside that callback.
 */
package com.lanvito.presenters

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.lanvito.interactors.MainInteractor
import com.lanvito.interfaces.MainInterface
import com.lanvito.views.home.MainView

class MainPresenter(private var view: MainView): MainInterface.Presenter {

    private var interactor = MainInteractor(this)

    override fun synchronizePlayerPaused() {
        interactor.synchronizePlayerPaused()
    }

    override fun synchronizePlayerStarted() {
        interactor.synchronizePlayerStarted()
    }

    override fun subscribeToBadges() {
        AWSMobileClient.getInstance().getUserAttributes(object : Callback<Map<String, String>> {
            override fun onResult(result: Map<String, String>?) {
                result?.let {

                    // sub holds the user's unique identifier in Cognito. If the attributes or this
                    // key are missing, no subscription is made.
                    val cognitoId = it["sub"]
                    cognitoId?.let { interactor.subscribeToBadges(cognitoId) }
                }
            }

            override fun onError(e: java.lang.Exception?) {

            }
        })
    }

    override fun onSuccessSubscribeToBadges() {

    }

    override fun onFailureSubscribeToBadges() {

    }
}
