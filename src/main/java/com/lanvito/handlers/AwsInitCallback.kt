/*
 * Records the AWS client's user state in Globals once initialization finishes, and starts or stops
 * the Bluetooth scan thread depending on whether a user is signed in.
 */
package com.lanvito.handlers

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.lanvito.bluetooth.ScanThread
import com.lanvito.models.globals.Globals

class AwsInitCallback: Callback<UserStateDetails> {
    override fun onResult(userStateDetails: UserStateDetails) {
        //AWS initialized
        Globals.userState = userStateDetails.userState
        when (userStateDetails.userState) {
            UserState.SIGNED_IN -> {
                GraphQLHandler.getUserInfo(true)
                ScanThread.startThread()
            }
            else -> {
                // Any state other than SIGNED_IN lands here, and only this branch sets
                // AWSinitialized directly.
                ScanThread.stopThread()
                Globals.AWSinitialized = true
            }
        }
    }

    override fun onError(e: Exception) {
    }
}
