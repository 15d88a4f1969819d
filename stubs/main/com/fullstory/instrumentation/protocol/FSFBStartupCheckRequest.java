// Stand-in for com.fullstory.instrumentation.protocol.FSFBStartupCheckRequest (FullStory Android SDK
// internals, generated FlatBuffers table), for init/StartupCheckCall.java: a request kind and the
// session request it wraps.
package com.fullstory.instrumentation.protocol;

import com.google.flatbuffers.FlatBufferBuilder;

public final class FSFBStartupCheckRequest {
    private FSFBStartupCheckRequest() {
    }

    public static int create(FlatBufferBuilder fbb, byte kind, int sessionRequest) {
        fbb.startTable(2);
        fbb.addOffset(1, sessionRequest, 0);
        fbb.addByte(0, kind, 0);
        return fbb.endTable();
    }
}
