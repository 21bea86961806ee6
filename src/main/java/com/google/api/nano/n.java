package com.google.api.nano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Client information: build (1), SDK level (2), services version (3), radio capabilities (4).
 */
public final class n extends ExtendableMessageNano {
    public b_2 a = null;
    public int b = 0;
    public j c = null;
    public int[] d = new int[0];

    public n() {
        clear();
    }

    public final n clear() {
        this.a = null;
        this.b = 0;
        this.c = null;
        this.d = new int[0];
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof n)) {
            return false;
        }
        n other = (n) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if (!InternalNano.equals(this.d, other.d)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + this.b;
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + InternalNano.hashCode(this.d);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.d != null) {
            for (int element : this.d) {
                output.writeInt32(4, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        if (this.d != null) {
            for (int element : this.d) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, element);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.a == null) {
                        this.a = new b_2();
                    }
                    input.readMessage(this.a);
                    break;
                case 16:
                    this.b = input.readInt32();
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new j();
                    }
                    input.readMessage(this.c);
                    break;
                case 32: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.d == null ? 0 : this.d.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.d, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.d = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
