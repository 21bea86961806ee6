/*
 * Wraps one repeated string field, field 1, and moves it to and from the protobuf nano wire
 * format. writeTo and computeSerializedSize both skip null entries. mergeFrom appends decoded
 * strings to the current array instead of replacing it, so merging two encoded lists concatenates
 * them.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringList extends ExtendableMessageNano {
    public String[] items;

    /**
     * A shared empty array rather than null, so a fresh instance writes nothing and its size comes
     * only from the base class's unknown fields.
     */
    public StringList() {
        this.items = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringList)) {
            return false;
        }
        StringList other = (StringList) o;
        if (!InternalNano.equals(this.items, other.items)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; the hash covers items and then unknown fields.
        return (InternalNano.hashCode(this.items) + 527) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                String str = this.items[i];
                if (str != null) {
                    output.writeString(1, str);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.items == null || this.items.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.length; i3++) {
            String str = this.items[i3];
            if (str != null) {
                i2++;
                i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
            }
        }
        // One tag byte per non-null item, since tag 10 fits in a single byte; three ASCII items of
        // 2 characters each add 3 * (1 + 1 + 2) = 12 bytes.
        return (computeSerializedSize + i) + (i2 * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2; old items come first in the grown array.
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int length = this.items == null ? 0 : this.items.length;
                    String[] newItems = new String[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, length);
                    }
                    // Stops one slot short; the final string is read after the loop and the outer
                    // loop makes the next call on input itself.
                    while (length < newItems.length - 1) {
                        newItems[length] = input.e();
                        input.a();
                        length++;
                    }
                    newItems[length] = input.e();
                    this.items = newItems;
                    break;
                }
                default:
                    // Unknown tags are kept for super.writeTo; a false result ends the merge with
                    // the items read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
