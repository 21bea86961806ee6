/*
 * Holds a protobuf nano message with two string fields, key and value, and an int weight.
 * mergeFrom fills fields 1 to 3 from the wire, writeTo writes only the fields that differ from
 * their initial values, and computeSerializedSize counts that same subset.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Attribute extends MessageNano {
    public String key = "";
    public String value = "";
    /**
     * Starts at 1000, so writeTo omits field 3 for that value and a decoder rebuilding the message
     * gets 1000 back.
     */
    public int weight = 1000;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.e();
                    break;
                case 18:
                    this.value = input.e();
                    break;
                case 24:
                    // The weight is stored as read, with no range check.
                    this.weight = input.i();
                    break;
                default:
                    // A tag that WireFormatNano.a cannot handle ends parsing and returns the
                    // message as filled so far.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Attribute() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Attribute)) {
            return false;
        }
        Attribute other = (Attribute) o;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527, adds the key hash, multiplies by 31, adds the value hash (0 when null),
        // then multiplies by 31 again and adds weight, matching the fields compared by equals.
        int hashCode;
        int hashCode2 = (this.key == null ? 0 : this.key.hashCode()) + 527;
        int i = hashCode2 * 31;
        if (this.value == null) {
            hashCode = 0;
        } else {
            hashCode = this.value.hashCode();
        }
        return (31 * (i + hashCode)) + this.weight;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        // Field 3 is left out when weight is 1000, mirrored by computeSerializedSize below.
        if (this.weight != 1000) {
            output.a(3, this.weight);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.weight != 1000) {
            return size + CodedOutputByteBufferNano.f(3, this.weight);
        }
        return size;
    }
}
