/*
 * Builds and sends the startup check request. sendStartupCheck forms the endpoint URL from the
 * configuration's API URL, build id and org id, then calls serializeRequest. serializeRequest
 * nests a session request built by buildSessionRequest inside an FSFBStartupCheckRequest
 * FlatBuffer and copies the finished bytes out. Those bytes go to NetworkRequest.send as an
 * octet-stream body.
 */
package com.fullstory.instrumentation.init;

import android.content.Context;

import com.fullstory.instrumentation.AndroidPlatformCreator;
import com.fullstory.instrumentation.protocol.FSFBStartupCheckRequest;
import com.fullstory.instrumentation.protocol.SessionRequestProto;
import com.fullstory.instrumentation.safe.NetworkRequest;
import com.fullstory.instrumentation.safe.NetworkResponse;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.FlatBufferBuilderViolator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class StartupCheckCall {

    private static int buildSessionRequest(FlatBufferBuilder fbb, Context context, Configuration config, boolean ksOverride) {
        // FlatBuffers does not allow building one object while another is open, so all strings and
        // child tables are created before startSessionRequest and only their offsets are added
        // afterwards.
        int orgIdOfs = AndroidPlatformCreator.createString(fbb, config.getOrgId());

        int buildIdOfs = AndroidPlatformCreator.createString(fbb, config.getBuildId());

        int companyNameOfs = AndroidPlatformCreator.createString(fbb, null);

        int devicePropsOfs = AndroidPlatformCreator.createDeviceProperties(context, fbb);

        int ksOverrideOfs = AndroidPlatformCreator.createKillSwitchOverride(fbb, ksOverride);

        SessionRequestProto.startSessionRequest(fbb);
        SessionRequestProto.addProtocolVersion(fbb, 1598308590);
        // Client time is in milliseconds here, unlike KillSwitchCache, which stores seconds.
        SessionRequestProto.addClientTime(fbb, System.currentTimeMillis());
        SessionRequestProto.addOrgId(fbb, orgIdOfs);
        SessionRequestProto.addBuildId(fbb, buildIdOfs);
        SessionRequestProto.addCompanyName(fbb, companyNameOfs);
        SessionRequestProto.addDeviceProperties(fbb, devicePropsOfs);
        SessionRequestProto.addKillSwitchOverride(fbb, ksOverrideOfs);
        // 0 for big-endian hosts, 1 for little-endian hosts
        SessionRequestProto.addByteOrder(fbb, ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN ? (byte) 0 : (byte) 1);
        SessionRequestProto.addFlag(fbb, false);

        return SessionRequestProto.endSessionRequest(fbb);
    }

    static NetworkResponse sendStartupCheck(Context context, boolean ksOverride) {

        // send request to startup endpoint
        Configuration config = Configuration.getInstance();

        // Build and OrgId are sent both in the query string and inside the request body.
        String targetUrl = config.getApiUrl()
                + "/startup?Build="
                + config.getBuildId()
                + "&OrgId="
                + config.getOrgId()
                + "&Platform=android";

        byte[] marshalledBytes = serializeRequest(context, config, ksOverride);

        return NetworkRequest.send(
                marshalledBytes,
                targetUrl,
                "application/octet-stream"
        );
    }

    private static byte[] serializeRequest(Context context, Configuration config, boolean ksOverride) {
        FlatBufferBuilder fbb = new FlatBufferBuilder();

        // The inner request is built while the arguments are evaluated, so it is complete before
        // create starts the outer table, as FlatBuffers requires.
        int outerOfs = FSFBStartupCheckRequest.create(
                fbb,
                (byte) 1,
                buildSessionRequest(fbb, context, config, ksOverride)
        );

        fbb.finish(outerOfs);

        // slice covers only the bytes from the buffer's current position to its limit, and exactly
        // those are copied into the array.
        ByteBuffer buffer = FlatBufferBuilderViolator.a(fbb).slice();

        byte[] marshalledBytes = new byte[buffer.remaining()];

        buffer.get(marshalledBytes, 0, marshalledBytes.length);

        return marshalledBytes;
    }
}
