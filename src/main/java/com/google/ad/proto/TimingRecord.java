/*
 * Protobuf nano message of four optional long values under fields 1 to 4, all with varint wire
 * type. mergeFrom sets each field from its tag until readTag returns 0, keeping the last value for
 * a repeated tag and handing other tags to the base class as unknown data. writeTo emits the
 * non-null fields in ascending field order and then that unknown data, and computeSerializedSize
 * adds up the same pieces so the size cached by the base class matches the written output.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TimingRecord extends ExtendableMessageNano {
    /**
     * Each field is null until its tag is read, and a null field is neither written nor counted in
     * the size.
     */
    public Long intervalMillis = null;
    public Long backoffMultiplier = null;
    public Long minBackoffMillis = null;
    public Long maxBackoffMillis = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24 and 32 are fields 1 to 4 shifted left three bits with wire type
                // 0.
                case 8:
                    this.intervalMillis = input.j();
                    break;
                case 16:
                    this.backoffMultiplier = input.j();
                    break;
                case 24:
                    this.minBackoffMillis = input.j();
                    break;
                case 32:
                    this.maxBackoffMillis = input.j();
                    break;
                default:
                    // A false return ends parsing and keeps the fields read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TimingRecord() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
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
        if ((this.intervalMillis != null ? this.intervalMillis.equals(other.intervalMillis) : other.intervalMillis == null) && (this.backoffMultiplier != null ? this.backoffMultiplier.equals(other.backoffMultiplier) : other.backoffMultiplier == null) && (this.minBackoffMillis != null ? this.minBackoffMillis.equals(other.minBackoffMillis) : other.minBackoffMillis == null) && (this.maxBackoffMillis != null ? this.maxBackoffMillis.equals(other.maxBackoffMillis) : other.maxBackoffMillis == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and multiplies by 31 before each next term; intervalMillis 1 with the rest
        // null and unknown-data hash 0 gives 528 × 31 × 31 × 31 × 31 = 487619088.
        return (((((((((this.intervalMillis == null ? 0 : this.intervalMillis.hashCode()) + 527) * 31) + (this.backoffMultiplier == null ? 0 : this.backoffMultiplier.hashCode())) * 31) + (this.minBackoffMillis == null ? 0 : this.minBackoffMillis.hashCode())) * 31) + (this.maxBackoffMillis == null ? 0 : this.maxBackoffMillis.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.intervalMillis != null) {
            output.b(1, this.intervalMillis.longValue());
        }
        if (this.backoffMultiplier != null) {
            output.b(2, this.backoffMultiplier.longValue());
        }
        if (this.minBackoffMillis != null) {
            output.b(3, this.minBackoffMillis.longValue());
        }
        if (this.maxBackoffMillis != null) {
            output.b(4, this.maxBackoffMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size for unknown data and adds one term per non-null field,
        // matching writeTo's field numbers and order.
        int size = super.computeSerializedSize();
        if (this.intervalMillis != null) {
            size += CodedOutputByteBufferNano.f(1, this.intervalMillis.longValue());
        }
        if (this.backoffMultiplier != null) {
            size += CodedOutputByteBufferNano.f(2, this.backoffMultiplier.longValue());
        }
        if (this.minBackoffMillis != null) {
            size += CodedOutputByteBufferNano.f(3, this.minBackoffMillis.longValue());
        }
        if (this.maxBackoffMillis != null) {
            // Returning here for the last field equals adding it to size.
            return size + CodedOutputByteBufferNano.f(4, this.maxBackoffMillis.longValue());
        }
        return size;
    }
}
