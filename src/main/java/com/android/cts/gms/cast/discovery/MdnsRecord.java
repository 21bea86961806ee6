/*
 * Base of the parsed record types. The decoder reads a record's name and type, then constructs a
 * subclass. This constructor reads class, TTL and data length, limits the reader to the record
 * data while the subclass's readRdata runs, and removes the limit afterwards. Records compare
 * equal by name labels and type alone.
 */
package com.android.cts.gms.cast.discovery;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

abstract class MdnsRecord {

    protected final String[] nameParts;
    private final int type;
    private final int recordClass;
    private final long receivedAt;
    final long ttlMillis;

    protected MdnsRecord(String[] nameParts, int type, MdnsPacketReader reader)
            throws IOException
    {
        this.nameParts = nameParts;
        this.type = type;
        this.recordClass = reader.readUnsignedShort();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        reader.ensureAvailable(4);
        byte[] bytes = reader.data;
        int i = reader.position;
        reader.position = (i + 1);
        // The top byte is widened to long before shifting, so a TTL of 2^31 seconds or more stays
        // positive.
        long ttl = (long) (bytes[i] & 0xFF) << 24;
        bytes = reader.data;
        i = reader.position;
        reader.position = (i + 1);
        ttl |= (bytes[i] & 0xFF) << 16;
        bytes = reader.data;
        i = reader.position;
        reader.position = (i + 1);
        ttl |= (bytes[i] & 0xFF) << 8;
        bytes = reader.data;
        i = reader.position;
        reader.position = (i + 1);
        // The TTL is in seconds: bytes 00 00 0E 10 give 3600 s, stored as 3600000 ms.
        this.ttlMillis = timeUnit.toMillis(ttl | bytes[i] & 0xFF);
        int dataLength = reader.readUnsignedShort();
        this.receivedAt = SystemClock.elapsedRealtime();
        // Keep the record data reader within this record.
        if (dataLength >= 0)
            reader.limit = dataLength + reader.position;
        // Subclass parsing must finish within the limit; reading past it raises EOFException.
        readRdata(reader);
        // limit goes back to -1 so the next record's header can be read.
        reader.limit = -1;
    }

    protected abstract void readRdata(MdnsPacketReader reader)
            throws IOException;

    public final String[] getNameParts() {
        return nameParts;
    }


    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        if (o instanceof MdnsRecord) {
            MdnsRecord record = (MdnsRecord) o;
            String [] check = record.nameParts;
            if (Arrays.equals(nameParts, check)
                    && type == record.type) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Joins labels with dots, so [a, b] gives "a.b"; null gives null.
     */
    public static String joinName(String[] nameParts) {
        String s;
        if (nameParts == null) {
            s = null;
        } else {
            s = TextUtils.join(".", nameParts);
        }
        return s;
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{nameParts, Integer.valueOf(type)});
    }


    /**
     * True only when partialNames is strictly shorter than fullNames and matches its tail. [b, c]
     * against [a, b, c] gives startIndex 1 and true, while equal arrays give false.
     */
    public static boolean endsWithName(String[] partialNames, String[] fullNames) {
        boolean flag = false;
        int startIndex = fullNames.length - partialNames.length;
        if (startIndex > 0) {
            int i = 0;
            for (; i < partialNames.length; i++) {
                if (!partialNames[i].equals(fullNames[(i + startIndex)]))
                    return flag;
            }
            flag = true;
        }
        return flag;
    }
}
