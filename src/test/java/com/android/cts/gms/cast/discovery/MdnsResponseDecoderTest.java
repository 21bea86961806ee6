package com.android.cts.gms.cast.discovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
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
    private static final String[] INSTANCE = {"Living-Room-1234", "_googlecast", "_tcp", "local"};
    private static final String[] HOST = {"abcd1234", "local"};

    /** Writes one record: name, type, class IN, TTL, then the rdata the body writes. */
    private interface Rdata {
        void write(MdnsPacketWriter writer) throws IOException;
    }

    private static void record(MdnsPacketWriter writer, String[] name, int type, int ttlSeconds, Rdata rdata)
            throws IOException {
        writer.writeNames(name);
        writer.writeUnsignedShort(type);
        writer.writeUnsignedShort(1);
        writer.writeUnsignedShort(ttlSeconds >>> 16);
        writer.writeUnsignedShort(ttlSeconds & 0xFFFF);
        int lengthAt = writer.position;
        writer.writeUnsignedShort(0);
        rdata.write(writer);
        int length = writer.position - lengthAt - 2;
        writer.buffer[lengthAt] = (byte) (length >>> 8);
        writer.buffer[lengthAt + 1] = (byte) length;
    }

    private static DatagramPacket deviceAnswer(int flags, int answers, boolean withAddress) throws IOException {
        MdnsPacketWriter writer = new MdnsPacketWriter(1500);
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(flags);
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(answers);
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(withAddress ? 3 : 2);
        if (answers > 0) record(writer, SERVICE, 12, 120, w -> w.writeNames(INSTANCE));
        record(writer, INSTANCE, 33, 120, w -> {
            w.writeUnsignedShort(0);
            w.writeUnsignedShort(0);
            w.writeUnsignedShort(8009);
            w.writeNames(HOST);
        });
        record(writer, INSTANCE, 16, 60, w -> {
            for (String text : new String[]{"id=abcd1234", "md=Stand-in", "ve=04"}) {
                byte[] bytes = text.getBytes("UTF-8");
                w.buffer[w.position++] = (byte) bytes.length;
                System.arraycopy(bytes, 0, w.buffer, w.position, bytes.length);
                w.position += bytes.length;
            }
        });
        if (withAddress) {
            record(writer, HOST, 1, 120, w -> {
                for (int b : new int[]{192, 168, 1, 20}) w.buffer[w.position++] = (byte) b;
            });
        }
        return new DatagramPacket(writer.buffer, writer.position, new InetSocketAddress("127.0.0.1", 5353));
    }

    @Test
    public void deviceAnswerDecodesIntoOneCompleteResponse() throws IOException {
        List<MdnsResponse> responses = new ArrayList<>();

        assertEquals(0, new MdnsResponseDecoder(SERVICE).decode(deviceAnswer(0x8400, 1, true), responses));

        assertEquals(1, responses.size());
        MdnsResponse response = responses.get(0);
        assertTrue(response.isComplete());
        assertArrayEquals(INSTANCE, response.getSrvName());
        assertEquals(8009, response.srvRecord.port);
        assertArrayEquals(HOST, response.srvRecord.target);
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
        assertEquals(1, decoder.decode(deviceAnswer(0, 1, true), responses));
        assertEquals(2, decoder.decode(deviceAnswer(0x8400, 0, true), responses));
        DatagramPacket answer = deviceAnswer(0x8400, 1, true);
        answer.setLength(answer.getLength() - 13);
        assertEquals(12, decoder.decode(answer, responses));
        assertTrue(responses.isEmpty());

        // A compression pointer to an offset no earlier name started at.
        MdnsPacketWriter writer = new MdnsPacketWriter(64);
        for (int header : new int[]{0, 0x8400, 0, 1, 0, 0}) writer.writeUnsignedShort(header);
        writer.writeUnsignedShort(0xC000 | 40);
        assertEquals(3, decoder.decode(new DatagramPacket(writer.buffer, writer.position), responses));
    }

    @Test
    public void responseWithoutAddressStaysIncomplete() throws IOException {
        List<MdnsResponse> responses = new ArrayList<>();

        assertEquals(0, new MdnsResponseDecoder(SERVICE).decode(deviceAnswer(0x8400, 1, false), responses));

        MdnsResponse response = responses.get(0);
        assertTrue(response.hasSrv() && response.hasTxt());
        assertNull(response.aRecord);
        assertEquals(false, response.isComplete());
    }
}
