// Stand-in for the nano protocol-buffer runtime: reads the protocol-buffer wire format from a byte array.
package com.google.protobuf.nano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reader over a byte array. The generated code calls each reader both under its long name and
 * under a short one (readTag() and a(), readString() and e(), ...); the short one calls the long
 * one. Malformed input throws InvalidProtocolBufferNanoException. Every instance is an a_2, so that messages
 * whose mergeFrom takes an a_2 can read from it too.
 */
public class CodedInputByteBufferNano {

    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private final int bufferStart;
    /** End of the readable bytes: the end of the data or the current limit, whichever is first. */
    private int bufferSize;
    /** Bytes of the data that lie past the current limit. */
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private int lastTag;
    /** Absolute position the current length-delimited field ends at. */
    private int currentLimit = Integer.MAX_VALUE;
    private int recursionDepth;

    CodedInputByteBufferNano(byte[] data, int offset, int length) {
        buffer = data;
        bufferStart = offset;
        bufferSize = offset + length;
        bufferPos = offset;
    }

    public static CodedInputByteBufferNano newInstance(byte[] data) {
        return newInstance(data, 0, data.length);
    }

    public static CodedInputByteBufferNano newInstance(byte[] data, int offset, int length) {
        return new a_2(data, offset, length);
    }

    // Tags and fields.

