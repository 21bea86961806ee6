/*
 * Carries a string key in field 1, an integer index in field 2 and an optional string label in
 * field 3 as a nano-protobuf message. key and index are sized and written unconditionally, while
 * label is skipped when null. Because computeSerializedSize and writeTo both unbox index, it must
 * be set before either is called. emptyArray hands out one shared zero-length array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledValue extends ExtendableMessageNano {
    /**
     * volatile lets the unsynchronized first check in emptyArray see the array only after it is
     * fully created.
     */
    private static volatile LabeledValue[] _emptyArray;
    public String key;
    public Integer index;
    public String label;

    /**
     * Double-checked: the lock is taken only while no array exists, and the second check stops two
     * threads from each creating one.
     */
    public static LabeledValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new LabeledValue[0];
                }
            }
        }
        return _emptyArray;
    }

    public LabeledValue() {
        this.key = null;
        this.index = null;
        this.label = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.key)) + CodedOutputByteBufferNano.f(2, this.index.intValue());
        if (this.label != null) {
            return size + CodedOutputByteBufferNano.b(3, this.label);
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabeledValue)) {
            return false;
        }
        LabeledValue other = (LabeledValue) o;
        // Each field matches when both are null or both are equal. The first mismatch returns
        // false.
        if (this.key == null ? other.key != null : !this.key.equals(other.key)) {
            return false;
        }
        if (this.index == null ? other.index != null : !this.index.equals(other.index)) {
            return false;
        }
        if (this.label == null ? other.label != null : !this.label.equals(other.label)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example with only key set: (key.hashCode() + 527) * 31, then each later field adds its
        // hash (0 if null) before another multiply by 31.
        int hashCode = (((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + (this.index == null ? 0 : this.index.hashCode())) * 31);
        if (this.label != null) {
            i = this.label.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tags 10 and 26 are length-delimited fields 1 and 3 (n*8+2), and 16 is field
                    // 2 as a varint (2*8). A repeated tag overwrites the earlier value.
                    this.key = input.e();
                    continue;
                case 16:
                    this.index = Integer.valueOf(input.i());
                    continue;
                case 26:
                    this.label = input.e();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.key);
        output.a(2, this.index.intValue());
        if (this.label != null) {
            output.a(3, this.label);
        }
        super.writeTo(output);
    }
}
