package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Work-profile part of a query: queried (1), result count (2), query time in ms (3), merge time in ms (4).
 */
public final class bc extends ExtendableMessageNano {
    public boolean a = false;
    public int b = 0;
    public int c = 0;
    public int d = 0;

    public bc() {
        clear();
    }

    public final bc clear() {
        this.a = false;
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof bc)) {
            return false;
        }
        bc other = (bc) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        if (this.d != other.d) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a ? 1231 : 1237);
        result = 31 * result + this.b;
        result = 31 * result + this.c;
        result = 31 * result + this.d;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.a) {
            output.writeBool(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        if (this.c != 0) {
            output.writeInt32(3, this.c);
        }
        if (this.d != 0) {
            output.writeInt32(4, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        if (this.c != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.c);
        }
        if (this.d != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.d);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.a = input.readBool();
                    break;
                case 16:
                    this.b = input.readInt32();
                    break;
                case 24:
                    this.c = input.readInt32();
                    break;
                case 32:
                    this.d = input.readInt32();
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
