package com.google.checkout.inapp.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Create-instrument response: updated profile (1), the new instrument (2), error codes (3).
 */
public final class Service$CreateInstrumentPostResponse extends ExtendableMessageNano {
    public PaymentInfo profile = null;
    public ItemSpec instrument = null;
    public int[] c = new int[0];

    public Service$CreateInstrumentPostResponse() {
        clear();
    }

    public final Service$CreateInstrumentPostResponse clear() {
        this.profile = null;
        this.instrument = null;
        this.c = new int[0];
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Service$CreateInstrumentPostResponse)) {
            return false;
        }
        Service$CreateInstrumentPostResponse other = (Service$CreateInstrumentPostResponse) obj;
        if ((this.profile == null ? other.profile != null : !this.profile.equals(other.profile))) {
            return false;
        }
        if ((this.instrument == null ? other.instrument != null : !this.instrument.equals(other.instrument))) {
            return false;
        }
        if (!InternalNano.equals(this.c, other.c)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + (this.instrument == null ? 0 : this.instrument.hashCode());
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.profile != null) {
            output.writeMessage(1, this.profile);
        }
        if (this.instrument != null) {
            output.writeMessage(2, this.instrument);
        }
        if (this.c != null) {
            for (int element : this.c) {
                output.writeInt32(3, element);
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
        if (this.instrument != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.instrument);
        }
        if (this.c != null) {
            for (int element : this.c) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, element);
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
                case 18:
                    if (this.instrument == null) {
                        this.instrument = new ItemSpec();
                    }
                    input.readMessage(this.instrument);
                    break;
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
