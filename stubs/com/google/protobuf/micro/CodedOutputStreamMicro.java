// Stand-in for the micro protocol-buffer runtime: writes the protocol-buffer wire format.
package com.google.protobuf.micro;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.e_2;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writer into a byte array, or through a buffer into an OutputStream. The generated code calls
 * members under their long names (writeString, computeStringSize, ...) and short ones (a(int,
 * int), d(int, int), ...); the short one calls the long one. Every instance is a c_2, so that
 * messages whose writeTo takes a c_2 can write to it too. A full array, or a failing stream,
 * throws an IOException that the methods do not declare.
 */
public class CodedOutputStreamMicro {

    private final byte[] buffer;
    private final int limit;
    private int position;
    private final OutputStream output;

    protected CodedOutputStreamMicro(byte[] buffer, int offset, int length, OutputStream output) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
        this.output = output;
    }

    static CodedOutputStreamMicro newInstance(byte[] data, int offset, int length) {
        return new c_2(data, offset, length, null);
    }

    // Fields with their tag.

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void a(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void b(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public void b(int fieldNumber, int value) {
        writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void a(int fieldNumber, long value) {
        writeUInt64(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeRawVarint32(CodedOutputByteBufferNano.encodeZigZag32(value));
    }

    public void c(int fieldNumber, int value) {
        writeSInt32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian64(value);
    }

    public void c(int fieldNumber, long value) {
        writeFixed64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public void a(int fieldNumber, float value) {
        writeFloat(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public void a(int fieldNumber, double value) {
        writeDouble(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? 1 : 0);
    }

    public void a(int fieldNumber, boolean value) {
        writeBool(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void a(int fieldNumber, String value) {
        writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, a_2 value) {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.a.length);
        writeRawBytes(value.a);
    }

    public void a(int fieldNumber, a_2 value) {
        writeBytes(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageMicro value) {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.getCachedSize());
        try {
            value.writeTo(this);
        } catch (IOException e) {
            throw e_2.sneaky(e);
        }
    }

    public void b(int fieldNumber, MessageMicro value) {
        writeMessage(fieldNumber, value);
    }

    /** Writes what the buffer holds to the stream. */
    public void flush() throws IOException {
        if (output != null) {
            output.write(buffer, 0, position);
            position = 0;
        }
    }

    public void a() throws IOException {
        flush();
    }

    private void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    private void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    private void writeRawVarint32(int value) {
        while ((value & ~0x7f) != 0) {
            writeRawByte((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    private void writeRawVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            writeRawByte(((int) value & 0x7f) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian32(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >> (8 * i));
        }
    }

    private void writeRawLittleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    private void writeRawBytes(byte[] value) {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    private void writeRawByte(int value) {
        if (position == limit) {
            if (output == null) {
                // The library throws its OutOfSpaceException here; this stub throws a plain
                // IOException, so a caller can only catch IOException.
                throw e_2.sneaky(new IOException("Out of space: the array is full."));
            }
            try {
                flush();
            } catch (IOException e) {
                throw e_2.sneaky(e);
            }
        }
        buffer[position++] = (byte) value;
    }

    /** Bytes left in the array; only meaningful when writing to an array. */
    int spaceLeft() {
        // Writing to a stream, this returns what the buffer has left, where the library throws
        // UnsupportedOperationException.
        return limit - position;
    }

    // Sizes.

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
    }

    public static int b(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int d(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int e(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeUInt32Size(fieldNumber, value);
    }

    public static int e(int fieldNumber, int value) {
        return computeUInt32Size(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeUInt64Size(fieldNumber, value);
    }

    public static int d(int fieldNumber, long value) {
        return computeUInt64Size(fieldNumber, value);
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeSInt32Size(fieldNumber, value);
    }

    public static int f(int fieldNumber, int value) {
        return computeSInt32Size(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int b(int fieldNumber, String value) {
        return computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, a_2 value) {
        return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value.a);
    }

    public static int b(int fieldNumber, a_2 value) {
        return computeBytesSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageMicro value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    public static int d(int fieldNumber, MessageMicro value) {
        return computeMessageSize(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int a(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int a(long value) {
        return computeInt64SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int a(String value) {
        return computeStringSizeNoTag(value);
    }
}
