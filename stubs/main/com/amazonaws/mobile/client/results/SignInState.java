// Stand-in for com.amazonaws.mobile.client.results.SignInState (AWS Mobile Client SDK).
package com.amazonaws.mobile.client.results;

/**
 * The SDK has further states.
 */
public enum SignInState {
    DONE,
    CUSTOM_CHALLENGE,
    UNKNOWN
}
