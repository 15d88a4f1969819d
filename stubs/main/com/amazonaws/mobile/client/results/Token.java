// Stand-in for com.amazonaws.mobile.client.results.Token (AWS Mobile Client SDK): one token string.
package com.amazonaws.mobile.client.results;

public class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
