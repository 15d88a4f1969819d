/*
 * Serves the profile screen. User info requests go to the interactor and results return to the
 * view. Through BadgesInterface, it also supplies a short badge preview list.
 */
package com.lanvito.presenters

import android.app.Dialog
import com.lanvito.interactors.ProfileInteractor
import com.lanvito.interfaces.BadgesInterface
import com.lanvito.interfaces.ProfileInterface
import com.lanvito.models.others.badges.Badge
import com.lanvito.models.others.badges.BadgeEmptyMessage

class ProfilePresenter(private var view: ProfileInterface.View): ProfileInterface.Presenter,
    BadgesInterface.Presenter {

    private var interactor = ProfileInteractor(this)
    val numberOfBadgesShown = 3
    var loadingDialog: Dialog? = null

    override fun onError() {
        view.onError()
    }

    override fun getUserInfo() {
        interactor.getUserInfo()
    }

    override fun onSuccessGetInfo(result: Map<String, String>) {
        view.onSuccessGetInfo(result)
    }

    override fun getList(): ArrayList<Any> {

        val list = ArrayList<Any>()
        // Newest first, keeping at most numberOfBadgesShown badges: 5 granted badges give 3, and 2
        // give 2.
        val grantedBadgesShown = ArrayList(interactor.getGrantedBadges().sortedByDescending { it.timeGranted })

        if (grantedBadgesShown.isNotEmpty()) list.addAll(grantedBadgesShown.subList(0, getNumberOfBadgesToShow(grantedBadgesShown)))
        else list.add(BadgeEmptyMessage("", false,""))

        return list
    }

    override fun getNumberOfBadgesToShow(badges: ArrayList<Badge>): Int {
        return if (badges.size > numberOfBadgesShown) numberOfBadgesShown
        else badges.size
    }
}
