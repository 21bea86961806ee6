// Stand-in for the micro protocol-buffer runtime: reads the protocol-buffer wire format.
package com.google.protobuf.micro;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.e_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;
import java.util.function.Supplier;

/**
 * Reader over a byte array (a stream is read whole first, see b_2); the wire format is read by
 * the nano runtime's reader, whose errors come out here as e_2. The generated code calls
 * members under their long names (readTag, skipField, readMessage) and short ones (a(), b(int),
 * h(), ...); the short one calls the long one. Methods throw e_2 without declaring it, as the
 * generated mergeFrom methods that call them declare nothing. Every instance is a b_2, so that
 * messages whose mergeFrom takes a b_2 can read from it too.
 */
public class CodedInputStreamMicro {

    private static final int RECURSION_LIMIT = 64;

    private final CodedInputByteBufferNano in;
    private int recursionDepth;

    protected CodedInputStreamMicro(byte[] data, int offset, int length) {
        in = CodedInputByteBufferNano.newInstance(data, offset, length);
    }

    static CodedInputStreamMicro newInstance(byte[] data, int offset, int length) {
        return new b_2(data, offset, length);
    }

    /** Runs a read of the nano reader, its error thrown as the micro runtime's e_2. */
    private static <T> T read(Supplier<T> read) {
        try {
            return read.get();
        } catch (InvalidProtocolBufferNanoException e) {
            throw e_2.sneaky(new e_2(e.getMessage()));
        }
    }

    /** Returns the next tag, or 0 at the end of the input or of the current limit. */
    public int readTag() {
        return read(in::readTag);
    }

    public int a() {
        return readTag();
    }

    void checkLastTagWas(int value) {
        read(() -> {
            in.checkLastTagWas(value);
            return null;
        });
    }

    /** Skips the field whose tag was just read. Returns false if the tag is an end-group tag. */
    public boolean skipField(int tag) {
        return read(() -> in.skipField(tag));
    }

    public boolean b(int tag) {
        return skipField(tag);
    }

    public int readInt32() {
        return read(in::readInt32);
    }

    public int h() {
        return readInt32();
    }

    public long readInt64() {
        return read(in::readInt64);
    }

    public long i() {
        return readInt64();
    }

    public int readUInt32() {
        return read(in::readRawVarint32);
    }

    public int c() {
        return readUInt32();
    }

    public long readUInt64() {
        return read(in::readRawVarint64);
    }

    public long b() {
        return readUInt64();
    }

    public int readSInt32() {
        return read(in::readSInt32);
    }

    public int g() {
        return readSInt32();
    }

    public int readFixed32() {
        return read(in::readFixed32);
    }

    public int j() {
        return readFixed32();
    }

    public long readFixed64() {
        return read(in::readFixed64);
    }

    public long k() {
        return readFixed64();
    }

    public boolean readBool() {
        return read(in::readBool);
    }

    public boolean d() {
        return readBool();
    }

    public String readString() {
        return read(in::readString);
    }

    public String e() {
        return readString();
    }

    public a_2 readBytes() {
        byte[] bytes = read(in::readBytes);
        return bytes.length == 0 ? a_2.b : a_2.a(bytes);
    }

    public a_2 f() {
        return readBytes();
    }

    /** Reads a length-delimited embedded message into msg, merging with what it holds. */
    public void readMessage(MessageMicro msg) {
        int length = read(in::readRawVarint32);
        if (recursionDepth >= RECURSION_LIMIT) {
            throw e_2.sneaky(new e_2("The message nests more than 64 levels deep."));
        }
        int oldLimit = read(() -> in.pushLimit(length));
        recursionDepth++;
        try {
            msg.mergeFrom(this);
        } catch (IOException e) {
            throw e_2.sneaky(e);
        }
        checkLastTagWas(0);
        recursionDepth--;
        in.popLimit(oldLimit);
    }

    public void a(MessageMicro msg) {
        readMessage(msg);
    }
}
