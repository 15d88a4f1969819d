/*
 * Applies each badge subscription update to Globals and tells a main presenter when the
 * subscription completes or fails. A response with no errors and a badge list is mapped by
 * BadgesUtils into badges, current streak and running total, which replace the stored values.
 * Comparing with the previous values sets the two change flags before the received-badge check
 * runs.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.SubscribeBadgesSubscription
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.constants.BadgesConstants
import com.lanvito.interfaces.MainInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.badges.Badge
import com.lanvito.utils.BadgesUtils

class SubscribeBadgesCallback (private val presenter: Any) : AppSyncSubscriptionCall.Callback<SubscribeBadgesSubscription.Data> {

    override fun onResponse(response: Response<SubscribeBadgesSubscription.Data>) {
        if (!response.hasErrors()) {
            val data = response.data()

            val badges = data?.subscribeBadges()?.badges()
            if (badges != null) {
                val oldBadges = Globals.badges
                val oldStreak = Globals.currentStreak
                val oldTotal = Globals.runningTotal
                val mappedBadges = BadgesUtils.mapFromSubscription(badges)
                // The mapped HashMap must hold keys 1 to 3 (badges, current streak, running total)
                // or these casts throw.
                Globals.badges = mappedBadges[BadgesConstants.KEY_BADGES] as java.util.ArrayList<Badge>
                Globals.currentStreak = mappedBadges[BadgesConstants.KEY_CURRENT_STREAK] as Int
                Globals.runningTotal = mappedBadges[BadgesConstants.KEY_RUNNING_TOTAL] as Int
                // True only when the list grew. For example, 3 old badges and 4 new gives true,
                // and 4 and 4 gives false. The first update, with no previous list, gives false.
                Globals.badgesChanged = if (oldBadges != null)
                    oldBadges.size < Globals.badges!!.size
                else
                    false
                Globals.badgesStatsChanged = oldStreak != Globals.currentStreak
                        || oldTotal != Globals.runningTotal
                // In background the flags are still set, but no check runs here.
                if (!Globals.inBackground) {
                    BadgesUtils.checkForBadgesReceived()
                }
            }
        }
    }

    override fun onCompleted() {
        // Presenters of other types get no call.
        if (presenter is MainInterface.Presenter) {
            presenter.onSuccessSubscribeToBadges()
        }
    }

    override fun onFailure(e: ApolloException) {
        if (presenter is MainInterface.Presenter) {
            presenter.onFailureSubscribeToBadges()
        }
    }
}
