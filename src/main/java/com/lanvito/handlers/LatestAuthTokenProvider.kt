/*
 * Gives the AppSync client the current ID token from AWSMobileClient, catching any exception while
 * reading it so the call never throws.
 */
package com.lanvito.handlers

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider

object LatestAuthTokenProvider: CognitoUserPoolsAuthProvider {
    override fun getLatestAuthToken(): String? {
        return try {
            AWSMobileClient.getInstance().tokens.idToken.tokenString
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}
