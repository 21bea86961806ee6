// Stand-in for the nano protocol-buffer runtime: root class of the generated messages (the members of MessageNano).
package com.google.protobuf.nano;

import java.io.IOException;

/**
 * Root of every nano message, under its short name: the generated code returns k from
 * mergeFrom(a_2), casts k to messages that extend MessageNano, and passes messages that extend k
 * to the reader and writer, so k is the class that holds MessageNano's members and MessageNano
 * extends it. Generated classes override mergeFrom, writeTo and
 * computeSerializedSize, either with the reader and writer under their long names
 * (CodedInputByteBufferNano, CodedOutputByteBufferNano) or under their short names (a_2, b_2).
 * writeTo declares a type variable as its exception so that overrides may declare IOException or
 * nothing, and super.writeTo compiles in both.
 */
public abstract class k {

    /** Size computed by the last getSerializedSize, or -1. */
    protected volatile int cachedSize = -1;

    /** The size from the last getSerializedSize, computing it if there was none. */
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Computes the serialized size and caches it for the writeTo that follows. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    /** Size of the fields; a message with fields overrides it. */
    protected int computeSerializedSize() {
        return 0;
    }

    /** Writes the fields; a message with fields overrides it. The runtime calls writeTo(b_2). */
    public <X extends Throwable> void writeTo(CodedOutputByteBufferNano output) throws X {
        writeUnknownFieldData(output);
    }

    /** Writes the fields kept unread; ExtendableMessageNano has some. */
    void writeUnknownFieldData(CodedOutputByteBufferNano output) {
    }

    public <X extends Throwable> void writeTo(b_2 output) throws X {
        writeTo((CodedOutputByteBufferNano) output);
    }

    /** Reads fields until the end of the input, an end-group tag or an unknown field it drops. */
    public k mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFrom((a_2) input);
    }

    public k mergeFrom(a_2 input) throws IOException {
        return mergeFrom((CodedInputByteBufferNano) input);
    }

    public static byte[] toByteArray(k msg) {
        byte[] result = new byte[msg.getSerializedSize()];
        toByteArray(msg, result, 0, result.length);
        return result;
    }

    /** Writes msg into exactly length bytes of data. */
    public static void toByteArray(k msg, byte[] data, int offset, int length) {
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(data, offset, length);
        try {
            msg.writeTo((b_2) output);
        } catch (Throwable e) {
            if (e instanceof IOException) {
                throw new IllegalStateException("Serializing to a byte array failed.", e);
            }
            throw e;
        }
        if (output.a.remaining() != 0) {
            throw new IllegalStateException(
                    "The message wrote fewer bytes than its size: " + output.a.remaining() + " left.");
        }
    }

    public static <T extends k> T mergeFrom(T msg, byte[] data)
            throws InvalidProtocolBufferNanoException {
        return mergeFrom(msg, data, 0, data.length);
    }

    public static <T extends k> T mergeFrom(T msg, byte[] data, int offset, int length)
            throws InvalidProtocolBufferNanoException {
        CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data, offset, length);
        try {
            msg.mergeFrom(input);
            input.checkLastTagWas(0);
        } catch (IOException e) {
            throw new IllegalStateException("Reading from a byte array failed.", e);
        }
        return msg;
    }
}
