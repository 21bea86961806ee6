/*
 * Reads big-endian fields and DNS names from a received datagram, moving position forward with
 * each read. When limit is not -1, it caps reads at the end of one record's data; MdnsRecord sets
 * and clears it. labelsByOffset maps the offset of each label read by readNames to the labels from
 * that point to the end of its name, so later compression pointers can be resolved.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.internal.CastConstants;
import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.cast.logging.DebugLogger;

import java.io.EOFException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MdnsPacketReader {
    private static final Logger logger = new DebugLogger("MdnsPacketReader");
    final byte[] data;
    private final int length;
    private final Map labelsByOffset;
    int position;
    /**
     * -1 means no limit; otherwise reads stop at this absolute offset.
     */
    int limit;

    public MdnsPacketReader(DatagramPacket packet) {
        data = packet.getData();
        length = packet.getLength();
        position = 0;
        limit = -1;
        labelsByOffset = new HashMap();
    }

    public final int remaining() {
        int i;
        if (limit >= 0) {
            i = limit;
        } else {
            // length is the received byte count, which can be less than the data array's size.
            i = length;
        }
        return i - position;
    }

    private int readUnsignedByte()
            throws EOFException {
        ensureAvailable(1);
        byte[] bytes = data;
        int i = position;
        position = (i + 1);
        return bytes[i] & 0xFF;
    }

    public final int readUnsignedShort()
            throws EOFException {
        ensureAvailable(2);
        byte[] bytes = data;
        int i = position;
        position = (i + 1);
        int high = (bytes[i] & 0xFF) << 8;
        int k = position;
        position = (k + 1);
        // Example: bytes 0x01 0x02 give (1 << 8) | 2 = 258.
        return high | bytes[k] & 0xFF;
    }

    // Reads a DNS name, following compression pointers to labels read before.
    public final String[] readNames()
            throws IOException {
        Map newLabels = new HashMap();
        ArrayList names = new ArrayList();
        Iterator iterator;
        for (; ; ) {
            if (remaining() <= 0) {
                break;
            }
            ensureAvailable(1);
            // The byte is peeked, not consumed, because the label or pointer read below starts
            // from it.
            byte b = data[position];
            if (b == 0) {
                skip(1);
                break;
            }
            boolean isPointer;
            // When the top two bits are both set, the byte starts a compression pointer whose low
            // 14 bits are an offset into the packet.
            if ((b & 0xC0) == 192) {
                isPointer = true;
            } else {
                isPointer = false;
            }
            int offset = position;
            List labels;
            if (isPointer) {
                int high = (readUnsignedByte() & 0x3F) << 8;
                int low = readUnsignedByte();
                // Example: bytes 0xC0 0x0C give offset 12, which must be the start of a label read
                // by an earlier readNames call.
                int pointer = high | low & 0xFF;
                labels = (List) labelsByOffset.get(pointer);
                if (labels == null) {
                    throw new IOException("invalid label pointer " + String.format(Locale.ROOT, "%04X", pointer));
                }
            } else {
                String label = readName();
                labels = new ArrayList();
                labels.add(label);
            }
            names.addAll(labels);
            // This step's labels are appended to every earlier entry of the current name, so each
            // offset ends up mapped to its whole suffix. For "a" at 12 then "b" at 14, 12 maps to
            // [a, b] and 14 maps to [b].
            iterator = newLabels.keySet().iterator();
            while (iterator.hasNext()) {
                ((List) newLabels.get((Integer) iterator.next())).addAll(labels);
            }
            newLabels.put(offset, labels);
            // A pointer always ends the name, since it already covers the rest.
            if (isPointer) {
                break;
            }
        }
        // New offsets are published only once the whole name is read, so a pointer cannot refer to
        // a label of the name that contains it.
        labelsByOffset.putAll(newLabels);
        return (String[]) names.toArray(new String[names.size()]);
    }

    public final String readName()
            throws EOFException {
        // The length byte ranges from 0 to 255. In readNames this is reached only when the top two
        // bits are not both set.
        int i = readUnsignedByte();
        ensureAvailable(i);
        String label = new String(data, position, i, CastConstants.CHARSET);
        position += i;
        return label;
    }

    public final void readBytes(byte[] buffer)
            throws EOFException {
        ensureAvailable(buffer.length);
        System.arraycopy(data, position, buffer, 0, buffer.length);
        position += buffer.length;
    }

    public final void skip(int count)
            throws EOFException {
        ensureAvailable(count);
        position += count;
    }

    /**
     * Checks against remaining, so reads never cross the limit or the received length.
     */
    final void ensureAvailable(int count) throws EOFException {
        if (remaining() < count) {
            throw new EOFException();
        }
    }

}
