/*
 * Holds a protobuf nano message with a repeated long field 1 and a repeated Sample message field
 * 2, plus unrecognized fields kept by the base class. mergeFrom accepts field 1 both as separate
 * tagged values (tag 8) and as one length-delimited packed run (tag 10), appending either way,
 * while writeTo always emits one tag per value. computeSerializedSize must count the same bytes
 * writeTo emits; equals and hashCode cover both fields and the unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TimestampSeries extends ExtendableMessageNano
{
    /**
     * Starts as the library's shared empty long array; values parsed later always go into a newly
     * allocated array.
     */
    public long[] timestamps = WireFormatNano.EMPTY_LONG_ARRAY;
    public Sample[] samples = Sample.emptyArray();
    
    public TimestampSeries()
    {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Compares the long array, then the samples, then unknown field data.
     */
    public final boolean equals(Object objParam) {
        if (objParam == this)
            return true;
        if ((objParam instanceof TimestampSeries))
        {
            TimestampSeries other = (TimestampSeries)objParam;
            if (InternalNano.equals(this.timestamps, other.timestamps))
                if (InternalNano.equals(this.samples, other.samples))
                    return super.unknownFieldDataEquals(other);
            return false;
        }
        else
            return false;
    }

    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + InternalNano.hashCode(this.timestamps);
        hash = 31 * hash + InternalNano.hashCode(this.samples);
        hash = 31 * hash + super.unknownFieldDataHashCode();
        return hash;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
            case 0:
                return this;
            // Tag 8 is field 1 with one value per tag; the count covers this and the directly
            // following tag-8 entries, and they are appended after those already held.
            case 8:
            {
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 8);
                int offset = this.timestamps == null ? 0 : this.timestamps.length;
                long[] result = new long[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.timestamps, 0, result, 0, offset);
                // Each value but the last is followed by a readTag that steps over the next tag 8,
                // so the loop's own readTag sees the field after the run.
                for (; offset < result.length - 1; offset++) {
                    result[offset] = in.j();
                    in.readTag();
                }
                result[offset] = in.j();
                this.timestamps = result;
                break;
            }
            // Tag 10 is field 1 as a packed run, a length followed by values with no tags between
            // them.
            case 10:
            {
                // packed values: count them first, then rewind and read them
                int length = in.pushLimit(in.readRawVarint32());
                int pos = in.getPosition();
                int offset;
                // First pass only counts values up to the pushed limit, since the packed length
                // gives bytes, not the number of values.
                for (offset = 0; in.getBytesUntilLimit() > 0; offset++)
                    in.j();
                // Rewinding lets the second pass read the same values into the sized array. With 2
                // timestamps held and 3 packed values, result has 5 slots and indexes 2 to 4 are
                // filled.
                in.rewindToPosition(pos);
                pos = this.timestamps == null ? 0 : this.timestamps.length;
                long[] result = new long[offset + pos];
                if (pos != 0)
                    System.arraycopy(this.timestamps, 0, result, 0, pos);
                while (pos < result.length)
                    result[pos++] = in.j();
                this.timestamps = result;
                // Restores the limit that was in force before this packed run.
                in.popLimit(length);
                break;
            }
            case 18:
            {
                // Same append steps as the other repeated fields, one new Sample per entry.
                int repeat = WireFormatNano.getRepeatedFieldArrayLength(in, 18);
                int offset = this.samples == null ? 0 : this.samples.length;
                Sample[] result = new Sample[offset + repeat];
                if (offset != 0)
                    System.arraycopy(this.samples, 0, result, 0, offset);
                for (; offset < result.length - 1; offset++) {
                    result[offset] = new Sample();
                    in.readMessage(result[offset]);
                    in.readTag();
                }
                result[offset] = new Sample();
                in.readMessage(result[offset]);
                this.samples = result;
                break;
            }
            default:
                // Unknown tags are kept in unknownFieldData; a false return ends parsing.
                if (super.storeUnknownField(in, tag))
                    continue;
                return this;
            }
        }
    }

    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.timestamps != null && this.timestamps.length > 0) {
            // Longs cannot be null, so every value is written under field 1 with no skip.
            for (int i = 0; i < this.timestamps.length; i++)
                out.b(1, this.timestamps[i]);
        }
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++)
                if (this.samples[i] != null)
                    out.writeMessage(2, this.samples[i]);
        }
        super.writeTo(out);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamps != null && this.timestamps.length > 0) {
            int sum = 0;
            for (int i = 0; i < this.timestamps.length; i++) {
                // Adds what `a` returns for each value.
                int piece = CodedOutputByteBufferNano.a(this.timestamps[i]);
                sum += piece;
            }
            // Adds one byte per value for its tag, since tag 8 fits in a single byte, matching the
            // one tag per value that writeTo emits.
            size += sum + this.timestamps.length * 1;
        }
        if (this.samples != null && this.samples.length > 0) {
            for (int i = 0; i < this.samples.length; i++) {
                // Null samples are skipped, as writeTo skips them.
                if (this.samples[i] != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(2, this.samples[i]);
            }
        }
        return size;
    }
}
