package com.google.protobuf.micro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.ac.records.Envelope2;
import com.google.ac.records.StringMessage;
import com.google.protobuf.a.e_2;
import java.util.Arrays;
import org.junit.Test;

public class MicroWireFormatTest {

    @Test
    public void envelopeWithNestedMessageReadsBackAndMalformedInputIsRejected() throws Exception {
        Envelope2 envelope = new Envelope2();
        envelope.option = new StringMessage();
        envelope.option.nameOne = "one";
        envelope.option.hasNameOne = true;
        envelope.hasOption = true;
        byte[] bytes = envelope.g();
        Envelope2 read = Envelope2.parseFrom(bytes);
        assertEquals("one", read.option.nameOne);
        assertArrayEquals(bytes, read.g());

        // Tag 42 is field 5 (5 << 3 | 2, length-delimited) holding "abc"; tag 58 is field 7
        // holding a two-byte nested message.
        byte[] full = {42, 3, 'a', 'b', 'c', 58, 2, 10, 0};
        assertEquals("abc", Envelope2.parseFrom(full).label);
        // In the last input four 0xFF bytes and 15 form the varint 0xFFFFFFFF, which is -1 as an
        // int.
        byte[][] bad = {
            Arrays.copyOf(full, 4), // truncated string
            {0}, // tag of field 0
            {58, 2, 10, 5}, // nested message longer than its length
            {42, -1, -1, -1, -1, 15}, // negative length
        };
        for (byte[] input : bad) {
            try {
                Envelope2.parseFrom(input);
                fail("accepted " + Arrays.toString(input));
            } catch (e_2 expected) {
                // expected
            }
        }
    }
}
