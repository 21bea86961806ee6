// Stand-in for the micro protocol-buffer runtime: reads the protocol-buffer wire format.
package com.google.protobuf.micro;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.e_2;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reader over a byte array (a stream is read whole first, see b_2). The generated code calls
 * members under their long names (readTag, skipField, readMessage) and short ones (a(), b(int),
 * h(), ...); the short one calls the long one. Methods throw e_2 without declaring it, as the
 * generated mergeFrom methods that call them declare nothing. Every instance is a b_2, so that
 * messages whose mergeFrom takes a b_2 can read from it too.
 */
public class CodedInputStreamMicro {

    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    /** End of the readable bytes: the end of the data or the current limit, whichever is first. */
    private int bufferSize;
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private int lastTag;
    private int currentLimit = Integer.MAX_VALUE;
    private int recursionDepth;

    protected CodedInputStreamMicro(byte[] data, int offset, int length) {
        buffer = data;
        bufferSize = offset + length;
        bufferPos = offset;
    }

    static CodedInputStreamMicro newInstance(byte[] data, int offset, int length) {
        return new b_2(data, offset, length);
    }

    /** Returns the next tag, or 0 at the end of the input or of the current limit. */
    public int readTag() {
        if (bufferPos == bufferSize) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw e_2.sneaky(new e_2("The message contains an invalid tag (field number zero)."));
        }
        return lastTag;
    }

    public int a() {
        return readTag();
    }

    void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw e_2.sneaky(new e_2(
                    "The message ended on a tag that does not close it (unmatched end-group)."));
        }
    }

    /** Skips the field whose tag was just read. Returns false if the tag is an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                if (recursionDepth >= RECURSION_LIMIT) {
                    throw e_2.sneaky(new e_2("The message nests more than 64 levels deep."));
                }
                recursionDepth++;
                while (true) {
                    int next = readTag();
                    if (next == 0 || !skipField(next)) {
                        break;
                    }
                }
                recursionDepth--;
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw e_2.sneaky(new e_2("The message contains a tag with an invalid wire type."));
        }
    }

    public boolean b(int tag) {
        return skipField(tag);
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public int h() {
        return readInt32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public long i() {
        return readInt64();
    }

    public int readUInt32() {
        return readRawVarint32();
    }

    public int c() {
        return readUInt32();
    }

    public long readUInt64() {
        return readRawVarint64();
    }

    public long b() {
        return readUInt64();
    }

    public int readSInt32() {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public int g() {
        return readSInt32();
    }

    public int readFixed32() {
        checkSize(4);
        int result = (buffer[bufferPos] & 0xff)
                | (buffer[bufferPos + 1] & 0xff) << 8
                | (buffer[bufferPos + 2] & 0xff) << 16
                | (buffer[bufferPos + 3] & 0xff) << 24;
        bufferPos += 4;
        return result;
    }

    public int j() {
        return readFixed32();
    }

    public long readFixed64() {
        long low = readFixed32() & 0xffffffffL;
        long high = readFixed32() & 0xffffffffL;
        return low | high << 32;
    }

    public long k() {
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

    public a_2 readBytes() {
        int size = readRawVarint32();
        checkSize(size);
        if (size == 0) {
            return a_2.b;
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, bufferPos, bytes, 0, size);
        bufferPos += size;
        return a_2.a(bytes);
    }

    public a_2 f() {
        return readBytes();
    }

    /** Reads a length-delimited embedded message into msg, merging with what it holds. */
    public void readMessage(MessageMicro msg) {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw e_2.sneaky(new e_2("The message nests more than 64 levels deep."));
        }
        checkSize(length);
        int oldLimit = currentLimit;
        currentLimit = bufferPos + length;
        recomputeBufferSizeAfterLimit();
        recursionDepth++;
        try {
            msg.mergeFrom(this);
        } catch (IOException e) {
            throw e_2.sneaky(e);
        }
        checkLastTagWas(0);
        recursionDepth--;
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public void a(MessageMicro msg) {
        readMessage(msg);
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

    /** Reads a varint of up to ten bytes and keeps its low 32 bits. */
    private int readRawVarint32() {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw e_2.sneaky(new e_2("A varint is longer than ten bytes."));
    }

    private byte readRawByte() {
        if (bufferPos == bufferSize) {
            throw e_2.sneaky(truncated());
        }
        return buffer[bufferPos++];
    }

    private void skipRawBytes(int size) {
        checkSize(size);
        bufferPos += size;
    }

    private void checkSize(int size) {
        if (size < 0) {
            throw e_2.sneaky(new e_2("A length-delimited field has a negative size."));
        }
        if (size > bufferSize - bufferPos) {
            throw e_2.sneaky(truncated());
        }
    }

    private static e_2 truncated() {
        return new e_2("The input ended in the middle of a field, or a length-delimited field"
                + " claims more bytes than remain.");
    }
}
