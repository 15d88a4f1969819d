/*
 * Builds the complete badge list for one badge type. Each possible badge is replaced by the
 * granted badge that searchByLevel finds for the same level, when there is one.
 */
package com.lanvito.presenters

import com.lanvito.interactors.BadgesInteractor
import com.lanvito.interfaces.BadgesInterface
import com.lanvito.models.others.badges.Badge
import com.lanvito.utils.BadgesUtils

class AllBadgesPresenter: BadgesInterface.Presenter {

    val interactor = BadgesInteractor()
    /**
     * getList passes this to both interactor lookups, so set it before calling getList.
     */
    var badgeType: String = ""

    override fun getList(): ArrayList<Any> {
        val list = ArrayList<Any>()

        val badgesGranted = interactor.getGrantedBadges(badgeType)
        val allBadges = interactor.getAllPossibleBadges(badgeType)

        // The result keeps the order of allBadges and has exactly one entry per possible badge.
        allBadges.forEach { badge ->
            BadgesUtils.searchByLevel(badge.level, badgesGranted).let {
                if (it != null) list.add(it)
                else list.add(badge)
            }
        }

        return list
    }

    override fun getNumberOfBadgesToShow(badges: ArrayList<Badge>): Int {
        return - 1
    }
}
