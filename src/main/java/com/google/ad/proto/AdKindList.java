/*
 * Pairs an optional enum-like integer, kind, with a repeated list of TimeRange messages as one
 * protocol-buffer message for the nano runtime. Both serialization paths walk items in order and
 * skip null entries, so writeTo and computeSerializedSize agree on the bytes emitted. mergeFrom
 * appends parsed TimeRange objects to any already held, keeps the last in-range kind, and stores
 * unknown tags through the base class.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdKindList extends ExtendableMessageNano {
    private static volatile AdKindList[] emptyArray;
    public Integer kind;
    public TimeRange[] items;

    public static AdKindList[] getInstances() {
        if (emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (emptyArray == null) { emptyArray = new AdKindList[0]; } } }
        return emptyArray;
    }

    public AdKindList() {
        kind = null;
        // Starts with the shared zero-length TimeRange array, so a fresh message has no entries
        // without allocating; mergeFrom always builds a new array instead of writing into this
        // one.
        items = TimeRange.getInstances();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof AdKindList)) { return false; }
        final AdKindList rhs2 = (AdKindList) rhsO;
        if (kind == null) { if (rhs2.kind != null) { return false; } }
        else if (!kind.equals(rhs2.kind)) { return false; }
        // Item order counts in this comparison, and each element is compared with
        // TimeRange.equals.
        if (!InternalNano.equals(items, rhs2.items)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        int c = kind == null ? 0 : kind;
        c = 31 * (c + 527);
        c = 31 * (c + InternalNano.hashCode(items));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (kind != null) { output.a(1, kind.intValue()); }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                final TimeRange element = items[i];
                // A null slot is skipped rather than written as an empty message.
                if (element != null) { output.a(2, element); }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (kind != null) { size += CodedOutputByteBufferNano.f(1, kind.intValue()); }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                final TimeRange element = items[i];
                if (element != null) { size += CodedOutputByteBufferNano.b(2, element); }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                // Tag 8 is field 1 as a varint; when several occur, the last value in 0..9 wins
                // and any other value is dropped.
                case 8: {
                    // Values outside the known range are ignored.
                    final int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            kind = Integer.valueOf(value);
                            break;
                        }
                    }
                    continue;
                }
                case 18: {
                    // Appends all consecutive entries of this repeated field at once.
                    final int arrayLength = WireFormatNano.b(input, 18);
                    // Example: with one item already held and a run of two, newArray has three
                    // slots; the loop fills slot 1 and slot 2 is filled after it.
                    int i = items == null ? 0 : items.length;
                    final TimeRange[] newArray = new TimeRange[i + arrayLength];
                    if (i != 0) { System.arraycopy(items, 0, newArray, 0, i); }
                    for (; i < newArray.length - 1; ++i) {
                        // Each slot gets a fresh TimeRange, so parsed items never share state with
                        // earlier ones.
                        newArray[i] = new TimeRange();
                        input.readMessage(newArray[i]);
                        // The result is discarded; this call runs only between entries, which is
                        // why the last entry is parsed after the loop.
                        input.a();
                    }
                    newArray[i] = new TimeRange();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    continue;
                }
                default: {
                    // A false result from storeUnknownField ends parsing early with what has been
                    // read so far.
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
