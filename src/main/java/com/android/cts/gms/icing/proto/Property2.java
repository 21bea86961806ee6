/*
 * Holds a named property with a kind code and a string value, and converts it to and from the
 * protobuf wire format. mergeFrom reads field 1 as name, field 2 as kind and field 3 as value,
 * passing unrecognised keys to storeUnknownField. writeTo and computeSerializedSize both skip
 * empty strings and a kind of 0, so a fresh instance writes only the base class output. emptyArray
 * hands out one shared zero-length array.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A MessageNano derived, internal representation of a named and valued property with a value kind.
 */
public final class Property2 extends ExtendableMessageNano {

    public String name = "";
    /**
     * Only 0 through 3 are accepted from input.
     */
    public int kind = 0;
    public String value = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Zero ends reading because no field number is 0, and the break exits only the
                // switch before return this.
                case 0:
                    break;
                case 10:
                    name = input.e();
                    continue;
                // 16 is field 2 as a varint (2 times 8 plus 0).
                case 16:
                    int n = input.i();
                    // Unknown kinds are ignored.
                    switch (n) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            // Reached for 0 through 3 only. A value of 5 leaves an earlier kind,
                            // such as 1, in place.
                            kind = n;
                    }
                    continue;
                case 26:
                    value = input.e();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    private volatile static Property2[] emptyCache;

    /**
     * Returns an empty array
     */
    public static Property2[] emptyArray() {
        // Uses double-checked creation. The volatile read skips the lock once the array exists,
        // and the second check under the lock on InternalNano.a keeps it to one creation.
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new Property2[0];
                }
            }
        }
        return emptyCache;
    }

    public Property2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Property2)) {
            return false;
        }
        Property2 other = (Property2) o;
        // The null-safe string comparison treats two nulls as equal, and kind is compared by
        // value.
        return (name == null ?
                other.name == null :
                name.equals(other.name)) &&
                kind == other.kind &&
                (value == null ?
                        other.value == null :
                        value.equals(other.value)) &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + kind;
        hash = 31 * hash + (value == null ? 0 : value.hashCode());
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!name.equals("")) {
            output.a(1, name);
        }
        if (kind != 0) {
            output.a(2, kind);
        }
        if (!value.equals("")) {
            output.a(3, value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.b(1, name);
        }
        // Matches the kind test in writeTo, so a kind of 0 adds nothing to the size.
        if (kind != 0) {
            size += CodedOutputByteBufferNano.f(2, kind);
        }
        if (!value.equals("")) {
            size += CodedOutputByteBufferNano.b(3, value);
        }
        return size;
    }
}
