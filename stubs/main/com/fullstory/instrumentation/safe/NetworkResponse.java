// Stand-in for com.fullstory.instrumentation.safe.NetworkResponse (FullStory Android SDK internals),
// for init/StartupCheckCall.java: the result type of a NetworkRequest.
package com.fullstory.instrumentation.safe;

public class NetworkResponse {
}
