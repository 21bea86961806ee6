/*
 * A protobuf nano message with one varint enum, status (field 1, values 0 to 2). Out-of-range
 * values are dropped while parsing and 0 is not written. equals and hashCode cover status plus
 * unknown fields.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextStatusProto extends ExtendableMessageNano {

    /**
     * Accepts 0 to 2 on parse; 0 is the default and is left off the wire.
     */
    public int status = 0;

    public ContextStatusProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; a value such as 3 is discarded and status keeps
                // its earlier value.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            status = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Unrecognised tags are stored as unknown data; a false result ends parsing.
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextStatusProto)) {
            return false;
        }
        ContextStatusProto other = (ContextStatusProto) o;
        if (status != other.status) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Starts from 17 and mixes in status and then the unknown fields, each with the multiplier
        // 31.
        hash = 31 * hash + status;
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A zero status is skipped, matching the default a reader assumes.
        if (status != 0) {
            output.a(1, status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo so the size matches the bytes written.
        if (status != 0) {
            size += CodedOutputByteBufferNano.f(1, status);
        }
        return size;
    }
}
