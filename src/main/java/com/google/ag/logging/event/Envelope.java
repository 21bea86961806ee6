/*
 * Envelope is a protobuf nano message that pairs an optional nested Payload (field 1) with a
 * byte-array signature (field 2). mergeFrom fills both fields by tag. writeTo emits only
 * non-default fields, and computeSerializedSize counts them under the same tests so the size
 * agrees with the bytes written. equals and hashCode defer to Payload for the nested message and
 * compare the signature by content.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Envelope extends MessageNano {
    public Payload payload;
    public byte[] signature;

    public Envelope() {
        payload = null;
        // The shared empty array is the default, and both writeTo and computeSerializedSize treat
        // it as absent.
        signature = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2, so it is a
                // length-delimited nested message. An existing Payload is reused, so a repeated
                // field 1 merges into it instead of replacing it.
                case 10:
                    if (payload == null) {
                        payload = new Payload();
                    }

                    input.readMessage(payload);
                    continue;
                // Tag 18 is field 2, also length-delimited; a later occurrence replaces the
                // earlier bytes.
                case 18:
                    signature = input.f();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Envelope)) {
            result = false;
        } else {
            Envelope other = (Envelope) obj;
            if (payload == null) {
                if (other.payload != null) {
                    return false;
                }
            } else if (!payload.equals(other.payload)) {
                return false;
            }

            result = Arrays.equals(signature, other.signature);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (payload == null) {
            hash = 0;
        } else {
            hash = payload.hashCode();
        }

        // With no payload and an empty signature this gives (0 + 527) * 31 + 1 = 16338, because
        // Arrays.hashCode of an empty array is 1.
        return ((hash + 527) * 31 + Arrays.hashCode(signature));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (payload != null) {
            output.a(1, payload);
        }

        if (!Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, signature);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (payload != null) {
            serialized += CodedOutputByteBufferNano.b(1, payload);
        }

        if (!Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
            serialized += CodedOutputByteBufferNano.computeBytesSize(2, signature);
        }

        return serialized;
    }

}
