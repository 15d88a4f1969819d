/*
 * Builds the mixed item list for the badge summary screen. For each of two fixed categories it
 * adds a title section with granted and total counts. It then adds either the most recently
 * granted badges followed by a See all button, or a single empty message.
 */
package com.lanvito.presenters

import com.lanvito.constants.BadgesConstants
import com.lanvito.interactors.BadgesInteractor
import com.lanvito.interfaces.BadgesInterface
import com.lanvito.models.others.badges.Badge
import com.lanvito.models.others.badges.BadgeButton
import com.lanvito.models.others.badges.BadgeEmptyMessage
import com.lanvito.models.others.badges.BadgeTitleSection

class MyBadgesPresenter: BadgesInterface.Presenter {

    val interactor = BadgesInteractor()
    private val maxNumberOfBadgesShown = 5

    override fun getList(): ArrayList<Any> {
        val badgesCategories = listOf("totalminutes", "streak")
        val list = ArrayList<Any>()

        for (category in badgesCategories) {
            // Sorted newest first by timeGranted and wrapped in an ArrayList so it matches
            // getNumberOfBadgesToShow.
            val grantedBadgesShown = ArrayList(interactor.getGrantedBadges(category).sortedByDescending { it.timeGranted })

            val totalBadgesInCategory = when(category) {
                "totalminutes" -> BadgesConstants.TOTAL_MILESTONE_TYPE
                "streak" -> BadgesConstants.TOTAL_STREAK_TYPE
                else -> 0
            }
            list.add(BadgeTitleSection(category, grantedBadgesShown.size, totalBadgesInCategory))

            if (grantedBadgesShown.isNotEmpty()) {
                // With 7 granted badges, the title shows 7, then the 5 newest badges and the
                // button follow. With 2 granted badges, both are added, then the button.
                list.addAll(grantedBadgesShown.subList(0, getNumberOfBadgesToShow(grantedBadgesShown)))
                list.add(BadgeButton(category, "See all"))
            } else
                list.add(BadgeEmptyMessage(category, true,"See all"))
        }

        return list
    }

    override fun getNumberOfBadgesToShow(badges: ArrayList<Badge>): Int {
        return if (badges.size > maxNumberOfBadgesShown) maxNumberOfBadgesShown
        else badges.size
    }

}