    /** Returns the next tag, or 0 at the end of the input or of the current limit. */
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        // This stub rejects any tag whose field number is 0 (a tag of 5, for example). The nano
        // runtime throws only when the tag itself is 0.
        lastTag = readRawVarint32();
        if (WireFormatNano.getTagFieldNumber(lastTag) == 0) {
            throw InvalidProtocolBufferNanoException.invalidTag();
        }
        return lastTag;
    }

    public int a() {
        return readTag();
    }

    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw InvalidProtocolBufferNanoException.invalidEndTag();
        }
    }

    /** Skips the field whose tag was just read. Returns false if the tag is an end-group tag. */
    public boolean skipField(int tag) {
        switch (WireFormatNano.getTagWireType(tag)) {
            case WireFormatNano.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormatNano.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WireFormatNano.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormatNano.WIRETYPE_START_GROUP:
                if (recursionDepth >= RECURSION_LIMIT) {
                    throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
                }
                recursionDepth++;
                skipMessage();
                recursionDepth--;
                checkLastTagWas(WireFormatNano.makeTag(
                        WireFormatNano.getTagFieldNumber(tag), WireFormatNano.WIRETYPE_END_GROUP));
                return true;
            case WireFormatNano.WIRETYPE_END_GROUP:
                return false;
            case WireFormatNano.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferNanoException.invalidWireType();
        }
    }

    private void skipMessage() {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    // Scalar fields.

    public int readInt32() {
        return readRawVarint32();
    }

    public int i() {
        return readInt32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public long j() {
        return readInt64();
    }

    public int readSInt32() {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public int g() {
        return readSInt32();
    }

    public long readSInt64() {
        long n = readRawVarint64();
        return (n >>> 1) ^ -(n & 1);
    }

    public long h() {
        return readSInt64();
    }

    public int readFixed32() {
        return readRawLittleEndian32();
    }

    public int k() {
        return readFixed32();
    }

    public long readFixed64() {
        return readRawLittleEndian64();
    }

    public long l() {
        return readFixed64();
    }

    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    public boolean d() {
        return readBool();
    }

    public String readString() {
        int size = readRawVarint32();
        checkSize(size);
        String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
        bufferPos += size;
        return result;
    }

    public String e() {
        return readString();
    }

    public byte[] readBytes() {
        int size = readRawVarint32();
        checkSize(size);
        if (size == 0) {
            return WireFormatNano.EMPTY_BYTES;
        }
        byte[] result = new byte[size];
        System.arraycopy(buffer, bufferPos, result, 0, size);
        bufferPos += size;
        return result;
    }

    public byte[] f() {
        return readBytes();
    }

    /** Reads a length-delimited embedded message into msg, merging with what it holds. */
    public void readMessage(k msg) {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw InvalidProtocolBufferNanoException.recursionLimitExceeded();
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        try {
            msg.mergeFrom(this);
        } catch (IOException e) {
            throw InvalidProtocolBufferNanoException.sneaky(e);
        }
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }

    public void a(k msg) {
        readMessage(msg);
    }

    // Raw values.

    /** Reads a varint of up to ten bytes and keeps its low 32 bits. */
    public int readRawVarint32() {
        byte tmp = readRawByte();
        if (tmp >= 0) {
            return tmp;
        }
        int result = tmp & 0x7f;
        for (int shift = 7; shift < 35; shift += 7) {
            tmp = readRawByte();
            result |= (tmp & 0x7f) << shift;
            if (tmp >= 0) {
                return result;
            }
        }
        // A negative int32 is sign-extended to ten bytes; the upper five carry no more bits.
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferNanoException.malformedVarint();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferNanoException.malformedVarint();
    }

    public int readRawLittleEndian32() {
        checkSize(4);
        int result = (buffer[bufferPos] & 0xff)
                | (buffer[bufferPos + 1] & 0xff) << 8
                | (buffer[bufferPos + 2] & 0xff) << 16
                | (buffer[bufferPos + 3] & 0xff) << 24;
        bufferPos += 4;
        return result;
    }

    public long readRawLittleEndian64() {
        long low = readRawLittleEndian32() & 0xffffffffL;
        long high = readRawLittleEndian32() & 0xffffffffL;
        return low | high << 32;
    }

    private byte readRawByte() {
        if (bufferPos == bufferSize) {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        return buffer[bufferPos++];
    }

    private void skipRawBytes(int size) {
        checkSize(size);
        bufferPos += size;
    }

    /** Checks that size bytes remain before the end of the data and the current limit. */
    private void checkSize(int size) {
        if (size < 0) {
            throw InvalidProtocolBufferNanoException.negativeSize();
        }
        if (size > bufferSize - bufferPos) {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
    }

    // Limits and positions, used by the generated code for packed fields.

    /** Stops reading byteLimit bytes from here on; returns the limit to give back to popLimit. */
    public int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferNanoException.negativeSize();
        }
        if (byteLimit > bufferSize - bufferPos) {
            throw InvalidProtocolBufferNanoException.truncatedMessage();
        }
        int oldLimit = currentLimit;
        currentLimit = bufferPos + byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    public int c(int byteLimit) {
        return pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public void d(int oldLimit) {
        popLimit(oldLimit);
    }

    private void recomputeBufferSizeAfterLimit() {
        bufferSize += bufferSizeAfterLimit;
        if (bufferSize > currentLimit) {
            bufferSizeAfterLimit = bufferSize - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    /** Bytes left before the current limit, or -1 if there is none. */
    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - bufferPos;
    }

    public int m() {
        return getBytesUntilLimit();
    }

    boolean isAtEnd() {
        return bufferPos == bufferSize;
    }

    /** Position relative to the offset the reader was created with. */
    public int getPosition() {
        return bufferPos - bufferStart;
    }

    public int o() {
        return getPosition();
    }

    /** Moves back to a position read earlier (from getPosition). */
    public void rewindToPosition(int position) {
        if (position > bufferPos - bufferStart) {
            throw new IllegalArgumentException(
                    "Position " + position + " is beyond current " + (bufferPos - bufferStart));
        }
        if (position < 0) {
            throw new IllegalArgumentException("Bad position " + position);
        }
        bufferPos = bufferStart + position;
    }

    public void e(int position) {
        rewindToPosition(position);
    }

    /** Copies length bytes that start at the given position (relative, as getPosition). */
    byte[] getData(int position, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(buffer, bufferStart + position, copy, 0, length);
        return copy;
    }
}
