/*
 * Holds a name, a count, a ratio and a nested message, using -1 and -1.0 rather than zero as the
 * unset defaults for count and ratio. mergeFrom fills fields in place as their tags arrive.
 * writeTo and computeSerializedSize leave out any field that still holds its default. The ratio's
 * default test and equals both compare bit patterns rather than using ==.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MetricMessage extends MessageNano {
    /**
     * Default is -1. writeTo omits the field only while count is exactly -1, so a count of 0 is
     * still written.
     */
    public int count = -1;
    public NamedValueMessage extra = null;
    public String name = "";
    /**
     * Default is -1.0. Because the comparison is by bits, 0.0, -0.0 and NaN all count as set and
     * are written.
     */
    public double ratio = -1.0d;

    public MetricMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                // Tag 16 is field 2 as a varint. Tag 25 is field 3 with wire type 1, eight
                // little-endian bytes. Tag 34 is field 4, length-delimited.
                case 16:
                    this.count = input.readRawVarint32();
                    break;
                case 25:
                    this.ratio = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
                case 34:
                    if (this.extra == null) {
                        this.extra = new NamedValueMessage();
                    }
                    input.readMessage(this.extra);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof MetricMessage)) {
            return false;
        }
        MetricMessage rhs = (MetricMessage) object;
        if (this.name == null) {
            if (rhs.name != null) {
                return false;
            }
        } else if (!this.name.equals(rhs.name)) {
            return false;
        }
        if (this.count != rhs.count) {
            return false;
        }
        // Comparing bits makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with hashCode.
        if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(rhs.ratio)) {
            return false;
        }
        if (this.extra == null) {
            if (rhs.extra != null) {
                z = false;
            }
        } else if (!this.extra.equals(rhs.extra)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result = ((this.name == null ? 0 : this.name.hashCode()) + 527);
        result = (result * 31) + this.count;
        // Hashes the ratio's bit pattern, folded to 32 bits, so values that equals treats as equal
        // always hash alike.
        long temp = Double.doubleToLongBits(this.ratio);
        result = (result * 31) + ((int) (temp ^ (temp >>> 32)));
        return (result * 31) + (this.extra == null ? 0 : this.extra.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.count != -1) {
            output.writeInt32(2, this.count);
        }
        if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(-1.0d)) {
            output.writeDouble(3, this.ratio);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.count != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        if (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(-1.0d)) {
            // A double always takes eight bytes on the wire, so this field costs its tag (one byte
            // for field 3) plus 8, nine bytes in all.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
        }
        if (this.extra != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        return size;
    }
}
