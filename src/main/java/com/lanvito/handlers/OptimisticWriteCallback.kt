/*
 * Once the profile request answers, rebuilds the whole cached GetUserProfileQuery result from
 * local state and writes it to the sync client's store under profileQuery. For a favorites write
 * the favorites come from the expected list, and otherwise from the server response.
 * Personalization comes from the shared preferences that UserProfileCallback fills, and security
 * and wearable come from Globals. The write is enqueued without a callback.
 */
package com.lanvito.handlers

import android.content.Context
import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.constants.OptimisticConstants
import com.lanvito.models.globals.Globals

import type.FavoriteInput

/**
 * Rewrites the cached profile for profileQuery from the expected favorites and stored
 * personalization once the server answers; type selects which parts survive.
 */
class OptimisticWriteCallback(
    private val type : Int,
    private val expected: List<FavoriteInput>?,
    private val profileQuery: GetUserProfileQuery) : GraphQLCall.Callback<GetUserProfileQuery.Data>() {
    /**
     * A failed request writes nothing, so the cache keeps whatever it held before.
     */
    override fun onFailure(e: ApolloException) {
    }

    override fun onResponse(response: Response<GetUserProfileQuery.Data>) {
        var favorites = ArrayList<GetUserProfileQuery.Favorite>()
        if (type == OptimisticConstants.FAVORITES) {
            // For a favorites write, expected must be non-null or the !! throws. Duplicates are
            // dropped, so expected [A, A, B] yields [A, B] in first-seen order.
            for (fav in expected!!) {
                val favorite = GetUserProfileQuery.Favorite(
                    "Favorite",
                    fav.name(),
                    fav.goal(),
                    fav.variant(),
                    fav.intensity()
                )
                if (!favorites.contains(favorite)) {
                    favorites.add(favorite)
                }
            }
        }
        val prefs = AppApplication.context!!.getSharedPreferences(
            AppApplication.context!!.resources.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        // Both values fall back to defaults when their keys are missing: false for sensor data and
        // an empty onboarding status.
        val sensorDataEnabled = prefs.getBoolean("sensorDataEnabled", false)
        val onBoardingStatus = prefs.getString("onBoardingStatus", "")

        val emptyFavorites = ArrayList<GetUserProfileQuery.Favorite>()
        // Writes of other types keep the favorites already cached.
        val cachedFavorites = response.data()?.userProfile?.favorites()
        // Only a favorites write keeps the collected favorites
        val personalization = if (type == OptimisticConstants.PERSONALIZATION) {
            favorites = ArrayList()
            GetUserProfileQuery.Personalization(
                "Personalization",
                onBoardingStatus!!,
                sensorDataEnabled
            )
        } else {
            if (type == OptimisticConstants.FAVORITES) {
                GetUserProfileQuery.Personalization(
                    "Personalization",
                    onBoardingStatus!!,
                    sensorDataEnabled
                )
            } else {
                favorites = emptyFavorites
                GetUserProfileQuery.Personalization(
                    "Personalization",
                    onBoardingStatus!!,
                    sensorDataEnabled
                )
            }
        }
        // At most one wearable is written: Globals.wearable when it is set, otherwise an empty
        // list rather than null.
        val wearables: List<GetUserProfileQuery.Wearable> = if (Globals.wearable == null) {
            ArrayList()
        } else {
            listOf(
                Globals.wearable!!
            )
        }
        // Several fields are written as null or empty and security is taken from Globals, so the
        // cached profile reflects what this device holds, not the full server answer.
        Globals.syncClient.store.write(
            profileQuery,
            GetUserProfileQuery.Data(
                GetUserProfileQuery.GetUserProfile(
                    "Favorite",
                    "",
                    Globals.security,
                    wearables,
                    personalization,
                    null,
                    if (type == OptimisticConstants.FAVORITES) favorites else cachedFavorites,
                    null,
                    null,
                    null
                )
            )
        ).enqueue(null)
    }
}
