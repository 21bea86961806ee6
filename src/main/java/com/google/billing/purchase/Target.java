/*
 * Holds a protobuf nano message with an optional nested PlaceReference at field 2 and an enum-like
 * mode at field 3, and converts it to and from bytes. A null target and a mode of 0 are omitted
 * from both sizing and writing. Reading accepts only mode values 0 to 2 and merges a parsed target
 * into any existing one.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Target extends MessageNano {
    /**
     * Field 3 (tag 24); values other than 0, 1 and 2 are discarded on read.
     */
    public int mode = 0;
    public PlaceReference target = null;

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Target)) {
            return false;
        }
        Target other = (Target) o;
        if (this.target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!this.target.equals(other.target)) {
            return false;
        }
        if (this.mode != other.mode) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hash is (527 + target hash) * 31 + mode, with 0 for a null target; a null target with
        // mode 2 gives 16339.
        int i = 0;
        int i2 = 17 * 31;
        if (this.target != null) {
            i = this.target.hashCode();
        }
        return ((i2 + i) * 31) + this.mode;
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.target != null) {
            serializedSize += CodedOutputByteBufferNano.b(2, this.target);
        }
        if (this.mode != 0) {
            return serializedSize + CodedOutputByteBufferNano.f(3, this.mode);
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.target != null) {
            output.a(2, this.target);
        }
        if (this.mode != 0) {
            output.a(3, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 18 is field 2 with wire type 2; the existing target is reused so repeated
                // occurrences merge.
                case 18:
                    if (this.target == null) {
                        this.target = new PlaceReference();
                    }
                    input.readMessage(this.target);
                    continue;
                // Tag 24 is field 3 as a varint.
                case 24:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public Target() {
        this.cachedSize = -1;
    }
}
