/*
 * Models a protobuf-nano message with label, category, a long timestamp and description as fields
 * 1 to 4. Sizing and writing go through the fields in number order and omit empty strings and a
 * zero timestamp. A message holding only defaults therefore serializes to nothing beyond the base
 * class's part. mergeFrom overwrites each scalar when its tag appears, so the last occurrence
 * wins, and it hands any other tag to the base class.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContextEntry extends ExtendableMessageNano {
    public String category = "";
    public String description = "";
    /**
     * Zero is the unset value, so a real timestamp of 0 is never written and reads back the same
     * as unset.
     */
    public long timestamp = 0;
    public String label = "";

    public ContextEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextEntry)) {
            return false;
        }
        ContextEntry contextEntry = (ContextEntry) o;
        if (!(this.label == null ? contextEntry.label == null : this.label.equals(contextEntry.label)) || !(this.category == null ? contextEntry.category == null : this.category.equals(contextEntry.category)) || this.timestamp != contextEntry.timestamp || !(this.description == null ? contextEntry.description == null : this.description.equals(contextEntry.description)) || !unknownFieldDataEquals(contextEntry)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order label, category, timestamp, description. The long
        // timestamp is reduced to an int by XOR of its high and low halves, so a timestamp of 1L
        // << 32 contributes 1.
        int hashCode = (this.description == null ? 0 : this.description.hashCode()) + (((((this.category == null ? 0 : this.category.hashCode()) + (((this.label == null ? 0 : this.label.hashCode()) + 527) * 31)) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31);
        return hashCode * 31 + unknownFieldDataHashCode();
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each string must be non-null here and in writeTo, as calling equals on null throws
        // NullPointerException.
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.label);
        }
        if (!this.category.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.category);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.f(3, this.timestamp);
        }
        return !this.description.equals("") ? size + CodedOutputByteBufferNano.b(4, this.description) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = codedInput.e();
                    break;
                case 18:
                    this.category = codedInput.e();
                    break;
                // Tag 24 is field 3 with varint wire type (3 << 3 | 0). Tags 10, 18 and 34 are the
                // length-delimited fields 1, 2 and 4.
                case 24:
                    this.timestamp = codedInput.j();
                    break;
                case 34:
                    this.description = codedInput.e();
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (!this.label.equals("")) {
            codedOutput.a(1, this.label);
        }
        if (!this.category.equals("")) {
            codedOutput.a(2, this.category);
        }
        if (this.timestamp != 0) {
            codedOutput.b(3, this.timestamp);
        }
        if (!this.description.equals("")) {
            codedOutput.a(4, this.description);
        }
        super.writeTo(codedOutput);
    }
}
