/*
 * Badge contracts: the interactor returns granted badges for an optional type string, and the
 * presenter builds a display list and a count to show from them.
 */
package com.lanvito.interfaces

import com.lanvito.models.others.badges.Badge

import java.util.ArrayList

interface BadgesInterface {
    interface Presenter {

        fun getList(): ArrayList<Any>

        fun getNumberOfBadgesToShow(grantedBadges: ArrayList<Badge>): Int
    }

    interface Interactor {

        fun getGrantedBadges(type: String? = null): ArrayList<Badge>
    }
}
