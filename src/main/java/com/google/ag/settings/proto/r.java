package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Metrics snapshot: registry revision (1), sections (2).
 */
public final class r extends ExtendableMessageNano {
    public long a = 0L;
    public q[] b = q.emptyArray();

    public r() {
        clear();
    }

    public final r clear() {
        this.a = 0L;
        this.b = q.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof r)) {
            return false;
        }
        r other = (r) obj;
        if (this.a != other.a) {
            return false;
        }
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (int) (this.a ^ (this.a >>> 32));
        result = 31 * result + InternalNano.hashCode(this.b);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != 0L) {
            output.writeInt64(1, this.a);
        }
        if (this.b != null) {
            for (q element : this.b) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
        }
        if (this.b != null) {
            for (q element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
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
                case 8:
                    this.a = input.readInt64();
                    break;
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    q[] values = new q[i + count];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new q();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new q();
                    input.readMessage(values[i]);
                    this.b = values;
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
