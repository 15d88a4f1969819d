// Stand-in for com.amazonaws.mobile.client.UserState (AWS Mobile Client SDK): the states the app reads.
package com.amazonaws.mobile.client;

/**
 * The SDK has further states.
 */
public enum UserState {
    SIGNED_IN,
    SIGNED_OUT
}
