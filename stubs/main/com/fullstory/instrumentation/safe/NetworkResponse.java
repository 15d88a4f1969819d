// Stand-in for com.fullstory.instrumentation.safe.NetworkResponse (FullStory Android SDK internals),
// for init/StartupCheckCall.java: the HTTP status and body, or the error, of a NetworkRequest.
package com.fullstory.instrumentation.safe;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] body;
    public final Exception error;

    NetworkResponse(int statusCode, byte[] body, Exception error) {
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }
}
