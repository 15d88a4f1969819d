// Stand-in for com.amazonaws.mobile.client.UserStateDetails (AWS Mobile Client SDK): the state that
// AWSMobileClient.initialize reports.
package com.amazonaws.mobile.client;

/**
 * The SDK's also carries a details map.
 */
public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
