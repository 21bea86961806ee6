/*
 * Carries three optional strings, key, value and label, as a protocol-buffer message for the nano
 * runtime. writeTo emits each set string in field order 1 to 3, and computeSerializedSize adds the
 * matching computeStringSize, so both must change together. mergeFrom overwrites each string from
 * tags 10, 18 and 26 and keeps any other tag as an unknown field.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdMetadata extends ExtendableMessageNano {
    public String key;
    public String value;

    public String label;

    public AdMetadata() {
        key = null;
        value = null;
        label = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdMetadata)) { return false; }
        final AdMetadata rhs2 = (AdMetadata) rhsO;
        // A null string equals only null, so an absent key differs from an empty one.
        if (key == null) { if (rhs2.key != null) { return false; } }
        else if (!key.equals(rhs2.key)) { return false; }
        if (value == null) { if (rhs2.value != null) { return false; } }
        else if (!value.equals(rhs2.value)) { return false; }
        if (label == null) { if (rhs2.label != null) { return false; } }
        else if (!label.equals(rhs2.label)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        int c = key == null ? 0 : key.hashCode();
        // With key "a" (hash 97) and the rest null: 31 * (97 + 527) = 19344, then 31 * 19344 =
        // 599664, then 31 * 599664 = 18589584, plus the unknown-field hash.
        c = 31 * (c + 527);
        c = 31 * (c + (value == null ? 0 : value.hashCode()));
        c = 31 * (c + (label != null ? label.hashCode() : 0));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // An empty but non-null string is still written, since only null means absent.
        if (key != null) { output.writeString(1, key); }
        if (value != null) { output.writeString(2, value); }
        if (label != null) { output.writeString(3, label); }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (key != null) { size += CodedOutputByteBufferNano.computeStringSize(1, key); }
        if (value != null) { size += CodedOutputByteBufferNano.computeStringSize(2, value); }
        if (label != null) { size += CodedOutputByteBufferNano.computeStringSize(3, label); }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (n << 3 | 2); a
                // repeated tag overwrites the earlier string.
                case 10: {
                    key = input.e();
                    continue;
                }
                case 18: {
                    value = input.e();
                    continue;
                }
                case 26: {
                    label = input.e();
                    continue;
                }
                default: {
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
