package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Wifi security: scheme (1), ad-hoc network (2).
 */
public final class ay extends ExtendableMessageNano {
    /**
     * Zero and false are the defaults; writeTo leaves them off the wire, so they read back the
     * same as an unset field.
     */
    public int a = 0;
    public boolean b = false;

    public ay() {
        clear();
    }

    public final ay clear() {
        this.a = 0;
        this.b = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ay)) {
            return false;
        }
        ay other = (ay) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + this.a;
        result = 31 * result + (this.b ? 1231 : 1237);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        if (this.b) {
            output.writeBool(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (this.b) {
            // A bool is one varint byte after its tag, so field 2 costs 1 + 1 = 2 bytes. This must
            // stay in step with writeTo.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2.
                case 8:
                    this.a = input.readInt32();
                    break;
                case 16:
                    this.b = input.readBool();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
