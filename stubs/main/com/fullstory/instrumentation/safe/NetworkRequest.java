// Stand-in for com.fullstory.instrumentation.safe.NetworkRequest (FullStory Android SDK internals),
// for init/StartupCheckCall.java: the FullStory server is not rebuilt here, so no request is sent.
package com.fullstory.instrumentation.safe;

public final class NetworkRequest {
    private NetworkRequest() {
    }

    public static NetworkResponse send(byte[] body, String url, String contentType) {
        throw new UnsupportedOperationException("no FullStory server here");
    }
}
