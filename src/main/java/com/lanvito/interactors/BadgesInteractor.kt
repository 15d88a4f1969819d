/*
 * Builds badge lists from shared data. Granted badges are copied from Globals.badges, optionally
 * filtered by type. Candidate badges come from BadgesUtils.allBadgesNotGranted, filtered by type.
 * Each call returns a new list.
 */
package com.lanvito.interactors

import com.lanvito.interfaces.BadgesInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.badges.Badge
import com.lanvito.utils.BadgesUtils

class BadgesInteractor : BadgesInterface.Interactor {

    override fun getGrantedBadges(type: String?): ArrayList<Badge> {
        val arrayBadges = ArrayList<Badge>()

        if (Globals.badges != null) {
            // A null type returns every granted badge.
            if (type == null) {
                arrayBadges.addAll(Globals.badges!!)
            } else {
                for (badge in Globals.badges!!) {
                    // Only the badge's type is lowercased, not the argument, so type must be
                    // passed in lower case: "Sleep" matches nothing, while "sleep" matches a badge
                    // of type "Sleep".
                    if (badge.type!!.toLowerCase() == type){
                        arrayBadges.add(badge)
                    }
                }
            }
        }

        return arrayBadges
    }

    fun getAllPossibleBadges(type: String?): ArrayList<Badge> {
        val arrayBadges = ArrayList<Badge>()

        for (badge in BadgesUtils.allBadgesNotGranted) {
            // This comparison is exact and case-sensitive, so a null type matches only badges
            // whose type is null.
            if (badge.type == type) {
                arrayBadges.add(badge)
            }
        }

        return arrayBadges
    }
}
