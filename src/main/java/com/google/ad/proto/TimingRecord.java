package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message of four optional 64-bit fields; a null field is absent and is neither written nor
 * counted in the size.
 */
public final class TimingRecord extends ExtendableMessageNano {
    public Long eventStartTime = null;
    public Long eventEndTime = null;
    public Long eventDuration = null;
    public Long eventCount = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Reads tags until end of input; a later copy of the same field overwrites the earlier
        // value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the buffer, so parsing stops here.
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); 16, 24 and 32 are fields 2 to 4
                // the same way.
                case 8:
                    this.eventStartTime = input.j();
                    break;
                case 16:
                    this.eventEndTime = input.j();
                    break;
                case 24:
                    this.eventDuration = input.j();
                    break;
                case 32:
                    this.eventCount = input.j();
                    break;
                default:
                    // Unrecognised tags are kept so they are written back out; a false return ends
                    // parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TimingRecord() {
        // cachedSize of -1 means the size has not been computed yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimingRecord)) {
            return false;
        }
        TimingRecord other = (TimingRecord) o;
        // Null fields are equal only to null; after the known fields match, the retained unknown
        // fields must match too.
        if ((this.eventStartTime != null ? this.eventStartTime.equals(other.eventStartTime) : other.eventStartTime == null) && (this.eventEndTime != null ? this.eventEndTime.equals(other.eventEndTime) : other.eventEndTime == null) && (this.eventDuration != null ? this.eventDuration.equals(other.eventDuration) : other.eventDuration == null) && (this.eventCount != null ? this.eventCount.equals(other.eventCount) : other.eventCount == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field in declaration order, unknown data
        // last.
        return (((((((((this.eventStartTime == null ? 0 : this.eventStartTime.hashCode()) + 527) * 31) + (this.eventEndTime == null ? 0 : this.eventEndTime.hashCode())) * 31) + (this.eventDuration == null ? 0 : this.eventDuration.hashCode())) * 31) + (this.eventCount == null ? 0 : this.eventCount.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in field-number order, and unknown data is appended after them.
        if (this.eventStartTime != null) {
            output.b(1, this.eventStartTime.longValue());
        }
        if (this.eventEndTime != null) {
            output.b(2, this.eventEndTime.longValue());
        }
        if (this.eventDuration != null) {
            output.b(3, this.eventDuration.longValue());
        }
        if (this.eventCount != null) {
            output.b(4, this.eventCount.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The size must count the same fields that writeTo emits, or the buffer will not match.
        int size = super.computeSerializedSize();
        if (this.eventStartTime != null) {
            size += CodedOutputByteBufferNano.f(1, this.eventStartTime.longValue());
        }
        if (this.eventEndTime != null) {
            size += CodedOutputByteBufferNano.f(2, this.eventEndTime.longValue());
        }
        if (this.eventDuration != null) {
            size += CodedOutputByteBufferNano.f(3, this.eventDuration.longValue());
        }
        if (this.eventCount != null) {
            return size + CodedOutputByteBufferNano.f(4, this.eventCount.longValue());
        }
        return size;
    }
}
