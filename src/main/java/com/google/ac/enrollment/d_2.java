package com.google.ac.enrollment;

import com.google.protobuf.a.a_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * The initiator's hello of a device-to-device connection: the public key of its handshake key
 * pair (field 1, encoded by {@code com.google.ac.b.a.f.d_2}).
 */
public final class d_2 extends MessageMicro {
    /**
     * Presence is tracked apart from the value, so publicKey alone cannot tell absent from set.
     */
    public boolean hasPublicKey;
    public a_2 publicKey = a_2.b;
    private int cachedSize = -1;

    /**
     * Setting any value, even the default, marks the field present, so it is written.
     */
    public d_2 a(a_2 value) {
        hasPublicKey = true;
        publicKey = value;
        return this;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1, length-delimited. A repeated field 1 replaces the earlier key.
            if (tag == 10) {
                a(input.readBytes());
            } else if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) {
        if (hasPublicKey) {
            output.writeBytes(1, publicKey);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = hasPublicKey ? CodedOutputStreamMicro.computeBytesSize(1, publicKey) : 0;
        // Every call recomputes and caches the size. getCachedSize recomputes only before the
        // first call.
        cachedSize = size;
        return size;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }
}
