/*
 * Wraps one optional integer at field 1 as a protobuf nano message. A null value means the field
 * is absent, so writeTo and computeSerializedSize skip it, and equals and hashCode treat null as
 * its own state. mergeFrom stops when input.a() returns 0 or storeUnknownField declines a tag, and
 * a repeated field 1 keeps the last value read.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ErrorCode extends ExtendableMessageNano {
    public Integer value = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int i = input.a();
            switch (i) {
                default:
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint). With no break the switch simply ends
                // and the loop reads the next tag.
                case 8:
                    this.value = Integer.valueOf(input.i());
            }
        }
    }

    public ErrorCode() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof ErrorCode)) {
            ErrorCode x = (ErrorCode) o;
            if (this.value == null ? x.value == null : this.value.equals(x.value)) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.value == null) {
            result = 0;
        } else {
            result = this.value.hashCode();
        }
        // For example, a null value gives 31 * 527 = 16337 plus the unknown field hash, and a
        // value of 5 gives 31 * 532 = 16492 plus that hash.
        return 31 * (result + 527) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.value != null) {
            output.a(1, this.value.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.value != null) {
            result += CodedOutputByteBufferNano.f(1, this.value.intValue());
        }
        return result;
    }
}
