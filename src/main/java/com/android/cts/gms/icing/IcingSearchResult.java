package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Search result message. terms (field 3) is repeated, range (field 7) is an optional submessage,
 * and the remaining fields are scalars that are omitted when they hold their default value.
 */
public final class IcingSearchResult extends MessageNano {

    public long docId = 0L;
    public long timestamp = 0L;
    public IcingTermEntry[] terms = IcingTermEntry.emptyArray();
    public int rank = 0;
    public boolean truncated = false;
    public int status = 0;
    public IcingTimeRange range = null;

    public IcingSearchResult() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IcingSearchResult)) {
            return false;
        }
        IcingSearchResult other = (IcingSearchResult) o;
        if (docId != other.docId) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!InternalNano.equals(terms, other.terms)) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        if (truncated != other.truncated) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (range == null) {
            if (other.range != null) {
                return false;
            }
        } else if (!range.equals(other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Folds the 64-bit value into an int by XOR-ing its high half into its low half, the same
        // scheme Long.hashCode uses.
        result = 31 * result + (int) (docId ^ docId >>> 32);
        result = 31 * result + (int) (timestamp ^ timestamp >>> 32);
        result = 31 * result + InternalNano.hashCode(terms);
        result = 31 * result + rank;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = 31 * result + (truncated ? 1231 : 1237);
        result = 31 * result + status;
        result = 31 * result + (range == null ? 0 : range.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (docId != 0L) {
            output.b(1, docId);
        }
        if (timestamp != 0L) {
            output.b(2, timestamp);
        }
        if (terms != null && terms.length > 0) {
            for (int i = 0; i < terms.length; i++) {
                IcingTermEntry element = terms[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (rank != 0) {
            output.a(4, rank);
        }
        // truncated is written only when it is true, so false never appears on the wire.
        if (truncated) {
            output.writeBool(5, truncated);
        }
        if (status != 0) {
            output.a(6, status);
        }
        if (range != null) {
            output.a(7, range);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (docId != 0L) {
            size += CodedOutputByteBufferNano.f(1, docId);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.f(2, timestamp);
        }
        if (terms != null && terms.length > 0) {
            for (int i = 0; i < terms.length; i++) {
                IcingTermEntry element = terms[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(3, element);
                }
            }
        }
        if (rank != 0) {
            size += CodedOutputByteBufferNano.f(4, rank);
        }
        if (truncated) {
            // Size of a bool field is the tag size plus one byte for the value. For example, field
            // 5 gives 1 + 1 = 2 bytes.
            size += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (status != 0) {
            size += CodedOutputByteBufferNano.f(6, status);
        }
        if (range != null) {
            size += CodedOutputByteBufferNano.b(7, range);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
                case 8:
                    docId = input.j();
                    break;
                case 16:
                    timestamp = input.j();
                    break;
                case 26: {
                    // Repeated terms are appended to the existing array. A fresh IcingTermEntry is
                    // created for each occurrence and filled from its length-delimited bytes.
                    int arrayLength = WireFormatNano.b(input, 26);
                    int i = terms == null ? 0 : terms.length;
                    IcingTermEntry[] newArray = new IcingTermEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(terms, 0, newArray, 0, i);
                    }
                    // Reads the next tag after every element except the last. The final tag is
                    // left for the outer loop to consume.
                    while (i < newArray.length - 1) {
                        newArray[i] = new IcingTermEntry();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new IcingTermEntry();
                    input.readMessage(newArray[i]);
                    terms = newArray;
                }
                break;
                case 32:
                    // Only the known values 0..2 are accepted; others are ignored.
                    int rank = input.i();
                    switch (rank) {
                        case 0:
                        case 1:
                        case 2:
                            this.rank = rank;
                            break;
                    }
                    break;
                case 40:
                    truncated = input.d();
                    break;
                case 48:
                    // Unlike rank, status accepts any int value without validation.
                    status = input.i();
                    break;
                case 58:
                    if (range == null) {
                        range = new IcingTimeRange();
                    }
                    input.readMessage(range);
                    break;
            }
        }
    }
}
