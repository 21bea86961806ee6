package com.android.cts.gms.cast.discovery;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;

/**
 * A stand-in cast device (no real device is present): its answer to the browse query, written with
 * the program's own packet writer (names compressed against earlier ones): PTR, optionally a
 * subtype PTR, SRV (port 8009), TXT (id, model, version) and an A record.
 */
final class StandInCastDevice {
    static final String[] INSTANCE = withPrefix(new String[]{"Living-Room-1234"});
    static final String[] HOST = {"abcd1234", "local"};

    /** The labels in front of the browsed service name. */
    private static String[] withPrefix(String[] labels) {
        String[] name = new String[labels.length + MdnsAddresses.serviceName.length];
        System.arraycopy(labels, 0, name, 0, labels.length);
        System.arraycopy(MdnsAddresses.serviceName, 0, name, labels.length, MdnsAddresses.serviceName.length);
        return name;
    }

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

    static DatagramPacket answer(int flags, int answers, boolean withAddress, String subtype) throws IOException {
        MdnsPacketWriter writer = new MdnsPacketWriter(1500);
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(flags);
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(answers + (subtype == null ? 0 : 1));
        writer.writeUnsignedShort(0);
        writer.writeUnsignedShort(withAddress ? 3 : 2);
        if (answers > 0) record(writer, MdnsAddresses.serviceName, 12, 120, w -> w.writeNames(INSTANCE));
        if (subtype != null) {
            String[] subtypeName = withPrefix(new String[]{"_" + subtype, "_sub"});
            record(writer, subtypeName, 12, 120, w -> w.writeNames(INSTANCE));
        }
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

}
