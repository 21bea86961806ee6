/*
 * Holds a protobuf message whose only declared field is a repeated DataMapEntry under field number
 * 1, keeping any other fields as unknown-field data. Parsing appends entries to the array, while
 * writing and size computation walk that same array. Both skip null elements, so the written bytes
 * match the computed size.
 */
package com.android.cts.gms.wearable.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DataMap extends ExtendableMessageNano {

    public DataMapEntry[] entries = DataMapEntry.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type, the standard encoding for
                // an embedded message.
                case 10:
                    int length = WireFormatNano.b(input, 10);
                    // A null array counts as empty, so parsed entries are appended after any
                    // existing ones rather than replacing them.
                    int count = entries == null ? 0 : entries.length;
                    // For example, with 2 existing entries and a returned value of 3, the array
                    // has 5 slots, and indices 2 through 4 are filled.
                    DataMapEntry[] objs = new DataMapEntry[count + length];
                    if (count != 0) {
                        System.arraycopy(entries, 0, objs, 0, count);
                    }
                    int i = count;
                    for (; i < objs.length - 1; i++) {
                        objs[i] = new DataMapEntry();
                        input.readMessage(objs[i]);
                        input.a();
                    }
                    // the last element is read without consuming the following tag
                    objs[i] = new DataMapEntry();
                    input.readMessage(objs[i]);
                    entries = objs;
                    break;
                default:
                    // A false result ends the merge early and returns the message as parsed so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DataMap() {
        unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            z = false;
            if (o instanceof DataMap) {
                DataMap other = (DataMap) o;
                return InternalNano.equals(this.entries, other.entries) && unknownFieldDataEquals(other);
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The seed 527 equals 17 times 31, so the entries' hash and the unknown fields' hash are
        // folded in with multiplier 31.
        return (InternalNano.hashCode(this.entries) + 527) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.entries != null && this.entries.length > 0) {
            for (DataMapEntry element : this.entries) {
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        // Stored unknown fields are written after the entries.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (DataMapEntry element : this.entries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        return size;
    }

    public static DataMap parseFrom(byte[] data) {
        // The bytes are merged into a fresh instance, so only the parsed fields are present.
        return MessageNano.mergeFrom(new DataMap(), data);
    }
}
