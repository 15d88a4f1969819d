// Stand-in for com.fullstory.instrumentation.protocol.SessionRequestProto (FullStory Android SDK
// internals, generated FlatBuffers table), for init/StartupCheckCall.java: the nine fields it adds.
package com.fullstory.instrumentation.protocol;

import com.google.flatbuffers.FlatBufferBuilder;

public final class SessionRequestProto {
    private SessionRequestProto() {
    }

    public static void startSessionRequest(FlatBufferBuilder fbb) {
        fbb.startTable(9);
    }

    public static void addProtocolVersion(FlatBufferBuilder fbb, int v) {
        fbb.addInt(0, v, 0);
    }

    public static void addClientTime(FlatBufferBuilder fbb, long v) {
        fbb.addLong(1, v, 0L);
    }

    public static void addOrgId(FlatBufferBuilder fbb, int offset) {
        fbb.addOffset(2, offset, 0);
    }

    public static void addBuildId(FlatBufferBuilder fbb, int offset) {
        fbb.addOffset(3, offset, 0);
    }

    public static void addCompanyName(FlatBufferBuilder fbb, int offset) {
        fbb.addOffset(4, offset, 0);
    }

    public static void addDeviceProperties(FlatBufferBuilder fbb, int offset) {
        fbb.addOffset(5, offset, 0);
    }

    public static void addKillSwitchOverride(FlatBufferBuilder fbb, int offset) {
        fbb.addOffset(6, offset, 0);
    }

    public static void addByteOrder(FlatBufferBuilder fbb, byte v) {
        fbb.addByte(7, v, 0);
    }

    public static void addFlag(FlatBufferBuilder fbb, boolean v) {
        fbb.addBoolean(8, v, false);
    }

    public static int endSessionRequest(FlatBufferBuilder fbb) {
        return fbb.endTable();
    }
}
