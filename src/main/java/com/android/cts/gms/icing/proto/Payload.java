/*
 * Holds a list of PropertyEntry items as repeated field 1 and converts it to and from the protobuf
 * wire format. Document uses it as its optional extras field 9. mergeFrom appends items from each
 * field-1 run and passes unrecognised keys to storeUnknownField, writeTo emits each non-null item,
 * and computeSerializedSize counts the same items. equals and hashCode depend only on the items
 * and the unknown field data.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A MessageNano derived, internal representation of a document payload.
 */
public final class Payload extends ExtendableMessageNano {
    public PropertyEntry[] items = PropertyEntry.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A key of 0 cannot name a field, so it ends reading; the break leaves only the
                // switch and reaches return this.
                case 0:
                    break;
                // 10 is field 1 as length-delimited data (1 times 8 plus 2).
                case 10:
                    int count = WireFormatNano.b(input, 10);
                    int i = items == null ? 0 : items.length;
                    // Existing items stay first. With 1 held and count 2, the new array has 3
                    // slots, and slots 1 and 2 are filled below, each except the last followed by
                    // an extra input.a() call.
                    PropertyEntry[] newArray = new PropertyEntry[i + count];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new PropertyEntry();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new PropertyEntry();
                    input.a(newArray[i]);
                    items = newArray;
                    continue;
                default:
                    // When storeUnknownField returns false, the break ends reading; otherwise the
                    // loop reads the next key.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Payload() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Payload)) {
            return false;
        }
        Payload other = (Payload)o;
        return InternalNano.a(items, other.items) &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + InternalNano.a(items);
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (items != null && items.length > 0) {
            int i = 0;
            while (i < items.length) {
                PropertyEntry element = items[i];
                // Null entries are skipped here and in computeSerializedSize alike, so both agree
                // on the bytes written.
                if (element != null) {
                    output.a(1, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (items != null && items.length > 0) {
            int i = 0;
            while (i < items.length) {
                PropertyEntry element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
                i++;
            }
        }
        return size;
    }
}
