/*
 * Encodes a repeated string under field 1, an optional string label under field 3 and an optional
 * Boolean enabled under field 4 in protobuf nano form. Absent optional fields are null and left
 * out of the output, while the repeated field starts as a shared empty array. mergeFrom appends to
 * values but overwrites label and enabled with the last value read. writeTo and
 * computeSerializedSize visit fields in the same order and skip the same null entries.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RepeatedStringMessage extends ExtendableMessageNano {
    public String[] values;
    /**
     * Boxed so that null means unset and stays distinct from false.
     */
    public Boolean enabled;
    public String label;

    public RepeatedStringMessage() {
        this.values = WireFormatNano.EMPTY_STRING_ARRAY;
        this.label = null;
        this.enabled = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RepeatedStringMessage)) {
            return false;
        }
        RepeatedStringMessage other = (RepeatedStringMessage) o;
        if (!InternalNano.equals(this.values, other.values)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // A fold starting at 527 (17 * 31) over values, label, enabled and unknown fields; null
        // contributes 0.
        int hashCode = (InternalNano.hashCode(this.values) + 527) * 31;
        hashCode = ((this.label == null ? 0 : this.label.hashCode()) + hashCode) * 31
                + (this.enabled == null ? 0 : this.enabled.hashCode());
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        // Null entries are skipped, so {"a", null} writes one field-1 record.
        if (this.values != null && this.values.length > 0) {
            for (i = 0; i < this.values.length; i++) {
                String str = this.values[i];
                if (str != null) {
                    output.writeString(1, str);
                }
            }
        }
        if (this.label != null) {
            output.writeString(3, this.label);
        }
        if (this.enabled != null) {
            output.writeBool(4, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < this.values.length; i3++) {
                String str = this.values[i3];
                if (str != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // Field 1's tag is 10, one byte, so each non-null value adds one tag byte on top of
            // its length-prefixed body.
            computeSerializedSize = (computeSerializedSize + i) + (i2 * 1);
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        // A protobuf bool takes one byte on the wire for true and false alike, so the +1 does not
        // depend on the value and the booleanValue() result goes unused.
        if (this.enabled != null) {
            this.enabled.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2; old values are copied ahead so occurrences
                // across the stream accumulate.
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int length = this.values == null ? 0 : this.values.length;
                    String[] newValues = new String[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, length);
                    }
                    // The last value is read outside the loop, since the call on input between
                    // values is the one the outer loop makes at its top.
                    while (length < newValues.length - 1) {
                        newValues[length] = input.e();
                        input.a();
                        length++;
                    }
                    newValues[length] = input.e();
                    this.values = newValues;
                    break;
                }
                // Tag 26 is field 3 with wire type 2; the last label read wins.
                case 26:
                    this.label = input.e();
                    break;
                // Tag 32 is (4 << 3) | 0, field 4 as a varint; the last value read wins.
                case 32:
                    this.enabled = input.d();
                    break;
                default:
                    // Unknown tags are stored for later output; a false result from
                    // storeUnknownField stops the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
