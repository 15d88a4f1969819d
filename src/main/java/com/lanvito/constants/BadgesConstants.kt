/*
 * Holds shared badge keys in a companion object: string badge type names, Int view types for a
 * list adapter, Int keys for the kinds of views, and a button label.
 */
package com.lanvito.constants

class BadgesConstants {
    companion object {
        //type of badges
        const val MINUTES_TYPE = "totalminutes"
        const val STREAK_TYPE = "streak"
        const val CURRENT_STREAK_TYPE = "currentstreak"
        const val RUNNING_TOTAL_TYPE = "runningtotal"
        const val TOTAL_STREAK_TYPE = 9
        //type of milestones
        const val TOTAL_MILESTONE_TYPE = 9

        //Adapter view type
        const val VIEW_TYPE_DUMMY = -1
        /**
         * Each view type value differs from all the others, including the dummy value of -1, so
         * one check on the value tells the row kinds apart.
         */
        const val VIEW_TYPE_BADGE = 1
        const val VIEW_TYPE_BUTTON = 2
        const val VIEW_TYPE_TITLE_SECTION = 3
        const val VIEW_TYPE_EMPTY_MESSAGE = 4

        //Types of views
        const val KEY_BADGES = 1
        const val KEY_CURRENT_STREAK = 2
        const val KEY_RUNNING_TOTAL = 3

        //Buttons
        const val SEE_ALL_BUTTON = "See all"
    }

}
