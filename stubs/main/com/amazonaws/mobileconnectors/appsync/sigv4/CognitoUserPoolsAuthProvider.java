// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider (AWS AppSync
// Android client): supplies the user pool token sent with each request.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}
