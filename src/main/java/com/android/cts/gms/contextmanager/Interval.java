/*
 * Holds a nano protocol buffer message with an enum kind that defaults to 1 and a long length.
 * kind is written only when it differs from 1, and length only when it is non-zero.
 * computeSerializedSize adds sizes under the same conditions, so length prefixes stay correct.
 * mergeFrom accepts kind values 1 through 5 and keeps unrecognized tags as unknown fields, which
 * equals and hashCode include.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Interval extends ExtendableMessageNano {
    /**
     * The default is 1, not 0, so a kind of 1 is written as no field 1 at all and parses back to
     * 1.
     */
    public int kind = 1;
    public long length = 0;

    public Interval() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) o;
        if (this.kind == interval.kind && this.length == interval.length) {
            return unknownFieldDataEquals(interval);
        }
        return false;
    }

    public final int hashCode() {
        // For example, kind 1 and length 0 give ((1 + 527) * 31 + 0) * 31 = 507408, plus the
        // unknown-field hash. The long length is folded to an int by XORing its high and low
        // halves.
        int i = (((this.kind + 527) * 31) + ((int) (this.length ^ (this.length >>> 32)))) * 31;
        return i + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != 1) {
            output.writeInt32(1, this.kind);
        }
        if (this.length != 0) {
            output.b(2, this.length);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.length != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.length);
        }
        return computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int wireTag = input.readTag();
            switch (wireTag) {
                case 0:
                    return this;
                case 8: {
                    // For example, a kind of 0 or 6 leaves the field at its current value, which
                    // is 1 on a fresh message.
                    int kind = input.readInt32();
                    // Unknown enum values are ignored
                    switch (kind) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.kind = kind;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Tag 16 is field 2 as a varint.
                case 16:
                    this.length = input.j();
                    break;
                default:
                    // Unrecognized tags are stored for re-serialization; a false return stops
                    // parsing and keeps the fields read so far.
                    if (!storeUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
