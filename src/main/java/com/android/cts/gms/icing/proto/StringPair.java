/*
 * Holds two strings, first and second, as protobuf fields 1 and 2, and converts them to and from
 * the wire format. mergeFrom reads each by key and passes unrecognised keys to storeUnknownField.
 * writeTo omits empty strings, and computeSerializedSize counts under the same tests, so a pair of
 * empty strings writes only the base class output. equals and hashCode cover both strings and the
 * unknown field data.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A MessageNano derived, internal representation of a string-pair.
 */
public final class StringPair extends ExtendableMessageNano {

    public String first = "";
    public String second = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Each pass reads one key: 10 and 18 are fields 1 and 2 as length-delimited data, and 0
        // ends reading because no field is numbered 0.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Plain assignment means a later duplicate of field 1 replaces the earlier
                    // value.
                    first = input.e();
                    continue;
                case 18:
                    second = input.e();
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

    private volatile static StringPair[] emptyCache;

    /**
     * Returns an empty array
     */
    public static StringPair[] emptyArray() {
        // Created once under the lock on InternalNano.a, and the volatile field lets later calls
        // return it without locking.
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new StringPair[0];
                }
            }
        }
        return emptyCache;
    }

    public StringPair() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) o;
        // The null-safe comparison counts two null strings as equal.
        return (first == null ?
                other.first == null :
                first.equals(other.first)) &&
                (second == null ?
                        other.second == null :
                        second.equals(other.second)) &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (first == null ? 0 : first.hashCode());
        hash = 31 * hash + (second == null ? 0 : second.hashCode());
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!first.equals("")) {
            output.a(1, first);
        }
        if (!second.equals("")) {
            output.a(2, second);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!first.equals("")) {
            size += CodedOutputByteBufferNano.b(1, first);
        }
        if (!second.equals("")) {
            size += CodedOutputByteBufferNano.b(2, second);
        }
        return size;
    }
}
