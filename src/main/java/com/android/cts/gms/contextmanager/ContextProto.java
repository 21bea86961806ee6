/*
 * A protobuf nano message for one context. It has an optional ContextIdProto (field 1), a repeated
 * ContextFilterProto list (field 2) and an optional ContextStatusProto (field 3). mergeFrom
 * appends each run of field-2 records to the existing filters array. writeTo emits every non-null
 * filter as its own field-2 record. ContextsProto holds a repeated list of these messages.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ContextProto extends ExtendableMessageNano {

    public ContextIdProto id = null;
    /**
     * Starts as the shared empty array instead of null; parsing replaces it with a larger copy.
     */
    public ContextFilterProto[] filters = ContextFilterProto.emptyArray();
    public ContextStatusProto status = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; the id message is created once and reused
                // if field 1 appears again.
                case 10:
                    if (id == null) {
                        id = new ContextIdProto();
                    }
                    input.a(id);
                    continue;
                case 18: {
                    // The array grows by this count, and existing filters are copied to the front
                    // so earlier records are kept. For example, 2 existing filters plus a run of 3
                    // give 5 slots, with the new ones at indexes 2 to 4.
                    int repeatedFieldArrayLength = WireFormatNano.b(input, 18);
                    int i = (filters == null) ? 0 : filters.length;
                    ContextFilterProto[] newArray = new ContextFilterProto[repeatedFieldArrayLength + i];
                    if (i != 0) {
                        System.arraycopy(filters, 0, newArray, 0, i);
                    }
                    int i2 = i;
                    // The loop stops one slot short of the end. The final slot is filled below
                    // with no input.a() call after it.
                    while (i2 < newArray.length - 1) {
                        newArray[i2] = new ContextFilterProto();
                        input.a(newArray[i2]);
                        input.a();
                        i2++;
                    }
                    newArray[i2] = new ContextFilterProto();
                    input.a(newArray[i2]);
                    // The field is replaced only after every new slot is filled.
                    filters = newArray;
                    continue;
                }
                // Tag 26 is field 3, length-delimited; status is created once and reused.
                case 26:
                    if (status == null) {
                        status = new ContextStatusProto();
                    }
                    input.a(status);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    /**
     * A lazily created shared empty array that serves as the filters default in every
     * ContextProto.
     */
    private static volatile ContextProto[] cache;

    public static ContextProto[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new ContextProto[0];
                }
            }
        }
        return cache;
    }

    public ContextProto() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextProto)) {
            return false;
        }
        ContextProto other = (ContextProto) o;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (!InternalNano.a(filters, other.filters)) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + InternalNano.a(filters);
        hash = 31 * hash + (status == null ? 0 : status.hashCode());
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (id != null) {
            output.a(1, id);
        }
        // Null entries are skipped, so an array with nulls writes fewer records than its length.
        if (filters != null && filters.length > 0) {
            for (int i = 0; i < filters.length; i++) {
                ContextFilterProto element = filters[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (status != null) {
            output.a(3, status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (id != null) {
            size += CodedOutputByteBufferNano.b(1, id);
        }
        // Sums sizes over the same non-null entries that writeTo emits.
        if (filters != null && filters.length > 0) {
            for (int i = 0; i < filters.length; i++) {
                ContextFilterProto element = filters[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }
        if (status != null) {
            size += CodedOutputByteBufferNano.b(3, status);
        }
        return size;
    }
}
