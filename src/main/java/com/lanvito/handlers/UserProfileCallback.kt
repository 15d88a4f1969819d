/*
 * Applies a fetched user profile to app state: each non-null server field overwrites the matching
 * Globals value, and personalization goes to the app's private preferences. Badge changes are
 * detected by comparing against the previous values. Every response sets Globals.AWSinitialized to
 * true whatever the profile holds, while a failed request only logs.
 */
package com.lanvito.handlers

import android.content.Context
import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.constants.BadgesConstants
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.Preferences
import com.lanvito.models.others.badges.Badge
import com.lanvito.models.pojos.Favorite
import com.lanvito.utils.BadgesUtils

/**
 * initial lets server favorites seed the local list; without it the server favorites are ignored.
 */
class UserProfileCallback(private val initial : Boolean) : GraphQLCall.Callback<GetUserProfileQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        val map = HashMap<String, String>()
        map["error"] = e.localizedMessage!!
        GraphQLHandler.logger.i("Error getting user profile", attributes = map)
    }

    override fun onResponse(response: Response<GetUserProfileQuery.Data>) {
        if (response.data() != null && response.data()!!.userProfile != null) {
            GraphQLHandler.logger.i("got user profile")
            val userProfile = response.data()!!.userProfile!!
            //set preferences from server
            if (userProfile.security() != null) {
                Globals.security = userProfile.security()!!
            }
            // Only the first wearable is kept, and an empty list leaves Globals.wearable and the
            // serial number unchanged.
            if (userProfile.wearable() != null) {
                if (userProfile.wearable()!!.size > 0) {
                    Globals.wearable = userProfile.wearable()!![0]
                    if (userProfile.wearable()!![0].serialNumber() != null) {
                        Globals.serialNumber = userProfile.wearable()!![0].serialNumber()!!
                    }
                }
            }
            if (userProfile.preferences() != null) {
                Globals.preferences = Preferences.mapTo(userProfile.preferences()!!)
            }
            // Server favorites replace the local ones only on the initial load while the local
            // list is still empty, so local edits are not overwritten. The mapped list is then
            // passed to updateFavorites.
            if (userProfile.favorites() != null && initial && Globals.favorites.size == 0) {
                val serverFavorites = Favorite.mapTo(userProfile.favorites()!!)
                Globals.favorites = serverFavorites
                GraphQLHandler.updateFavorites(serverFavorites)
            }
            if (userProfile.personalization() != null) {
                val personalization = userProfile.personalization()!!
                var sensorDataEnabled = false
                // A null flag counts as disabled, since only an explicit true sets it.
                if (personalization.sensorDataEnabled() == true) {
                    sensorDataEnabled = true
                }
                val onBoardingStatus = personalization.onBoardingStatus()
                val prefs = AppApplication.context!!.getSharedPreferences(
                    AppApplication.context!!.resources.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                // These are the keys OptimisticWriteCallback reads back when it rebuilds the
                // cached personalization.
                prefs.edit().putBoolean("sensorDataEnabled", sensorDataEnabled).apply()
                prefs.edit().putString("onBoardingStatus", onBoardingStatus).apply()
            }
            if (userProfile.badges() != null) {
                // Previous values are captured before Globals is overwritten so the change checks
                // below can compare against them.
                val previousBadges = Globals.badges
                val previousStreak = Globals.currentStreak
                val previousRunningTotal = Globals.runningTotal
                // The mapped HashMap holds keys 1 to 3: badges, current streak and running total.
                val mappedBadges = BadgesUtils.mapFromQuery(userProfile.badges()!!)
                // Each entry must be present and of the cast type, or the cast throws.
                Globals.badges = mappedBadges[BadgesConstants.KEY_BADGES] as ArrayList<Badge>
                Globals.currentStreak = mappedBadges[BadgesConstants.KEY_CURRENT_STREAK] as Int
                Globals.runningTotal = mappedBadges[BadgesConstants.KEY_RUNNING_TOTAL] as Int
                var badgesChanged = false
                // Badges count as changed only when a previous list existed and grew: going from 3
                // to 4 is a change, while a first load or a shrink is not.
                if (previousBadges != null) {
                    if (previousBadges.size < Globals.badges!!.size) {
                        badgesChanged = true
                    }
                }
                Globals.badgesChanged = badgesChanged
                Globals.badgesStatsChanged = previousStreak != Globals.currentStreak || previousRunningTotal != Globals.runningTotal
                BadgesUtils.checkForBadgesReceived()
            }
        } else {
            GraphQLHandler.logger.i("No user profile")
        }
        // Reached for responses with and without data alike, but not on failure.
        Globals.AWSinitialized = true
    }
}
