package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Thumbnail card: thumbnails (2), total count (3), layout kind (5).
 */
public final class aq extends ExtendableMessageNano {
    public as[] b = as.emptyArray();
    public Integer c = null;
    public Integer e = null;

    public aq() {
        clear();
    }

    public final aq clear() {
        this.b = as.emptyArray();
        this.c = null;
        this.e = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof aq)) {
            return false;
        }
        aq other = (aq) obj;
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.b);
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.b != null) {
            for (as element : this.b) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.c != null) {
            output.writeInt32(3, this.c);
        }
        if (this.e != null) {
            output.writeInt32(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.b != null) {
            for (as element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.c);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.e);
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
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    as[] values = new as[i + count];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new as();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new as();
                    input.readMessage(values[i]);
                    this.b = values;
                    break;
                }
                case 24:
                    this.c = input.readInt32();
                    break;
                case 40:
                    this.e = input.readInt32();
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
