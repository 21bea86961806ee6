/*
 * Nano protobuf message holding one key and an optional TypedValue2. mergeFrom reads it field by
 * field, and writeTo emits it, with computeSerializedSize having to count the same bytes.
 * Unrecognised fields go to the inherited unknown-field data, which equals, hashCode and both
 * writers also cover. ValueData keeps arrays of these entries and starts them from the shared
 * empty array built here.
 */
package com.android.cts.gms.wearable.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class DataMapEntry extends ExtendableMessageNano {
    private static volatile DataMapEntry[] cache;

    public String key = "";
    public TypedValue2 value = null;

    /**
     * Loops until a() returns 0. Tag 10 is field 1 length-delimited (1*8+2) and tag 18 is field 2
     * length-delimited (2*8+2); any other tag is stored as unknown data unless storeUnknownField
     * returns false.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.e();
                    break;
                case 18:
                    // A repeated field 2 merges into the existing value instead of replacing it.
                    if (this.value == null) {
                        this.value = new TypedValue2();
                    }
                    input.readMessage(this.value);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Double-checked locking on the volatile cache builds one zero-length array that every caller
     * shares; it has no elements that anyone could modify.
     */
    public static DataMapEntry[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new DataMapEntry[0];
                }
            }
        }
        return cache;
    }

    public DataMapEntry() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;

        if (o != this) {
            z = false;

            if (o instanceof DataMapEntry) {
                DataMapEntry other = (DataMapEntry) o;
                z = ((this.key != null && this.key.equals(other.key)) || (this.key == null && other.key == null)) &&
                        ((this.value != null && this.value.equals(other.value)) || (this.value == null && other.value == null)) &&
                        unknownFieldDataEquals(other);
            }
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // With the default empty key (hash 0), a null value and no unknown data this gives (0 +
        // 527*31)*31 = 506447.
        return ((this.value != null ? this.value.hashCode() : 0) +
                ((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The key is written even when empty, so computeSerializedSize counts field 1 for every
        // instance too.
        output.writeString(1, this.key);
        if (this.value != null) {
            output.a(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key);
        if (this.value != null) {
            size += CodedOutputByteBufferNano.b(2, this.value);
        }
        return size;
    }
}
