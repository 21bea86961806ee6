/*
 * Holds a single boolean as protobuf field 1 and moves it to and from the wire through the
 * MessageNano hooks. computeSerializedSize and writeTo include the field on every call, even when
 * it is false, and mergeFrom sets it from the input.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BoolFlagMessage extends MessageNano {

    /**
     * Zero-length array created lazily and shared by every caller of emptyArray. The volatile
     * field plus the second null check inside the lock let it be published once, so later calls
     * skip locking.
     */
    private static volatile BoolFlagMessage[] emptyArrayCache;
    public boolean enabled;

    public static BoolFlagMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new BoolFlagMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    public BoolFlagMessage() {
        enabled = false;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        // tag size plus one byte for the bool value
        return i + (CodedOutputByteBufferNano.c(1) + 1);
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.a(1, enabled);
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                // Tag 8 is field 1 with the varint wire type, the same field number writeTo uses.
                case 8:
                    this.enabled = protoinput.d();
                    continue;
                // Tag 0 returns the message. Any other tag goes to WireFormatNano.a, and a false
                // result from that call also ends parsing.
                case 0:
                    return this;
            }
            if (!WireFormatNano.a(protoinput, i))
                return this;
        } while (true);
    }
}
