/*
 * A protobuf nano message with one varint enum field, type (field 1, values 0 to 3). Out-of-range
 * values are dropped on parse and 0 is omitted on write. Equality and hashing cover type plus
 * unknown fields.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimeFilterProto extends ExtendableMessageNano {

    /**
     * Accepts 0 to 3 on parse; 0 is the default and is not written.
     */
    public int type = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; a value such as 4 is discarded and type keeps its
                // earlier value.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            type = value;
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

    public TimeFilterProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeFilterProto)) {
            return false;
        }
        TimeFilterProto other = (TimeFilterProto) o;
        if (type != other.type) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + type;
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A zero type is left off the wire, matching the reader's default.
        if (type != 0) {
            output.a(1, type);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo so the computed size equals the bytes written.
        if (type != 0) {
            size += CodedOutputByteBufferNano.f(1, type);
        }
        return size;
    }
}
