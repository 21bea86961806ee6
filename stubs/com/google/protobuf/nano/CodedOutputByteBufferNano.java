// Stand-in for the nano protocol-buffer runtime: writes the protocol-buffer wire format into a byte array.
package com.google.protobuf.nano;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writer into a fixed byte array. The generated code calls each member both under its long name
 * and under a short one (writeString and a(int, String), computeInt32Size and f(int, int), ...);
 * the short one calls the long one. Running out of space throws an IOException without declaring
 * it. Every instance is a b_2, so that messages whose writeTo takes a b_2 can write to it too.
 */
public class CodedOutputByteBufferNano {

    /** The bytes still to be written; its remaining() is the space left. */
    public final ByteBuffer a;

    CodedOutputByteBufferNano(byte[] data, int offset, int length) {
        a = ByteBuffer.wrap(data, offset, length);
        a.order(ByteOrder.LITTLE_ENDIAN);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] data) {
        return newInstance(data, 0, data.length);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] data, int offset, int length) {
        return new b_2(data, offset, length);
    }

    // Fields with their tag.

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void a(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void b(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    public void c(int fieldNumber, int value) {
        writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void a(int fieldNumber, long value) {
        writeUInt64(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint32(encodeZigZag32(value));
    }

    public void e(int fieldNumber, int value) {
        writeSInt32(fieldNumber, value);
    }

    public void writeSInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(encodeZigZag64(value));
    }

    public void d(int fieldNumber, long value) {
        writeSInt64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        putFixed32(value);
    }

    public void b(int fieldNumber, int value) {
        writeFixed32(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        putFixed32(value);
    }

    public void d(int fieldNumber, int value) {
        writeSFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        putFixed64(value);
    }

    public void c(int fieldNumber, long value) {
        writeFixed64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        putFixed32(Float.floatToIntBits(value));
    }

    public void a(int fieldNumber, float value) {
        writeFloat(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        writeDoubleNoTag(value);
    }

    public void a(int fieldNumber, double value) {
        writeDouble(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        putByte(value ? 1 : 0);
    }

    public void a(int fieldNumber, boolean value) {
        writeBool(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        // In this stub getBytes writes an unpaired surrogate as '?', one byte, as encodedLength
        // counts it. The nano runtime throws IllegalArgumentException for it instead.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        putBytes(bytes);
    }

    public void a(int fieldNumber, String value) {
        writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, byte[] value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.length);
        putBytes(value);
    }

    public void a(int fieldNumber, byte[] value) {
        writeBytes(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, k value) {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeMessageNoTag(value);
    }

    public void a(int fieldNumber, k value) {
        writeMessage(fieldNumber, value);
    }

    // Values without a tag (packed elements, prefixes).

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // A negative int32 is written as its 64-bit sign extension.
            writeRawVarint64(value);
        }
    }

    public void a(int value) {
        writeInt32NoTag(value);
    }

    public void writeDoubleNoTag(double value) {
        putFixed64(Double.doubleToLongBits(value));
    }

    public void a(double value) {
        writeDoubleNoTag(value);
    }

    /** Writes the message's size followed by the message. */
    public void writeMessageNoTag(k value) {
        writeRawVarint32(value.getCachedSize());
        value.writeTo((b_2) this);
    }

    public void a(k value) {
        writeMessageNoTag(value);
    }

    /** Writes four bytes, least significant first (a fixed-size length prefix, for example). */
    public void writeRawLittleEndian32(int value) throws IOException {
        putFixed32(value);
    }

    public void f(int value) throws IOException {
        writeRawLittleEndian32(value);
    }

    public void writeRawBytes(byte[] value) throws IOException {
        putBytes(value);
    }

    public void c(byte[] value) throws IOException {
        writeRawBytes(value);
    }

    void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32(WireFormatNano.makeTag(fieldNumber, wireType));
    }

    public void writeRawVarint32(int value) {
        while ((value & ~0x7f) != 0) {
            putByte((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        putByte(value);
    }

    public void d(int value) {
        writeRawVarint32(value);
    }

    void writeRawVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            putByte(((int) value & 0x7f) | 0x80);
            value >>>= 7;
        }
        putByte((int) value);
    }

    void putFixed32(int value) {
        checkSpace(4);
        a.putInt(value);
    }

    void putFixed64(long value) {
        checkSpace(8);
        a.putLong(value);
    }

    void putByte(int value) {
        checkSpace(1);
        a.put((byte) value);
    }

    void putBytes(byte[] value) {
        checkSpace(value.length);
        a.put(value);
    }

    private void checkSpace(int size) {
        if (a.remaining() < size) {
            throw InvalidProtocolBufferNanoException.sneaky(new IOException(
                    "Out of space: " + size + " more bytes needed, " + a.remaining() + " left."));
        }
    }

    // Sizes.

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(WireFormatNano.makeTag(fieldNumber, 0));
    }

    public static int c(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int f(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int f(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    public static int g(int fieldNumber, int value) {
        return computeUInt32Size(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int e(int fieldNumber, long value) {
        return computeUInt64Size(fieldNumber, value);
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(encodeZigZag32(value));
    }

    public static int h(int fieldNumber, int value) {
        return computeSInt32Size(fieldNumber, value);
    }

    public static int computeSInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(encodeZigZag64(value));
    }

    public static int g(int fieldNumber, long value) {
        return computeSInt64Size(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int b(int fieldNumber, String value) {
        return computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int b(int fieldNumber, byte[] value) {
        return computeBytesSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, k value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    public static int b(int fieldNumber, k value) {
        return computeMessageSize(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int b(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int a(long value) {
        return computeInt64SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        int length = encodedLength(value);
        return computeRawVarint32Size(length) + length;
    }

    public static int a(String value) {
        return computeStringSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int b(byte[] value) {
        return computeBytesSizeNoTag(value);
    }

    /** Size of the message with its length prefix, as writeMessageNoTag writes it. */
    public static int computeMessageSizeNoTag(k value) {
        int size = value.getSerializedSize();
        return computeRawVarint32Size(size) + size;
    }

    public static int b(k value) {
        return computeMessageSizeNoTag(value);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int e(int value) {
        return computeRawVarint32Size(value);
    }

    static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7fL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** Length of the string in UTF-8, as String.getBytes writes it (a lone surrogate as '?'). */
    private static int encodedLength(String value) {
        int length = 0;
        int count = value.length();
        for (int i = 0; i < count; i++) {
            char c = value.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isHighSurrogate(c) && i + 1 < count
                    && Character.isLowSurrogate(value.charAt(i + 1))) {
                length += 4;
                i++;
            } else if (Character.isSurrogate(c)) {
                length += 1;
            } else {
                length += 3;
            }
        }
        return length;
    }

    public static int encodeZigZag32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }
}
