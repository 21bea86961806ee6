/*
 * Holds a repeated list of NamedLongList entries plus optional LocationHolder and SensorHolder
 * sub-messages, and converts them to and from the protobuf nano wire form. mergeFrom loops until
 * input.a() returns 0 or storeUnknownField declines an unmatched tag. Along the way it appends to
 * items and merges into any existing head and tail objects. writeTo and computeSerializedSize walk
 * the same fields in the same order, 1 then 2 then 3, so the reported size matches what is
 * written. equals and hashCode cover the same three fields plus unknown field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Batch extends ExtendableMessageNano {
    public NamedLongList[] items = NamedLongList.getEmptyArray();
    public LocationHolder head = null;
    public SensorHolder tail = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int i = input.a();
            // Case labels follow the protobuf tag formula field << 3 | wire type: 10, 18 and 26
            // are fields 1, 2 and 3, each with the length-delimited wire type.
            switch (i) {
                default:
                    // When storeUnknownField returns false there is no break, so control falls
                    // through into case 0 and parsing stops.
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                case 10:
                    // Grow the array by the run of consecutive entries with this tag.
                    int j = WireFormatNano.b(input, 10);
                    int numItems;
                    if (this.items == null) {
                        numItems = 0;
                    } else {
                        numItems = this.items.length;
                    }
                    // Existing entries are kept and new ones appended after them. For example, two
                    // current items and a run of three give a five-slot array, with slots 2 to 4
                    // filled below.
                    NamedLongList[] newItems = new NamedLongList[j + numItems];
                    if (numItems != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, numItems);
                    }
                    // Every slot but the last is followed by an input.a() call that consumes the
                    // tag of the next entry in the run. The last slot is filled after the loop
                    // without that call, so the outer loop's own input.a() sees whatever follows
                    // the run.
                    while (numItems < newItems.length - 1) {
                        newItems[numItems] = new NamedLongList();
                        input.a(newItems[numItems]);
                        input.a();
                        numItems++;
                    }

                    newItems[numItems] = new NamedLongList();
                    input.a(newItems[numItems]);
                    this.items = newItems;
                    break;
                case 18:
                    // An existing head is reused, so a repeated field 2 merges into the same
                    // object instead of replacing it; tail is handled the same way below.
                    if (this.head == null)
                        this.head = new LocationHolder();
                    input.a(this.head);
                    break;
                case 26:
                    if (this.tail == null)
                        this.tail = new SensorHolder();
                    input.a(this.tail);
            }
        }
    }

    public Batch() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if ((o instanceof Batch)) {
            Batch x = (Batch) o;
            // The field checks run first, and unknown field data is compared only when all three
            // match. A null head or tail equals only a null counterpart.
            if ((InternalNano.a(this.items, x.items))
                    && (this.head == null ? x.head == null : this.head.equals(x.head))
                    && (this.tail == null ? x.tail == null : this.tail.equals(x.tail))) {
                result = unknownFieldDataEquals(x);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31) and folds in each field with a multiplier of 31 in field
        // order: ((527 + items) * 31 + head) * 31 + tail, then * 31 plus the unknown field hash. A
        // null head or tail contributes 0.
        int hash = 527 + InternalNano.a(this.items);
        int i = hash * 31;
        int j = (i + (this.head == null ? 0 : this.head.hashCode())) * 31;
        int k;
        if (this.tail != null) {
            k = this.tail.hashCode();
        } else {
            k = 0;
        }
        return (j + k) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null slots inside items are skipped, so a sparse array serialises as only its non-null
        // entries.
        if ((this.items != null) && (this.items.length > 0)) {
            for (int i = 0; i < this.items.length; i++) {
                NamedLongList item = this.items[i];
                if (item != null) {
                    output.a(1, item);
                }
            }
        }
        if (this.head != null) {
            output.a(2, this.head);
        }
        if (this.tail != null) {
            output.a(3, this.tail);
        }
        // Extension and unknown field data are written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo: a field added or skipped in one but not the other makes
        // the reported size disagree with the bytes written.
        int j = super.computeSerializedSize();
        if ((this.items != null) && (this.items.length > 0)) {
            for (int i = 0; i < this.items.length; i++) {
                NamedLongList item = this.items[i];
                if (item != null) {
                    j += CodedOutputByteBufferNano.b(1, item);
                }
            }
        }
        if (this.head != null) {
            j += CodedOutputByteBufferNano.b(2, this.head);
        }
        if (this.tail != null) {
            j += CodedOutputByteBufferNano.b(3, this.tail);
        }
        return j;
    }
}
