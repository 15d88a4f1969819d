// Stand-in for com.amazonaws.mobile.client.results.Tokens (AWS Mobile Client SDK): the signed-in
// user's tokens; the app reads the id token only.
package com.amazonaws.mobile.client.results;

/**
 * The SDK's also carries access and refresh tokens.
 */
public class Tokens {
    private final Token idToken;

    public Tokens(String idToken) {
        this.idToken = new Token(idToken);
    }

    public Token getIdToken() {
        return idToken;
    }
}
