/*
 * Context2 is a nano protobuf message with two optional fields, each null when absent: a boolean
 * enabled (field 1, tag 8) and a string label (field 2, tag 18). mergeFrom reads them and writeTo
 * writes them back in that order before the base class adds unknown data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Context2 extends ExtendableMessageNano {
    public Boolean enabled = null;
    public String label = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Repeated tags overwrite, so the last value in the input wins.
                    this.enabled = input.readBool();
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Context2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Context2)) {
            return false;
        }
        Context2 context2 = (Context2) obj;
        if (this.enabled == null) {
            if (context2.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(context2.enabled)) {
            return false;
        }
        if (this.label == null) {
            if (context2.label != null) {
                return false;
            }
        } else if (!this.label.equals(context2.label)) {
            return false;
        }
        if (unknownFieldDataEquals(context2)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int labelHash;
        // With enabled true (Boolean hash 1231) and label absent, (1231 + 527) * 31 = 54498.
        // Adding 0 and multiplying by 31 gives 1689438, and then the unknown-field hash is added.
        int enabledHash = ((this.enabled == null ? 0 : this.enabled.hashCode()) + 527) * 31;
        if (this.label == null) {
            labelHash = 0;
        } else {
            labelHash = this.label.hashCode();
        }
        return ((enabledHash + labelHash) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // The tag for field 1 is one byte, plus one byte for the bool: 2 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.label != null) {
            // computeStringSize counts the tag, a length prefix and the string's UTF-8 bytes;
            // label is the last field, so the sum is returned here.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        return size;
    }
}
