/*
 * Holds a protobuf-nano message with a string name in field 1 and a nested PropertyValue child in
 * field 2. mergeFrom reads tagged fields until it sees tag 0 or an unknown field that cannot be
 * stored. writeTo emits only the fields that differ from their defaults, and computeSerializedSize
 * adds up those same fields so the cached size matches the written bytes. Unknown fields are kept
 * on the ExtendableMessageNano base and count toward equals and hashCode.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class NestedResult extends ExtendableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray. It is volatile so that the
     * double-checked lock there gives other threads the fully built array.
     */
    private static volatile NestedResult[] emptyCache;
    public PropertyValue child;
    public String name;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        for (; ; ) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10.
                case 10:
                    this.name = input.e();
                    break;
                case 18:
                    // A child that is already present is reused, so a second field-2 occurrence is
                    // passed into the same object instead of replacing it.
                    if (this.child == null) {
                        this.child = new PropertyValue();
                    }
                    input.a(this.child);
                    break;
                default:
                    // Unrecognized tags go to storeUnknownField. When it returns false, parsing
                    // ends and the message is returned as read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static NestedResult[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new NestedResult[0];
                }
            }
        }
        return emptyCache;
    }

    public NestedResult() {
        this.name = "";
        this.child = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NestedResult) {
            NestedResult other = (NestedResult) o;
            if ((name == null ? other.name == null : name.equals(other.name))
                    && (child == null ? other.child == null : child.equals(other.child))) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed. Each later term is multiplied by 31 before the next is
        // added, so fields in a different order give a different hash.
        return ((527 + (name == null ? 0 : name.hashCode())) * 31 + (child == null ? 0 : child.hashCode())) * 31
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // name must be non-null here; the constructor sets it to the empty string, which is the
        // default and is never written.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        if (this.child != null) {
            output.a(2, this.child);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (!this.name.equals("")) {
            i += CodedOutputByteBufferNano.b(1, this.name);
        }
        if (this.child != null) {
            i += CodedOutputByteBufferNano.b(2, this.child);
        }
        return i;
    }
}
