package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Photos card: photos (2), each a LabelEntry whose value is the image URL.
 */
public final class av extends ExtendableMessageNano {
    public LabelEntry[] b = LabelEntry.emptyArray();

    public av() {
        clear();
    }

    public final av clear() {
        this.b = LabelEntry.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof av)) {
            return false;
        }
        av other = (av) obj;
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.b);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.b != null) {
            for (LabelEntry element : this.b) {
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
        if (this.b != null) {
            for (LabelEntry element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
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
                    LabelEntry[] values = new LabelEntry[i + count];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new LabelEntry();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new LabelEntry();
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
