/*
 * Holds two 64-bit values, a list of term entries, small int fields, a flag and an optional time
 * range, and converts them to and from protobuf wire bytes. writeTo emits fields in number order 1
 * to 7 and skips default values and null entries. computeSerializedSize adds up the same fields
 * under the same conditions, so the two must change together. mergeFrom loops over tags until it
 * reads tag 0 or a skip fails, appending repeated counters, merging into an existing timeRange and
 * skipping unknown fields.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Search result message. counters (field 3) is repeated, timeRange (field 7) is an optional submessage,
 * and the remaining fields are scalars that are omitted when they hold their default value.
 */
public final class IcingSearchResult extends MessageNano {

    public long docId = 0L;
    public long timestamp = 0L;
    public IcingTermEntry[] counters = IcingTermEntry.emptyArray();
    public int lastSequence = 0;
    public boolean truncated = false;
    public int state = 0;
    public IcingTimeRange timeRange = null;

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
        if (!InternalNano.equals(counters, other.counters)) {
            return false;
        }
        if (lastSequence != other.lastSequence) {
            return false;
        }
        if (truncated != other.truncated) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (timeRange == null) {
            if (other.timeRange != null) {
                return false;
            }
        } else if (!timeRange.equals(other.timeRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Folds the 64-bit docId into an int by XORing its high and low halves, as Long.hashCode
        // does. timestamp on the next line is folded the same way.
        result = 31 * result + (int) (docId ^ docId >>> 32);
        result = 31 * result + (int) (timestamp ^ timestamp >>> 32);
        result = 31 * result + InternalNano.hashCode(counters);
        result = 31 * result + lastSequence;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = 31 * result + (truncated ? 1231 : 1237);
        result = 31 * result + state;
        result = 31 * result + (timeRange == null ? 0 : timeRange.hashCode());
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
        // Null elements are skipped rather than causing a failure, and computeSerializedSize skips
        // them too, so a null slot produces no bytes.
        if (counters != null && counters.length > 0) {
            for (int i = 0; i < counters.length; i++) {
                IcingTermEntry element = counters[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (lastSequence != 0) {
            output.a(4, lastSequence);
        }
        // Only true is written, because false is the default and produces no bytes.
        if (truncated) {
            output.writeBool(5, truncated);
        }
        if (state != 0) {
            output.a(6, state);
        }
        if (timeRange != null) {
            output.a(7, timeRange);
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
        // Sizes each non-null counter separately, matching the per-element loop in writeTo.
        if (counters != null && counters.length > 0) {
            for (int i = 0; i < counters.length; i++) {
                IcingTermEntry element = counters[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(3, element);
                }
            }
        }
        if (lastSequence != 0) {
            size += CodedOutputByteBufferNano.f(4, lastSequence);
        }
        if (truncated) {
            // A true bool is one varint byte, so the size is the field-5 tag plus 1.
            size += CodedOutputByteBufferNano.c(5) + 1;
        }
        if (state != 0) {
            size += CodedOutputByteBufferNano.f(6, state);
        }
        if (timeRange != null) {
            size += CodedOutputByteBufferNano.b(7, timeRange);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // A tag is the field number shifted left by 3 plus the wire type, so 8 and 16 are
            // fields 1 and 2 as varints. Reading 0 ends the merge. Nonzero tags that match no case
            // go to WireFormatNano.a, and a false result from it also ends the merge.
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
                    // Repeated counters are appended to the existing array. A fresh IcingTermEntry is
                    // created for each occurrence and filled from its length-delimited bytes.
                    int arrayLength = WireFormatNano.b(input, 26);
                    int i = counters == null ? 0 : counters.length;
                    IcingTermEntry[] newArray = new IcingTermEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(counters, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by reading the next tag, which the
                    // count already says is tag 26. The last element's following tag is left for
                    // the outer loop to read.
                    while (i < newArray.length - 1) {
                        newArray[i] = new IcingTermEntry();
                        input.readMessage(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new IcingTermEntry();
                    input.readMessage(newArray[i]);
                    counters = newArray;
                }
                break;
                case 32:
                    // Only the known values 0..2 are accepted; others are ignored.
                    int lastSequence = input.i();
                    switch (lastSequence) {
                        case 0:
                        case 1:
                        case 2:
                            // The local variable shadows the field, hence this.lastSequence. An
                            // out-of-range value leaves the previous field value unchanged, so
                            // reading 5 after 1 keeps 1.
                            this.lastSequence = lastSequence;
                            break;
                    }
                    break;
                case 40:
                    truncated = input.d();
                    break;
                case 48:
                    // Unlike lastSequence, state accepts any int value without validation.
                    state = input.i();
                    break;
                // Tag 58 is field 7, length-delimited. As with the envelope's submessages, an
                // existing timeRange is merged into rather than replaced.
                case 58:
                    if (timeRange == null) {
                        timeRange = new IcingTimeRange();
                    }
                    input.readMessage(timeRange);
                    break;
            }
        }
    }
}
