// Stand-in for com.fullstory.FSOnReadyListener (FullStory Android SDK, public API).
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
