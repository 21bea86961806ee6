package com.google.checkout.inapp.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Create-profile response: the new profile (1), instrument errors (2), address errors (3), other errors (4).
 */
public final class Service$CreateProfilePostResponse extends ExtendableMessageNano {
    public PaymentInfo profile = null;
    public int[] b = new int[0];
    public int[] c = new int[0];
    public int[] d = new int[0];

    public Service$CreateProfilePostResponse() {
        clear();
    }

    public final Service$CreateProfilePostResponse clear() {
        this.profile = null;
        this.b = new int[0];
        this.c = new int[0];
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
        if (!(obj instanceof Service$CreateProfilePostResponse)) {
            return false;
        }
        Service$CreateProfilePostResponse other = (Service$CreateProfilePostResponse) obj;
        if ((this.profile == null ? other.profile != null : !this.profile.equals(other.profile))) {
            return false;
        }
        if (!InternalNano.equals(this.b, other.b)) {
            return false;
        }
        if (!InternalNano.equals(this.c, other.c)) {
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
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + InternalNano.hashCode(this.b);
        result = 31 * result + InternalNano.hashCode(this.c);
        result = 31 * result + InternalNano.hashCode(this.d);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.profile != null) {
            output.writeMessage(1, this.profile);
        }
        if (this.b != null) {
            for (int element : this.b) {
                output.writeInt32(2, element);
            }
        }
        if (this.c != null) {
            for (int element : this.c) {
                output.writeInt32(3, element);
            }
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
        if (this.profile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
        }
        if (this.b != null) {
            for (int element : this.b) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, element);
            }
        }
        if (this.c != null) {
            for (int element : this.c) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, element);
            }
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
                    if (this.profile == null) {
                        this.profile = new PaymentInfo();
                    }
                    input.readMessage(this.profile);
                    break;
                case 16: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.b == null ? 0 : this.b.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.b = values;
                    break;
                }
                case 24: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.c == null ? 0 : this.c.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.c = values;
                    break;
                }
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
