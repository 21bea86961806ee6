// Stand-in for the nano protocol-buffer runtime: wire-format constants and helpers for generated code.
package com.google.protobuf.nano;

public class WireFormatNano {

    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    static final int TAG_TYPE_BITS = 3;
    static final int TAG_TYPE_MASK = (1 << TAG_TYPE_BITS) - 1;

    public static final int[] EMPTY_INT_ARRAY = {};
    public static final long[] EMPTY_LONG_ARRAY = {};
    public static final double[] EMPTY_DOUBLE_ARRAY = {};
    public static final String[] EMPTY_STRING_ARRAY = {};
    public static final byte[][] EMPTY_BYTES_ARRAY = {};
    public static final byte[] EMPTY_BYTES = {};

    public static final int[] a = EMPTY_INT_ARRAY;
    public static final long[] b = EMPTY_LONG_ARRAY;
    public static final float[] c = {};
    public static final double[] d = EMPTY_DOUBLE_ARRAY;
    public static final String[] f = EMPTY_STRING_ARRAY;
    public static final byte[][] g = EMPTY_BYTES_ARRAY;
    public static final byte[] h = EMPTY_BYTES;

    WireFormatNano() {
    }

    static int getTagWireType(int tag) {
        return tag & TAG_TYPE_MASK;
    }

    static int getTagFieldNumber(int tag) {
        return tag >>> TAG_TYPE_BITS;
    }

    static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << TAG_TYPE_BITS) | wireType;
    }

    /**
     * Skips the field whose tag was just read. Returns false for an end-group tag, which ends the
     * message being read.
     */
    public static boolean parseUnknownField(CodedInputByteBufferNano input, int tag) {
        return input.skipField(tag);
    }

    public static boolean a(CodedInputByteBufferNano input, int tag) {
        return parseUnknownField(input, tag);
    }

    /**
     * Counts the run of fields with this tag that starts at the field whose tag was just read,
     * then rewinds so that the caller reads them one by one.
     */
    public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.rewindToPosition(startPos);
        return arrayLength;
    }

    public static int b(CodedInputByteBufferNano input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }
}
