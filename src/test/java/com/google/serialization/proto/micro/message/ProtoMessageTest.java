package com.google.serialization.proto.micro.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.messages.runtime.metadata.fields.Metadata;
import java.io.IOException;
import org.junit.Test;

public class ProtoMessageTest {
    private static final Metadata ITEM = new Metadata();
    private static final Metadata ROOT = new Metadata();

    static {
        ITEM.add(0x221 /* optional sint32 */, 1, null).add(0x224, 2, "none");
        ROOT.add(0x115 /* required int32 */, 1, null)
                .add(0x213, 2, 7L)
                .add(0x413 /* repeated int64 */, 3, null)
                .add(0x21B /* optional message */, 4, ITEM)
                .add(0x41A /* repeated group */, 5, ITEM)
                .add(0x218, 6, Boolean.TRUE)
                .add(0x223, 7, null);
    }

    @Test
    public void roundTripThroughTheWireFormat() throws IOException {
        // 1L << 40 has 41 significant bits, so at 7 bits per byte it takes a six-byte varint.
        ProtoMessage message = new ProtoMessage(ROOT).setInt(1, -5).addLong(3, 1L << 40).addLong(3, 2)
                .setBool(6, false).setBytes(7, new byte[] {1, 2});
        message.setMessage(4, new ProtoMessage(ITEM).setInt(1, -3).setString(2, "päd"));
        message.addNewMessage(5).setInt(1, 9);

        byte[] bytes = message.toByteArray();
        ProtoMessage read = new ProtoMessage(ROOT).mergeFrom(bytes);
        assertEquals(message, read);
        assertArrayEquals(bytes, read.toByteArray());
        assertEquals(-5, read.getInt(1));
        assertEquals(7L, read.getLong(2)); // unset: the table's default
        assertEquals(2, read.getCount(3));
        assertEquals(1L << 40, read.getRepeatedLong(3, 0));
        assertEquals("päd", read.getMessage(4).getString(2));
        assertEquals(9, read.getRepeatedMessage(5, 0).getInt(1));
        // Set to false against the table's default of TRUE; reading false back shows that an
        // explicit value is kept and written.
        assertFalse(read.getBool(6));
        assertTrue(read.isValid());
        assertFalse(new ProtoMessage(ROOT).isValid()); // required field 1 missing

        // A packed repeated field (field 3, length 2: 1, 2) is read, and a field the table does not
        // name (9) is kept and written back.
        ProtoMessage packed = new ProtoMessage(ROOT).mergeFrom(new byte[] {0x1a, 2, 1, 2, 0x48, 5});
        assertEquals(2, packed.getRepeatedLong(3, 1));
        // Field 9 survives a second write and read even though the table has no entry for it.
        assertEquals(5, new ProtoMessage(ROOT).mergeFrom(packed.toByteArray()).getInt(9));
    }

    @Test
    public void badInputIsAnIOException() {
        // 0x22 opens field 4 with length 5, 0x2b starts group 5 (5 << 3 | 3), and 0x09 gives field
        // 1 wire type 1 with eight bytes.
        byte[][] inputs = {
            {0x08}, // truncated varint
            {0x22, 5, 0x08}, // message longer than the input
            {0x00, 0x01}, // field number zero
            {0x2b, 0x08, 0x01}, // group without its end tag
            {0x09, 0, 0, 0, 0, 0, 0, 0, 0}, // field 1 with the wrong wire type
        };
        for (byte[] input : inputs) {
            try {
                new ProtoMessage(ROOT).mergeFrom(input);
                fail("read " + input.length + " bad bytes");
            } catch (IOException expected) {
            }
        }
    }
}
