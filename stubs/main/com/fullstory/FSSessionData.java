// Stand-in for com.fullstory.FSSessionData (FullStory Android SDK, public API): the current session.
package com.fullstory;

public class FSSessionData {
    private final String currentSessionURL;

    FSSessionData(String currentSessionURL) {
        this.currentSessionURL = currentSessionURL;
    }

    public String getCurrentSessionURL() {
        return currentSessionURL;
    }
}
