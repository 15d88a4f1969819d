/*
 * Checks the protobuf message layer from both sides. An Envelope serialized to bytes and passed to
 * CommandRunner.parseResponse must come back equal. A hand-built reply array must parse to its
 * Version case. The scheduling descriptor must load with its expected name, package and count of
 * message types.
 */
package com.lanvito.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protobuf.Descriptors;
import com.lanvito.protobuf.EnvelopeProtoc.Envelope;
import com.lanvito.protobuf.EventsProtoc;
import com.lanvito.protobuf.SchedulingProtoc;
import com.lanvito.protobuf.SimpleProtoc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvelopeRoundTripTest {
    @Test
    public void envelopeSurvivesTheWireAndParseResponse() throws Exception {
        Envelope sent = Envelope.newBuilder()
                .setClientData(7)
                .setSignal(EventsProtoc.Signal.newBuilder().setBattery(SimpleProtoc.Battery.newBuilder()
                        .setLevel(80).setVoltage(3.9f).setChargingState(SimpleProtoc.ChargingState.Charging)))
                .build();
        // Serializing with toByteArray and parsing back runs the same path that bytes from the
        // link take; comparing whole messages catches a dropped or altered field, not just the
        // ones checked below.
        Envelope received = CommandRunner.INSTANCE.parseResponse(sent.toByteArray());
        assertEquals(sent, received);
        assertEquals(7, received.getClientData());
        // Comparing the enum's name checks that the charging state comes back as the named value
        // Charging.
        assertEquals("Charging", received.getSignal().getBattery().getChargingState().name());

        // A Version reply as the device sends it: ClientData 0 (absent), Version "1.0.0".
        byte[] reply = {0x1A, 0x07, 0x0A, 0x05, '1', '.', '0', '.', '0'};
        Envelope version = CommandRunner.INSTANCE.parseResponse(reply);
        // getMessageCase reports which branch of the Envelope's oneof the bytes selected; a
        // misread tag would give another case or none.
        assertEquals(Envelope.MessageCase.VERSION, version.getMessageCase());
        assertEquals("1.0.0", version.getVersion().getVersion());
    }

    @Test
    public void schedulingDescriptorLoads() {
        Descriptors.FileDescriptor file = SchedulingProtoc.getDescriptor();
        assertEquals("scheduling.protoc", file.getName());
        assertEquals("com.lanvito.protobuf", file.getPackage());
        // Six is the count of top-level message types in the scheduling descriptor, so adding or
        // removing one there fails this line.
        assertEquals(6, file.getMessageTypes().size());
        assertTrue(SchedulingProtoc.AddScheduleEntry.getDescriptor().findFieldByName("RepeatsMask") != null);
    }
}
