/*
 * Holds a protobuf nano message with two strings and an optional nested NameValue, at field
 * numbers 1, 3 and 4, and converts it to and from bytes. Empty strings and a null detail are left
 * out of both the size and the output. mergeFrom merges a parsed detail into any existing
 * instance.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Reference extends MessageNano {
    /**
     * Field 4 (tag 34); null means absent.
     */
    public NameValue detail = null;
    public String key = "";
    /**
     * Field 3 (tag 26); field number 2 is not used by this message, so a field-2 tag goes to
     * parseUnknownField.
     */
    public String label = "";

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Reference)) {
            return false;
        }
        Reference other = (Reference) o;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.detail == null) {
            if (other.detail != null) {
                z = false;
            }
        } else if (!this.detail.equals(other.detail)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines key, label and detail in that order from the seed 527, multiplying by 31 before
        // each addition; a null field contributes 0.
        int i = 0;
        int i2 = 17 * 31;
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        i2 = (i2 + hashCode) * 31;
        hashCode = this.label == null ? 0 : this.label.hashCode();
        hashCode = (hashCode + i2) * 31;
        if (this.detail != null) {
            i = this.detail.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Must count exactly the fields writeTo writes, or the cached size will not match the bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.label.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.detail != null) {
            return serializedSize + CodedOutputByteBufferNano.b(4, this.detail);
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.label.equals("")) {
            output.writeString(3, this.label);
        }
        if (this.detail != null) {
            output.a(4, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.key = input.readString();
                    continue;
                case 26:
                    this.label = input.readString();
                    continue;
                // Tag 34 is field 4; an existing detail is kept and merged into instead of being
                // replaced.
                case 34:
                    if (this.detail == null) {
                        this.detail = new NameValue();
                    }
                    input.readMessage(this.detail);
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public Reference() {
        this.cachedSize = -1;
    }
}
