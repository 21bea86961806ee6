package com.google.protobuf.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.ae.data.ApplicationRecord;
import com.google.ae.data.NamePair;
import com.google.ae.data.StatusBlock;
import com.google.ae.data.SyncSettings2;
import com.google.cache.proto2.CacheStats;
import java.util.Arrays;
import org.junit.Test;

public class WireFormatRoundTripTest {

    @Test
    public void messageWithNestedAndRepeatedFieldsReadsBackEqual() throws Exception {
        ApplicationRecord record = new ApplicationRecord();
        // A character outside the BMP, written as a surrogate pair, which UTF-8 encodes in four
        // bytes.
        record.name = "Grüße \uD83D\uDE00";
        record.kind = 100;
        record.count = -7;
        // Field 15 is read as plain varints (see the packed test), so -1L takes ten bytes and
        // Long.MAX_VALUE nine.
        record.timestamps = new long[] {0L, -1L, Long.MAX_VALUE};
        record.tags = new String[] {"a", "", "ü"};
        SyncSettings2 segment = new SyncSettings2();
        segment.id = "s1";
        segment.shared = true;
        segment.values = new long[] {3L, -300L};
        // An empty second segment must still come back, so the array keeps two elements.
        record.segments = new SyncSettings2[] {segment, new SyncSettings2()};
        record.header = new StatusBlock();
        NamePair pair = new NamePair();
        pair.key = "k";
        pair.value = "v";
        record.header.details = new NamePair[] {pair};

        byte[] bytes = MessageNano.toByteArray(record);
        // The reported size must equal the bytes actually written.
        assertEquals(record.getSerializedSize(), bytes.length);
        ApplicationRecord read = MessageNano.mergeFrom(new ApplicationRecord(), bytes);
        assertEquals(record, read);
        assertArrayEquals(bytes, MessageNano.toByteArray(read));
    }

    @Test
    public void packedAndUnpackedElementsOfOneFieldAreAppendedInOrder() throws Exception {
        // Field 15 (timestamps): 5 unpacked (tag 120), then 1 and 300 packed (tag 122, 3 bytes),
        // then field 6 (summary) to check that reading resumes after the packed block.
        byte[] bytes = {120, 5, 122, 3, 1, (byte) 0xac, 0x02, 50, 1, 'x'};
        // 300 is 0x2c + 2 * 128, so its varint is 0xac 0x02; the packed length 3 counts these two
        // bytes and the one for 1.
        ApplicationRecord read = MessageNano.mergeFrom(new ApplicationRecord(), bytes);
        assertArrayEquals(new long[] {5L, 1L, 300L}, read.timestamps);
        assertEquals("x", read.summary);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() throws Exception {
        // Field 1 = 2, then unknown fields: 99 varint 150, 100 fixed32, 101 group holding 102 = 1.
        byte[] bytes = {8, 2, (byte) 0x98, 6, (byte) 0x96, 1, (byte) 0xa5, 6, 1, 2, 3, 4,
            (byte) 0xab, 6, (byte) 0xb0, 6, 1, (byte) 0xac, 6};
        // Tags are varints of field << 3 | wire type: 99 << 3 = 792 = 0x18 + 6 * 128, written 0x98
        // 6; 0xab 6 and 0xac 6 open and close group 101 (wire types 3 and 4).
        CacheStats stats = MessageNano.mergeFrom(new CacheStats(), bytes);
        assertEquals(Integer.valueOf(2), stats.state);
        // Byte-for-byte equal: unknown fields go back out unchanged and in their original order.
        assertArrayEquals(bytes, MessageNano.toByteArray(stats));
    }

    @Test
    public void malformedInputIsRejected() {
        byte[] whole = {50, 3, 'a', 'b', 'c'};
        // 14 = 1 << 3 | 6; in the negative-length input four 0xFF bytes and 15 form 0xFFFFFFFF,
        // which is -1 as an int.
        byte[][] bad = {
            Arrays.copyOf(whole, 4), // truncated string
            {8}, // tag with no value
            {0}, // tag of field 0
            {14, 0}, // wire type 6
            {12}, // end-group tag that closes nothing
            {11, 8, 1}, // group never closed
            {50, -1, -1, -1, -1, 15}, // negative length
            {8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, // varint longer than ten bytes
        };
        for (byte[] input : bad) {
            try {
                MessageNano.mergeFrom(new ApplicationRecord(), input);
                fail("accepted " + Arrays.toString(input));
            } catch (InvalidProtocolBufferNanoException expected) {
                // expected
            }
        }
    }
}
