// Stand-in for com.amazonaws.mobile.client.results.SignUpResult (AWS Mobile Client SDK): the app only
// hears that a sign-up succeeded and reads nothing from it.
package com.amazonaws.mobile.client.results;

/**
 * The SDK's result carries confirmation details.
 */
public class SignUpResult {
}
