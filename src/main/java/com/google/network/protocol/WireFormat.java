package com.google.network.protocol;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The stored form of a cached entry's key and headers. A key that is a number from 0 to 32767 is
 * written as that number (a short) with an empty string, any other key as -1 and the string.
 * Headers are written as HeaderReader reads them: a count byte, then name and value strings.
 */
final class WireFormat {

    private WireFormat() {
    }

    static void writeKey(DataOutputStream out, String key) throws IOException {
        short code = -1;
        // The digit check runs first so parseInt cannot fail. The round trip through keyForCode
        // rejects leading zeros, so "007" is stored as -1 with the string, while "123" is stored
        // as 123 with an empty string.
        if (key.matches("[0-9]{1,5}") && Integer.parseInt(key) <= Short.MAX_VALUE
                && keyForCode((short) Integer.parseInt(key)).equals(key)) {
            code = (short) Integer.parseInt(key);
        }
        out.writeShort(code);
        // writeUTF throws for strings over 65535 encoded bytes.
        out.writeUTF(code >= 0 ? "" : key);
    }

    static String keyForCode(short code) {
        return Integer.toString(code);
    }

    /** Writes the headers, leaving out those named in omit (which may be null). */
    static void writeHeaders(DataOutputStream out, Hashtable headers, String[] omit)
            throws IOException {
        Hashtable written = new Hashtable();
        Enumeration keys = headers.keys();
        while (keys.hasMoreElements()) {
            String name = (String) keys.nextElement();
            if (!omitted(name, omit)) {
                written.put(name, headers.get(name));
            }
        }
        // Counted after omissions, since a single byte holds the count; readHeaders masks it back
        // to 0 to 255.
        if (written.size() > 255) {
            throw new IOException("More than 255 headers");
        }
        out.writeByte(written.size());
        keys = written.keys();
        while (keys.hasMoreElements()) {
            String name = (String) keys.nextElement();
            out.writeUTF(name);
            out.writeUTF((String) written.get(name));
        }
    }

    private static boolean omitted(String name, String[] omit) {
        if (omit != null) {
            for (String o : omit) {
                // Names must match exactly, case included.
                if (o.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Hashtable readHeaders(DataInputStream in) throws IOException {
        int count = in.readByte() & 0xFF;
        Hashtable headers = new Hashtable();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            // A repeated name keeps its last value.
            headers.put(name, in.readUTF());
        }
        return headers;
    }
}
