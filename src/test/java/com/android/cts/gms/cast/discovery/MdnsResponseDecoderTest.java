package com.android.cts.gms.cast.discovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scanner's mDNS layer: a cast device's answer to the browse query, written with the
 * program's own packet writer (names compressed against earlier ones), decoded into one response.
 */
@RunWith(RobolectricTestRunner.class)
public class MdnsResponseDecoderTest {
    private static final String[] SERVICE = MdnsAddresses.serviceName;
    private static final String[] INSTANCE = StandInCastDevice.INSTANCE;
    private static final String[] HOST = StandInCastDevice.HOST;

    @Test
    public void deviceAnswerDecodesIntoOneCompleteResponse() throws IOException {
        List<MdnsResponse> responses = new ArrayList<>();

        // A result of 0 means the answer decoded without error.
        assertEquals(0, new MdnsResponseDecoder(SERVICE).decode(StandInCastDevice.answer(0x8400, 1, true, null), responses));

        assertEquals(1, responses.size());
        MdnsResponse response = responses.get(0);
        assertTrue(response.isComplete());
        assertArrayEquals(INSTANCE, response.getSrvName());
        assertEquals(8009, response.srvRecord.port);
        assertArrayEquals(HOST, response.srvRecord.target);
        // The TXT strings are kept raw, so the version keeps its leading zero here.
        assertEquals(Arrays.asList("id=abcd1234", "md=Stand-in", "ve=04"), response.txtRecord.texts);
        assertEquals("/192.168.1.20", response.aRecord.ipv4Address.toString());
        // The shortest TTL of the linked records, in milliseconds.
        assertEquals(60000L, response.minTtl);
    }

    @Test
    public void packetsThatAreNotAnswersOrBreakTheFormatAreRefused() throws IOException {
        MdnsResponseDecoder decoder = new MdnsResponseDecoder(SERVICE);
        List<MdnsResponse> responses = new ArrayList<>();

        // A query (QR bit clear), an answer without answer records, an answer cut in a record type.
        assertEquals(1, decoder.decode(StandInCastDevice.answer(0, 1, true, null), responses));
        assertEquals(2, decoder.decode(StandInCastDevice.answer(0x8400, 0, true, null), responses));
        DatagramPacket answer = StandInCastDevice.answer(0x8400, 1, true, null);
        // Cutting the last 13 bytes ends the packet inside a record's type field.
        answer.setLength(answer.getLength() - 13);
        assertEquals(12, decoder.decode(answer, responses));
        // Refused packets add nothing to the list.
        assertTrue(responses.isEmpty());

        // A compression pointer to an offset no earlier name started at.
        MdnsPacketWriter writer = new MdnsPacketWriter(64);
        // These six shorts form the 12-byte header: id 0, flags 0x8400, no questions, one answer
        // and two empty counts.
        for (int header : new int[]{0, 0x8400, 0, 1, 0, 0}) writer.writeUnsignedShort(header);
        // 0xC000 marks a compression pointer; offset 40 lies past the 14 bytes written, where no
        // name started.
        writer.writeUnsignedShort(0xC000 | 40);
        assertEquals(3, decoder.decode(new DatagramPacket(writer.buffer, writer.position), responses));
    }

    @Test
    public void responseWithoutAddressStaysIncomplete() throws IOException {
        List<MdnsResponse> responses = new ArrayList<>();

        // false leaves out the address record.
        assertEquals(0, new MdnsResponseDecoder(SERVICE).decode(StandInCastDevice.answer(0x8400, 1, false, null), responses));

        MdnsResponse response = responses.get(0);
        assertTrue(response.hasSrv() && response.hasTxt());
        assertNull(response.aRecord);
        // SRV and TXT alone do not make a response complete; the address record is also needed.
        assertEquals(false, response.isComplete());
    }
}
