/*
 * Nano protobuf message pairing an integer type code with an optional ValueData payload, which can
 * in turn nest further TypedValue2 and DataMapEntry messages. mergeFrom accepts only type codes 1
 * through 15, and writeTo always emits the type. computeSerializedSize mirrors writeTo field for
 * field. equals and hashCode cover both fields plus the unknown-field data.
 */
package com.android.cts.gms.wearable.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedValue2 extends ExtendableMessageNano {
    private static volatile TypedValue2[] cache;

    /**
     * Defaults to 1, so a freshly built message that never sees field 1 reports type 1.
     */
    public int type = 1;
    public ValueData data = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int value;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint. A value such as 0 or 16 leaves type at
                    // whatever it held before, and it is not kept as unknown data either.
                    value = input.i();
                    // values outside the known range are ignored
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            type = value;
                            break;
                    }
                    break;
                case 18:
                    // An existing data object is reused, so a second field 2 merges into it.
                    if (data == null) {
                        data = new ValueData();
                    }
                    input.readMessage(data);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static TypedValue2[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new TypedValue2[0];
                }
            }
        }
        return cache;
    }

    public TypedValue2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;

        if (o != this) {
            z = false;

            if (o instanceof TypedValue2) {
                TypedValue2 other = (TypedValue2) o;
                z = this.type == other.type &&
                        ((this.data != null && this.data.equals(other.data)) || (this.data == null && other.data == null)) &&
                        unknownFieldDataEquals(other);
            }
        }

        return z;
    }

    @Override
    public final int hashCode() {
        // For the default instance (type 1, data null, no unknown data) this is (528*31 + 0)*31 =
        // 507408.
        return ((this.type + 527) * 31 + (this.data == null ? 0 : this.data.hashCode())) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // type is passed with field 1 even when it holds the default, so every encoding carries
        // it.
        output.a(1, this.type);
        if (this.data != null) {
            output.a(2, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must count the same fields writeTo emits: field 1 always, and field 2 only when data is
        // non-null.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.type);
        if (this.data != null) {
            size += CodedOutputByteBufferNano.b(2, this.data);
        }
        return size;
    }
}
