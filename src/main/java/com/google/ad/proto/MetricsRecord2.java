/*
 * Protobuf nano message holding six optional numeric settings under field numbers 1 to 6, each
 * sent with varint wire type. Parsing stores each field by its tag, and writing emits the non-null
 * ones in ascending field order before the base class's unknown data. computeSerializedSize has to
 * mirror writeTo field for field so that the cached size matches the bytes actually written.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message of six optional numeric fields; maxBatchSize is the only 32-bit one, and the rest are
 * 64-bit.
 */
public final class MetricsRecord2 extends ExtendableMessageNano {
    /**
     * Each field stays null until its tag appears; a null field is left out of the output and adds
     * nothing to the size.
     */
    public Long flushIntervalMillis = null;
    public Long batchDelayMillis = null;
    public Integer maxBatchSize = null;
    public Long initialDelayMillis = null;
    public Long retryDelayMillis = null;
    public Long minDelayMillis = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until readTag returns 0 at end of input; tags 8 to 48 are field numbers 1 to
        // 6 shifted left three bits with wire type 0, so tag 40 is field 5.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A repeated tag overwrites the earlier value rather than accumulating.
                    this.flushIntervalMillis = input.j();
                    break;
                case 16:
                    this.batchDelayMillis = input.j();
                    break;
                // maxBatchSize is read as a 32-bit value, unlike the other fields, and must stay
                // paired with the int writer and size below.
                case 24:
                    this.maxBatchSize = input.i();
                    break;
                case 32:
                    this.initialDelayMillis = input.j();
                    break;
                case 40:
                    this.retryDelayMillis = input.j();
                    break;
                case 48:
                    this.minDelayMillis = input.j();
                    break;
                default:
                    // Unrecognized tags are kept by the base class as unknown data; a false return
                    // stops parsing and returns the fields read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public MetricsRecord2() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MetricsRecord2)) {
            return false;
        }
        MetricsRecord2 other = (MetricsRecord2) o;
        // Fields compare null-safely, so two instances match only when each field is null in both
        // or equal by value, and then their unknown data must match as well.
        if ((this.flushIntervalMillis != null ? this.flushIntervalMillis.equals(other.flushIntervalMillis) : other.flushIntervalMillis == null) && (this.batchDelayMillis != null ? this.batchDelayMillis.equals(other.batchDelayMillis) : other.batchDelayMillis == null) && (this.maxBatchSize != null ? this.maxBatchSize.equals(other.maxBatchSize) : other.maxBatchSize == null) && (this.initialDelayMillis != null ? this.initialDelayMillis.equals(other.initialDelayMillis) : other.initialDelayMillis == null) && (this.retryDelayMillis != null ? this.retryDelayMillis.equals(other.retryDelayMillis) : other.retryDelayMillis == null) && (this.minDelayMillis != null ? this.minDelayMillis.equals(other.minDelayMillis) : other.minDelayMillis == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 (17 × 31) and multiplies by 31 before adding each next field, using 0 for
        // a null one and the unknown-data hash last; with six fields the product can wrap past the
        // int range, which Java int arithmetic does without error.
        return (((((((((((((this.flushIntervalMillis == null ? 0 : this.flushIntervalMillis.hashCode()) + 527) * 31) + (this.batchDelayMillis == null ? 0 : this.batchDelayMillis.hashCode())) * 31) + (this.maxBatchSize == null ? 0 : this.maxBatchSize.hashCode())) * 31) + (this.initialDelayMillis == null ? 0 : this.initialDelayMillis.hashCode())) * 31) + (this.retryDelayMillis == null ? 0 : this.retryDelayMillis.hashCode())) * 31) + (this.minDelayMillis == null ? 0 : this.minDelayMillis.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.flushIntervalMillis != null) {
            // Fields go out in ascending field-number order, each only when non-null.
            output.b(1, this.flushIntervalMillis.longValue());
        }
        if (this.batchDelayMillis != null) {
            output.b(2, this.batchDelayMillis.longValue());
        }
        // Uses the int writer for maxBatchSize so the encoding matches the int size computed
        // below.
        if (this.maxBatchSize != null) {
            output.a(3, this.maxBatchSize.intValue());
        }
        if (this.initialDelayMillis != null) {
            output.b(4, this.initialDelayMillis.longValue());
        }
        if (this.retryDelayMillis != null) {
            output.b(5, this.retryDelayMillis.longValue());
        }
        if (this.minDelayMillis != null) {
            output.b(6, this.minDelayMillis.longValue());
        }
        // Unknown data kept from parsing is written last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size for kept unknown data and adds one term per non-null
        // field, in the same order and with the same field numbers as writeTo.
        int size = super.computeSerializedSize();
        if (this.flushIntervalMillis != null) {
            size += CodedOutputByteBufferNano.f(1, this.flushIntervalMillis.longValue());
        }
        if (this.batchDelayMillis != null) {
            size += CodedOutputByteBufferNano.f(2, this.batchDelayMillis.longValue());
        }
        if (this.maxBatchSize != null) {
            size += CodedOutputByteBufferNano.f(3, this.maxBatchSize.intValue());
        }
        if (this.initialDelayMillis != null) {
            size += CodedOutputByteBufferNano.f(4, this.initialDelayMillis.longValue());
        }
        if (this.retryDelayMillis != null) {
            size += CodedOutputByteBufferNano.f(5, this.retryDelayMillis.longValue());
        }
        if (this.minDelayMillis != null) {
            // Returning here instead of adding gives the same total.
            return size + CodedOutputByteBufferNano.f(6, this.minDelayMillis.longValue());
        }
        return size;
    }
}
