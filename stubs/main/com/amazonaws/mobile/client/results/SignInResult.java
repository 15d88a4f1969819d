// Stand-in for com.amazonaws.mobile.client.results.SignInResult (AWS Mobile Client SDK): the state a
// signIn or confirmSignIn reached.
package com.amazonaws.mobile.client.results;

/**
 * The SDK's also carries code details and parameters.
 */
public class SignInResult {
    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
