/*
 * Holds an optional key string (field 1) and an optional value string (field 2) in the protobuf
 * nano message format. Both start null, and mergeFrom overwrites each on every occurrence. writeTo
 * and computeSerializedSize skip null fields. equals and hashCode treat two nulls as equal.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StringPair3 extends ExtendableMessageNano {
    /**
     * Field 1, tag 10 (1 << 3 | wire type 2).
     */
    public String key = null;
    /**
     * Field 2, tag 18 (2 << 3 | wire type 2).
     */
    public String value = null;

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // A second key replaces the first, so the last occurrence wins.
                case 10: {
                    this.key = input.readString();
                    break;
                }
                case 18: {
                    this.value = input.readString();
                    break;
                }
                default: {
                    // A false result marks an end-group tag and ends the message. Other unknown
                    // fields are kept and written again by super.writeTo.
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public StringPair3() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringPair3)) {
            return false;
        }
        final StringPair3 stringPair3 = (StringPair3)o;
        // A difference in either field breaks out to false. Both matching leads to the
        // unknown-field comparison.
        mismatch: {
            if (this.key == null) {
                if (stringPair3.key != null) {
                    break mismatch;
                }
            }
            else if (!this.key.equals(stringPair3.key)) {
                break mismatch;
            }
            if (this.value == null) {
                if (stringPair3.value != null) {
                    break mismatch;
                }
            }
            else if (!this.value.equals(stringPair3.value)) {
                break mismatch;
            }
            return this.unknownFieldDataEquals(stringPair3) ? b : false;
        }
        b = false;
        return b;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.key == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.key.hashCode();
        }
        final int n = hashCode2 + 527;
        if (this.value != null) {
            hashCode = this.value.hashCode();
        }
        // Uses the same 31-and-17 pattern, grouped differently. With both fields null, n is 527
        // and the result is 527 * 31 * 31 = 506447 plus the unknown-field hash.
        return (hashCode + n * 31) * 31 + this.unknownFieldDataHashCode();
    }

    /**
     * Serializes this object.
     *
     * @param output Buffer for the serialized object.
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        // Unknown fields and extensions are written after key and value.
        super.writeTo(output);
    }

    /**
     * Computes the serialized size of this object
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, matching the
        // super.writeTo call.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.key != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return computeSerializedSize;
    }
}
