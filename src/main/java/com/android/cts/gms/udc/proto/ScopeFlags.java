/*
 * Holds two integers, mode on field 1 and level on field 2, and converts them to and from the
 * protobuf nano wire format. mode is limited to 0 through 3 when parsed, while level accepts any
 * value. Each is written only when nonzero.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ScopeFlags extends ExtendableMessageNano {
    public int level;
    public int mode;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. An out-of-range value such as 5 is discarded, and
                // mode keeps whatever it already held.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                        default:
                            break;
                    }
                    break;
                // Tag 16 is field 2 as a varint and is stored without a check, negative values
                // included.
                case 16:
                    this.level = input.i();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ScopeFlags() {
        this.mode = 0;
        this.level = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScopeFlags)) {
            return false;
        }
        ScopeFlags other = (ScopeFlags) o;
        if (this.mode != other.mode || this.level != other.level) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // mode 1 and level 2 give ((528 * 31) + 2) * 31 = 507470, plus the unknown-field hash.
        int hashCode = (((this.mode + 527) * 31) + this.level) * 31;
        int unknownFieldDataHashCode = unknownFieldDataHashCode();
        hashCode += unknownFieldDataHashCode;
        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != 0) {
            output.a(1, this.mode);
        }
        if (this.level != 0) {
            output.a(2, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(1, this.mode);
        }
        // Skipping a zero level here mirrors writeTo, so both methods omit zero values alike.
        if (this.level != 0) {
            return size + CodedOutputByteBufferNano.f(2, this.level);
        }
        return size;
    }
}
