// Stand-in for com.google.flatbuffers.FlatBufferBuilderViolator (a FullStory SDK helper placed in the
// FlatBuffers package), for com/fullstory/instrumentation/init/StartupCheckCall.java: the builder's
// finished data, read through the real flatbuffers-java FlatBufferBuilder.
package com.google.flatbuffers;

import java.nio.ByteBuffer;

public final class FlatBufferBuilderViolator {
    private FlatBufferBuilderViolator() {
    }

    public static ByteBuffer a(FlatBufferBuilder fbb) {
        return fbb.dataBuffer();
    }
}
