/*
 * A protocol buffer nano message with a single boolean field 1 (flag) and whatever unknown fields
 * the superclass keeps. A false flag is neither written nor counted, so a round trip of false
 * leaves the field at its default. mergeFrom stops at tag 0, or at a tag the superclass will not
 * store.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FlagMessage extends ExtendableMessageNano {
    public boolean flag = false;

    public FlagMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagMessage)) {
            return false;
        }
        FlagMessage other = (FlagMessage) obj;
        return this.flag == other.flag && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For a true flag the first step gives
        // (1231 + 527) * 31 = 54498, before the unknown-field hash is added.
        return (((this.flag ? 1231 : 1237) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.flag) {
            output.writeBool(1, this.flag);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.flag) {
            // The + 1 is the single byte a true boolean takes as a varint. It must stay in step
            // with the writeBool call in writeTo.
            return i + CodedOutputByteBufferNano.c(1) + 1;
        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with wire type 0 (varint), that is 1 << 3 | 0.
                case 8:
                    this.flag = input.d();
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
