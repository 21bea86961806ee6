/*
 * Holds one property value as an extendable protobuf nano message with a flag, a text string, a
 * timestamp, a double score and an embedded SectionList. mergeFrom passes tags it does not handle
 * to storeUnknownField, which keeps them in unknownFieldData. equals and hashCode include that
 * data, and super.writeTo writes it back after the known fields. writeTo and computeSerializedSize
 * skip each field that is still at its default, using the same tests.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PropertyValue extends ExtendableMessageNano {
    public boolean flag = false;
    public SectionList section = null;
    public double score = 0.0d;
    public String text = "";
    public long timestamp = 0;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is field 3 as a
            // varint, 33 is field 4 as a 64-bit fixed value, and 42 is field 5 length-delimited.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.flag = input.d();
                    continue;
                case 18:
                    this.text = input.e();
                    continue;
                case 24:
                    this.timestamp = input.j();
                    continue;
                case 33:
                    // The long from input.l() is taken as raw IEEE 754 bits and turned back into a
                    // double.
                    this.score = Double.longBitsToDouble(input.l());
                    continue;
                case 42:
                    if (this.section == null) {
                        this.section = new SectionList();
                    }
                    input.readMessage(this.section);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public PropertyValue() {
        // A null unknownFieldData means that no unknown fields have been stored yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * z carries the result through three stages: first flag and text, then timestamp, score and
     * section, then unknown fields. Each stage runs only if the previous one left z true.
     */
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PropertyValue)) {
            z = false;
        } else {
            PropertyValue other = (PropertyValue) o;
            if (this.flag != other.flag) {
                z = false;
            } else if (this.text == null) {
                if (other.text != null) {
                    z = false;
                }
            } else if (!this.text.equals(other.text)) {
                z = false;
            }
            if (!z) {
                z = false;
            } else if (this.timestamp != other.timestamp) {
                z = false;
            } else if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(other.score)) {
                z = false;
            } else if (this.section == null) {
                if (other.section != null) {
                    z = false;
                }
            } else if (!this.section.equals(other.section)) {
                z = false;
            }
            if (!z) {
                z = false;
            } else {
                z = unknownFieldDataEquals(other);
            }
        }
        return z;
    }

    public final int hashCode() {
        int i2 = 0;
        int hashCode = ((this.flag ? 1231 : 1237) + 527) * 31;
        if (this.text != null) {
            i2 = this.text.hashCode();
        }
        i2 = (((hashCode + i2) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31;
        // Hashing the double's bits like a long keeps hashCode consistent with the bitwise
        // comparison in equals.
        long doubleToLongBits = Double.doubleToLongBits(this.score);
        return ((((i2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.section == null ? 0 : this.section.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.flag) {
            output.writeBool(1, this.flag);
        }
        if (!this.text.equals("")) {
            output.writeString(2, this.text);
        }
        if (this.timestamp != 0) {
            output.b(3, this.timestamp);
        }
        // Comparing bits instead of values means -0.0 is still written, because its bits
        // 0x8000000000000000 differ from those of 0.0.
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(4, this.score);
        }
        if (this.section != null) {
            output.a(5, this.section);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.flag) {
            size += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (!this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(3, this.timestamp);
        }
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            // A double on the wire always takes 8 bytes after its tag, so no size call that
            // depends on the value is needed.
            size += CodedOutputByteBufferNano.c(4) + 8;
        }
        if (this.section != null) {
            return size + CodedOutputByteBufferNano.b(5, this.section);
        }
        return size;
    }
}
