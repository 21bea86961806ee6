/*
 * Encodes, decodes, compares and hashes an extendable nano-protobuf message with an int32 kind as
 * field 1 and two strings, label and detail, as fields 2 and 3. Default values are left out of
 * both the size and the output, and unrecognised fields are kept as unknown field data, which also
 * counts in equals and hashCode. Decoding accepts kind only within a fixed set of values.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Status2 extends ExtendableMessageNano {
    public int kind = 0;
    public String label = "";
    public String detail = "";

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        // Starts from the superclass size of stored unknown fields; e.g. kind 3 and label "ok"
        // with empty detail give 2 + 4 = 6 bytes of known fields.
        int size = super.computeSerializedSize();
        int kindValue = this.kind;
        if (kindValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, kindValue);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        return !this.detail.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(3, this.detail) : size;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int kindValue = this.kind;
        if (kindValue != 0) {
            output.writeInt32(1, kindValue);
        }
        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }
        if (!this.detail.equals("")) {
            output.writeString(3, this.detail);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Read as a raw varint, so a negative int32 arrives as a negative int and falls
                // outside the accepted set.
                int value = input.readRawVarint32();
                // values outside the known range 0..25 are ignored
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6 || value == 7 || value == 8 || value == 9 || value == 10 || value == 11 || value == 12 || value == 13 || value == 14 || value == 15 || value == 16 || value == 17 || value == 18 || value == 19 || value == 20 || value == 21 || value == 22 || value == 23 || value == 24 || value == 25) {
                    // A rejected value leaves kind as it was and is not stored with the unknown
                    // fields, so it is gone after re-encoding; e.g. 4 then 30 on the wire leaves
                    // kind at 4.
                    this.kind = value;
                }
            } else if (tag == 18) {
                this.label = input.readString();
            } else if (tag == 26) {
                this.detail = input.readString();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public Status2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Status2)) {
            return false;
        }
        Status2 other = (Status2) o;
        if (this.kind != other.kind) {
            return false;
        }
        String labelValue = this.label;
        if (labelValue == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!labelValue.equals(other.label)) {
            return false;
        }
        String detailValue = this.detail;
        if (detailValue == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!detailValue.equals(other.detail)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Uses seed 527 and multiplier 31 over the same fields equals checks, in the same order,
        // with unknown field data last.
        int hashCode = (527 + this.kind) * 31;
        String labelValue = this.label;
        int labelHash = labelValue == null ? 0 : labelValue.hashCode();
        String detailValue = this.detail;
        return ((((hashCode + labelHash) * 31) + (detailValue != null ? detailValue.hashCode() : 0)) * 31) + unknownFieldDataHashCode();
    }
}
