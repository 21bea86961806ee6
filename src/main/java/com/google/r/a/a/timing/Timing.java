/*
 * Extendable protocol-buffer nano message with two 64-bit values, an optional EmptyMessage and an
 * EXTENSION constant built from this class. mergeFrom reads the fields and keeps unrecognized ones
 * in unknownFieldData, which equals and hashCode also cover. writeTo and computeSerializedSize
 * require both values to be set.
 */
package com.google.r.a.a.timing;

import app.extras.EmptyMessage;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

public final class Timing extends ExtendableMessageNano {
    public static final Extension EXTENSION = Extension.a(Timing.class, 106066090);
    private static final Timing[] EMPTY_ARRAY = new Timing[0];
    public Long firstValue = null;
    public Long secondValue = null;
    public EmptyMessage message = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 9 and 17 are fields 1 and 2 with fixed 64-bit wire type 1; tag 26 is field
                // 3, length-delimited.
                case 9:
                    this.firstValue = input.l();
                    break;
                case 17:
                    this.secondValue = input.l();
                    break;
                case 26:
                    // A repeated field 3 merges into the existing EmptyMessage instead of
                    // replacing it.
                    if (this.message == null) {
                        this.message = new EmptyMessage();
                    }
                    input.readMessage(this.message);
                    break;
                default:
                    // Unrecognized fields are kept in unknownFieldData; a false result ends
                    // parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Timing() {

        // null means no unknown fields yet; -1 means the size is not computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Timing)) {
            return false;
        }
        Timing timing = (Timing) obj;
        // Each field is compared null-safely: both null, or equal values.
        if (this.firstValue == null) {
            if (timing.firstValue != null) {
                return false;
            }
        } else if (!this.firstValue.equals(timing.firstValue)) {
            return false;
        }
        if (this.secondValue == null) {
            if (timing.secondValue != null) {
                return false;
            }
        } else if (!this.secondValue.equals(timing.secondValue)) {
            return false;
        }
        if (this.message == null) {
            if (timing.message != null) {
                return false;
            }
        } else if (!this.message.equals(timing.message)) {
            return false;
        }
        return unknownFieldDataEquals(timing);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses 17/31 folding (527 = 17 * 31); with every field null the value before adding
        // unknownFieldDataHashCode is 15699857.
        int hashCode = (((this.firstValue == null ? 0 : this.firstValue.hashCode()) + 527) * 31) + (this.secondValue == null ? 0 : this.secondValue.hashCode());
        if (this.message != null) {
            i = this.message.hashCode();
        }
        return ((i + (hashCode * 31)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    final public void writeTo(CodedOutputByteBufferNano output) {
        // Unboxing throws NullPointerException when either value is null, so both must be set
        // before writing.
        output.c(1, this.firstValue.longValue());
        output.c(2, this.secondValue.longValue());
        if (this.message != null) {
            output.a(3, this.message);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // longValue throws on a null value as in writeTo; each value adds 8 payload bytes for its
        // fixed-width encoding, whatever its magnitude.
        this.firstValue.longValue();
        computeSerializedSize += CodedOutputByteBufferNano.c(1) + 8;
        this.secondValue.longValue();
        computeSerializedSize += CodedOutputByteBufferNano.c(2) + 8;
        return this.message != null ? computeSerializedSize + CodedOutputByteBufferNano.b(3, this.message) : computeSerializedSize;
    }
}
