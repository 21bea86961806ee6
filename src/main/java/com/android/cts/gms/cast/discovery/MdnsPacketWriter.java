/*
 * Builds an outgoing packet in a fixed-size buffer, writing big-endian fields and length-prefixed
 * labels. writeNames compresses names: nameOffsets maps the offset of each label written in full
 * to the labels from there to the name's end. A later name that equals or ends with one of these
 * is written as a pointer to that offset.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.internal.CastConstants;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class MdnsPacketWriter {

    int position = 0;
    int limit;
    final byte[] buffer;
    private final Map nameOffsets;

    public MdnsPacketWriter(int size) {
        limit = -1;
        // A zero or negative size is rejected before any buffer is made.
        if (size <= 0) {
            throw new IllegalArgumentException("invalid size");
        }
        buffer = new byte[size];
        nameOffsets = new HashMap();
    }

    private void writeUnsignedByte(int value) throws IOException {
        ensureCapacity(1);
        byte[] bytes = buffer;
        int i = position;
        position = (i + 1);
        bytes[i] = ((byte) (value & 0xFF));
    }

    public final void writeUnsignedShort(int value)
            throws IOException {
        ensureCapacity(2);
        byte[] bytes = buffer;
        int i = position;
        position = (i + 1);
        bytes[i] = ((byte) (0xFF & value >>> 8));
        int j = position;
        position = (j + 1);
        bytes[j] = ((byte) (value & 0xFF));
    }

    private void writeString(String value)
            throws IOException {
        byte[] bytes = value.getBytes(CastConstants.CHARSET);
        // The prefix is the byte count of the CastConstants.CHARSET encoding, not the character
        // count.
        writeUnsignedByte(bytes.length);
        ensureCapacity(bytes.length);
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        int i = position;
        int j = bytes.length;
        position = (i + j);
    }

    // Writes a name, pointing to the longest already written suffix when there is one.
    public final void writeNames(String[] name) throws IOException {
        int i = 0;
        int suffixOffset = 0;
        int suffixLength = 0;
        for (Map.Entry entry : (Set<Map.Entry>) nameOffsets.entrySet()) {
            int offset = (Integer) entry.getKey();
            String[] known = (String[]) entry.getValue();
            // An identical name costs only a two-byte pointer.
            if (Arrays.equals(known, name)) {
                writeCompressedPointer(offset);
                return;
            }
            // endsWithName needs the known name to be strictly shorter, and the longest such
            // suffix wins. With [b, c] known at 20 and name [a, b, c], only "a" is written,
            // followed by a pointer to 20.
            if (MdnsRecord.endsWithName(known, name) && known.length > suffixLength) {
                suffixLength = known.length;
                suffixOffset = offset;
            }
        }
        // Labels written before the pointer are not added to nameOffsets; only names written in
        // full are recorded.
        if (suffixLength > 0) {
            for (; i < name.length - suffixLength; i++) {
                writeString(name[i]);
            }
            writeCompressedPointer(suffixOffset);
        } else {
            int[] offsets = new int[name.length];
            int j = 0;
            while (j < name.length) {
                offsets[j] = position;
                writeString(name[j]);
                j += 1;
            }
            // The zero byte ends an uncompressed name.
            writeUnsignedByte(0);
            j = name.length;
            i = 0;
            // Example: [a, b, c] written at 12 records 12 → [a, b, c], 14 → [b, c] and 16 → [c],
            // because each one-letter label takes two bytes.
            while (i < name.length) {
                String[] suffix = new String[j];
                System.arraycopy(name, i, suffix, 0, j);
                nameOffsets.put(offsets[i], suffix);
                i += 1;
                j -= 1;
            }
        }
    }

    private void writeCompressedPointer(int offset)
            throws IOException {
        // Sets the top two bits, so offset 12 becomes 0xC00C.
        writeUnsignedShort(0xC000 | offset);
    }

    private void ensureCapacity(int count) throws IOException {
        // Checks against the array size, not limit.
        if (buffer.length - position < count) {
            throw new IOException();
        }
    }


}
