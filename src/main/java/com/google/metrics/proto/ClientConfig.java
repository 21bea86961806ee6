/*
 * Carries two integers, priority and kind, in protocol buffer form, and through
 * ExtendableMessageNano keeps fields it does not handle as unknown field data. That retained data
 * takes part in equals and hashCode. After the two known fields, writeTo and computeSerializedSize
 * defer to the superclass. mergeFrom stores any decoded priority but only kind values from 0 to
 * 12.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ClientConfig extends ExtendableMessageNano {
    public int priority;
    public int kind;

    public ClientConfig() {
        priority = 0;
        kind = 0;
        // A fresh config starts with no retained unknown fields.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof ClientConfig) {
            ClientConfig clientConfig = (ClientConfig) obj;
            // The unknown-field comparison runs only once both known fields match, so two configs
            // with equal priority and kind still differ if their retained unknown data differs.
            if (priority == clientConfig.priority && kind == clientConfig.kind) {
                result = unknownFieldDataEquals(clientConfig);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return ((((priority + 527) * 31) + kind) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (priority != 0) {
            output.a(1, priority);
        }
        if (kind != 0) {
            output.a(2, kind);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, priority);
        }
        if (kind != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, kind);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 as a varint; priority takes any decoded value.
                case 8:
                    priority = input.i();
                    continue;
                case 16:
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        // Kinds 0 through 12 are kept; a decoded 13 falls to default and leaves
                        // kind as it was.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            this.kind = i;
                        default:
                            continue;
                    }
                default:
                    // Unhandled tags go to storeUnknownField; when it returns false the loop
                    // breaks and the message is returned.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
