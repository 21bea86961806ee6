/*
 * Wraps one optional boolean as a protobuf nano message, with null meaning absent. mergeFrom reads
 * it from field 1 as a varint. writeTo and computeSerializedSize both act only when the value is
 * set. equals and hashCode also take in the unknown field data stored by the base class.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class BooleanMessage extends ExtendableMessageNano {

    public Boolean enabled;

    public BooleanMessage() {
        this.enabled = null;
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof BooleanMessage) {
                BooleanMessage booleanMessage = (BooleanMessage) obj;
                if (this.enabled == null) {
                    if (booleanMessage.enabled != null) {
                        result = false;
                    }
                } else if (!this.enabled.equals(booleanMessage.enabled)) {
                    result = false;
                }
                if (!result) {
                    return false;
                }
                // Equal booleans still make the messages differ if their stored unknown field data
                // differs.
                return super.unknownFieldDataEquals(booleanMessage);
            }
            result = false;
            if (!result) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Boolean.TRUE hashes to 1231, so true gives (1231 + 527) * 31 = 54498 before the
        // unknown-data hash is added; null gives 527 * 31 = 16337.
        int hashCode = ((this.enabled == null ? 0 : this.enabled.hashCode()) + 527) * 31;
        return hashCode + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // The added 1 is the single byte a boolean value takes on the wire.
        return this.enabled != null ? computeSerializedSize + (CodedOutputByteBufferNano.c(1) + 1) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with varint wire type; a later occurrence overwrites an earlier
                // one.
                case 8:
                    this.enabled = input.d();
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
