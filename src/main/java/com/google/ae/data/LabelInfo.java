/*
 * Defines a one-field protobuf message holding a single string as field 1, and handles its size,
 * writing and merging from the wire format.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LabelInfo extends MessageNano {

    /**
     * Defaults to empty, and an empty value is not written. Serializing calls equals on it, so it
     * must not be null then.
     */
    public String value = "";

    public LabelInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        // Null counts as 0, so a LabelInfo with a null value hashes to 527, which is 17 times 31.
        int i = 0;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return i + 527;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true so that two null values compare equal; otherwise string equality decides.
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelInfo)) {
            return false;
        }
        LabelInfo labelInfo = (LabelInfo) obj;
        if (this.value != null) {
            result = this.value.equals(labelInfo.value);
        } else if (labelInfo.value != null) {
            result = false;
        }
        return result;
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.value.equals("")) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.value);
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.value.equals("")) {
            output.writeString(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 as a length-delimited string, and a later occurrence
                // overwrites an earlier one.
                case 10:
                    this.value = input.readString();
                    continue;
                default:
                    // Unknown fields are skipped unless parseUnknownField returns false, which
                    // ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
