/*
 * Holds process-wide mutable state in one singleton object: flags, the AppSync client, user
 * profile parts, the playing wave, device and firmware details, favorites and preferences. Nothing
 * here synchronizes access, so every caller reads and writes the same fields directly.
 */
package com.lanvito.models.globals

import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.lanvito.ble.ApolloManager
import com.lanvito.models.blocks.CurrentWaveDTO
import com.lanvito.models.nowPlaying.GoalsColor
import com.lanvito.models.others.Battery
import com.lanvito.models.others.FirmwareData
import com.lanvito.models.others.badges.Badge
import com.lanvito.models.pojos.Coordinate
import com.lanvito.models.pojos.Favorite
import com.lanvito.models.pojos.Goal
import type.GoalPreferenceInput

object Globals {
    var fromNowPlaying = false
    var inBackground = false
    var AWSinitialized = false
    var badgesChanged = false
    var badgesStatsChanged = false
    /**
     * This must be assigned before it is first read, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var syncClient: AWSAppSyncClient
    var apolloManager: ApolloManager? = null
    var currentStreak: Int = 0
    var runningTotal: Int = 0
    lateinit var goalsColor: GoalsColor
    var badges: ArrayList<Badge>? = null
    /**
     * This is lateinit like syncClient, and callers can check it first with isGoalInitialized.
     */
    lateinit var goal: Goal
    var security: GetUserProfileQuery.Security? = null
    var wearable: GetUserProfileQuery.Wearable? = null
    lateinit var waveDefinition: Coordinate
    var variantGroup = 0
    var userState: UserState = UserState.SIGNED_OUT
    /**
     * These are two separate instances that start with empty strings, zeros and false, so both are
     * non-null before any wave is set.
     */
    var wavePlaying = CurrentWaveDTO("", "", "", "", 0, 0, false, 0, "", "")
    var wavePlayingAux = CurrentWaveDTO("", "", "", "", 0, 0, false, 0, "", "")
    var firmwareVersion = ""
    var latestFirmware: FirmwareData = FirmwareData("","","","")
    var backendVersion = ""
    var battery: Battery = Battery()
    var bondingHint: String = ""
    /**
     * Both IDs start at -1 until they are assigned.
     */
    var verificationHint: Int = -1
    var verificationID: Int = -1
    var serialNumber: String = ""
    var favorites = arrayListOf<Favorite>()
    var preferences: MutableList<GoalPreferenceInput> = arrayListOf()
    var latestChargedVoltage = 4.2f

    /**
     * Uses the property reference's isInitialized, so it reports whether goal was assigned without
     * throwing.
     */
    fun isGoalInitialized(): Boolean {
        return ::goal.isInitialized
    }
}
