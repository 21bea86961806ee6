/*
 * Holds a key, a value and an int count as a protobuf nano message, with a shared empty array for
 * repeated fields of this type. mergeFrom reads fields 1 to 3 and keeps unknown tags, and writeTo
 * emits non-default fields followed by those unknown tags. computeSerializedSize applies the same
 * default tests as writeTo.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class PropertyEntry extends ExtendableMessageNano {
    /**
     * volatile supports the check outside the lock in emptyArray.
     */
    private static volatile PropertyEntry[] cachedArray;
    public String key = "";
    public String value = "";
    public int count = 0;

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
                    this.value = input.e();
                    break;
                // Tag 24 is field 3 as a varint.
                case 24:
                    this.count = input.i();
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
     * Creates the zero-length array once, under the library's shared lock, and then hands the same
     * instance to every caller.
     */
    public static PropertyEntry[] emptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new PropertyEntry[0];
                }
            }
        }
        return cachedArray;
    }

    public PropertyEntry() {
        this.unknownFieldData = null;
        // A cachedSize of -1 means the size is not yet known.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PropertyEntry)) {
            return false;
        }
        PropertyEntry other = (PropertyEntry) o;
        return (this.key == null ? other.key == null : this.key.equals(other.key)) && (this.value == null ? other.value == null : this.value.equals(other.value)) && this.count == other.count && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Combines key, value and count with 527 and 31 the way equals compares them, counting a
        // null string as 0.
        return ((((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + (this.value != null ? this.value.hashCode() : 0)) * 31) + this.count) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        // A zero count is left out, so 0 and an absent count decode alike.
        if (this.count != 0) {
            output.a(3, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.count != 0) {
            // Early return on the last field; conditions match writeTo.
            return size + CodedOutputByteBufferNano.f(3, this.count);
        }
        return size;
    }
}
