package com.lanvito.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.amazonaws.amplify.generated.graphql.SubscribeBadgesSubscription
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.constants.BadgesConstants
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.badges.Badge
import com.lanvito.views.home.MainView

class BadgesUtils() {
    companion object {
        /**
         * Seed entries use -1 as the time granted, unlike granted badges which default to 0.
         */
        val allBadgesNotGranted = arrayListOf<Badge>(
            // Running total badges
            Badge(-1L, "totalminutes", 10),
            Badge(-1L, "totalminutes", 25),
            Badge(-1L, "totalminutes", 50),
            Badge(-1L, "totalminutes", 100),
            Badge(-1L, "totalminutes", 250),
            Badge(-1L, "totalminutes", 500),
            Badge(-1L, "totalminutes", 1000),
            Badge(-1L, "totalminutes", 2500),
            Badge(-1L, "totalminutes", 5000),
            // Current streak badges
            Badge(-1L, "streak", 2),
            Badge(-1L, "streak", 5),
            Badge(-1L, "streak", 10),
            Badge(-1L, "streak", 25),
            Badge(-1L, "streak", 50),
            Badge(-1L, "streak", 100),
            Badge(-1L, "streak", 250),
            Badge(-1L, "streak", 500),
            Badge(-1L, "streak", 1000)
        )

        fun checkForBadgesReceived() {
            // Posting to the main looper lets this be called from any thread, and the flags are
            // read and cleared on that one thread.
            Handler(Looper.getMainLooper()).post {
                if (Globals.badgesChanged) {
                    // Send notification that there is a new badge received
                    AppApplication.context.sendBroadcast(
                        Intent(AppApplication.context.getString(R.string.broadcast_receiver_new_badge))
                    )

                    // Show button to go to profile
                    ToastUtils.showToastButton(AppApplication.context.getString(R.string.toast_new_badge_message)) {
                        Intent(AppApplication.context, MainView::class.java).apply {
                            putExtra("navigate", "toProfile")
                            // Starting an activity from the application context needs a new task.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.also { intent ->
                            AppApplication.context.startActivity(intent)
                        }
                    }

                    // The flag is cleared only after the broadcast and toast, so a check that runs
                    // before it was set still finds it on the next call.
                    Globals.badgesChanged = false // Set to false only once we show the toast
                }

                if (Globals.badgesStatsChanged) {
                    // Send notification that there is a badge stats change (total or streak)
                    AppApplication.context.sendBroadcast(
                        Intent(AppApplication.context.getString(R.string.broadcast_receiver_badge_stats_changed))
                    )

                    Globals.badgesStatsChanged = false // Set to false only once we send the updated stats
                }
            }
        }

        fun onInternetConnectionRestored() {
            GraphQLHandler.getUserInfo()
        }

        fun mapFromSubscription(badges: List<SubscribeBadgesSubscription.Badge>): HashMap<Int, Any> {
            val badgeList = arrayListOf<Badge>()
            // We will keep track of which one is greatest timeGranted for streak and total. We initialize now as 0 as the default timeGranted.
            var runningTotalMaxTimeGranted = 0L
            var runningTotalMaxTimeGrantedLevel = 0
            var currentStreakMaxTimeGranted = 0L
            var currentStreakMaxTimeGrantedLevel = 0

            for (subscriptionBadge in badges) {
                // Type matching ignores case; a null type falls to the other branch and is stored
                // with an empty type.
                when(subscriptionBadge.type()?.toLowerCase()) {
                    "runningtotal" -> {
                        // On running total, grab badge with highest timeGranted (most recent).
                        val timeGranted = subscriptionBadge.timeGranted() ?: 0L
                        if (timeGranted > runningTotalMaxTimeGranted) {
                            // We found the most recent (max value) for running total.
                            runningTotalMaxTimeGrantedLevel = subscriptionBadge.level()?.toInt() ?: 0
                            runningTotalMaxTimeGranted = timeGranted
                        }
                    }
                    "currentstreak" -> {
                        // On current streak, grab badge with highest timeGranted (most recent).
                        val timeGranted = subscriptionBadge.timeGranted() ?: 0L
                        if (timeGranted > currentStreakMaxTimeGranted) {
                            currentStreakMaxTimeGrantedLevel = subscriptionBadge.level()?.toInt() ?: 0
                            currentStreakMaxTimeGranted = timeGranted
                        }
                    }
                    else -> {
                        // On any other ('particular') badge type, we just add to the list
                        val badge =
                            Badge(
                                subscriptionBadge.timeGranted() ?: 0L,
                                subscriptionBadge.type()?.toLowerCase() ?: "",
                                subscriptionBadge.level()?.toInt() ?: 0,
                                true
                            )
                        badgeList.add(badge)
                    }
                }

            }

            // Keys: 1 holds the other badges, 2 the latest streak level, 3 the latest
            // running-total level. Callers cast values by key.
            return hashMapOf(
                BadgesConstants.KEY_BADGES to badgeList,
                BadgesConstants.KEY_CURRENT_STREAK to currentStreakMaxTimeGrantedLevel,
                BadgesConstants.KEY_RUNNING_TOTAL to runningTotalMaxTimeGrantedLevel
            )
        }

        fun mapFromQuery(badges: List<GetUserProfileQuery.Badge>): HashMap<Int, Any> {
            val badgeList = arrayListOf<Badge>()
            // We will keep track of which one is greatest timeGranted for streak and total. We initialize now as 0 as the default timeGranted.
            var runningTotalMaxTimeGranted = 0L
            var runningTotalMaxTimeGrantedLevel = 0
            var currentStreakMaxTimeGranted = 0L
            var currentStreakMaxTimeGrantedLevel = 0

            for (queryBadge in badges) {
                when(queryBadge.type()?.toLowerCase()) {
                    "runningtotal" -> {
                        // On running total, grab badge with highest timeGranted (most recent).
                        val timeGranted = queryBadge.timeGranted() ?: 0L
                        if (timeGranted > runningTotalMaxTimeGranted) {
                            // We found the most recent (max value) for running total.
                            runningTotalMaxTimeGrantedLevel = queryBadge.level()?.toInt() ?: 0
                            runningTotalMaxTimeGranted = timeGranted
                        }
                    }
                    "currentstreak" -> {
                        // On current streak, grab badge with highest timeGranted (most recent).
                        val timeGranted = queryBadge.timeGranted() ?: 0L
                        if (timeGranted > currentStreakMaxTimeGranted) {
                            currentStreakMaxTimeGrantedLevel = queryBadge.level()?.toInt() ?: 0
                            currentStreakMaxTimeGranted = timeGranted
                        }
                    }
                    else -> {
                        // On any other ('particular') badge type, we just add to the list
                        val badge =
                            Badge(
                                queryBadge.timeGranted() ?: 0L,
                                queryBadge.type()?.toLowerCase() ?: "",
                                queryBadge.level()?.toInt() ?: 0,
                                true
                            )
                        badgeList.add(badge)
                    }
                }

            }

            return hashMapOf(
                BadgesConstants.KEY_BADGES to badgeList,
                BadgesConstants.KEY_CURRENT_STREAK to currentStreakMaxTimeGrantedLevel,
                BadgesConstants.KEY_RUNNING_TOTAL to runningTotalMaxTimeGrantedLevel
            )
        }

        /**
         * Returns the first badge with that level regardless of type; several types share levels,
         * e.g. 10 appears as both totalminutes and streak.
         */
        fun searchByLevel(level: Int, badges: ArrayList<Badge>): Badge? {
            for (b in badges) {
                if (b.level == level) {
                    return b
                }
            }

            return null
        }
    }
}
