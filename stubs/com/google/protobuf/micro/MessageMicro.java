// Stand-in for the micro protocol-buffer runtime: base class of the generated micro messages.
package com.google.protobuf.micro;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.e_2;
import java.io.IOException;

/**
 * Base of every micro message. Generated classes override the reading, writing and size members
 * either under their long names (mergeFrom, writeTo, getCachedSize, getSerializedSize) or under
 * their short names (a(b_2), a(c_2), a(), b()); each pair calls the other here, so whichever a
 * message overrides is the one that runs.
 */
public abstract class MessageMicro {

    /** Size from the last getSerializedSize, computing it if there was none. */
    public int getCachedSize() {
        // Each pair of names calls the other, so a message that overrides neither loops until
        // StackOverflowError. The micro runtime declares these members abstract, so a message must
        // define them.
        return a();
    }

    public int a() {
        return getCachedSize();
    }

    /** Computes the serialized size and caches it for the writeTo that follows. */
    public int getSerializedSize() {
        return b();
    }

    public int b() {
        return getSerializedSize();
    }

    /** Reads fields until the end of the input, an end-group tag or an unknown field it drops. */
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return a((b_2) input);
    }

    public MessageMicro a(b_2 input) throws IOException {
        return mergeFrom((CodedInputStreamMicro) input);
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        a((c_2) output);
    }

    public void a(c_2 output) throws IOException {
        writeTo((CodedOutputStreamMicro) output);
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result, 0, result.length);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array failed.", e);
        }
        if (output.spaceLeft() != 0) {
            throw new IllegalStateException(
                    "The message wrote fewer bytes than its size: " + output.spaceLeft() + " left.");
        }
        return result;
    }

    public byte[] g() {
        return toByteArray();
    }

    /** Merges the first length bytes of data into this message. */
    public MessageMicro mergeFrom(byte[] data, int length) throws e_2 {
        CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, 0, length);
        try {
            mergeFrom(input);
            input.checkLastTagWas(0);
        } catch (e_2 e) {
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException("Reading from a byte array failed.", e);
        }
        return this;
    }

    public MessageMicro a(byte[] data, int length) throws e_2 {
        return mergeFrom(data, length);
    }
}
