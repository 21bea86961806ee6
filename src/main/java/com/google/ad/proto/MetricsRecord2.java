package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Message of six optional numeric fields; attemptCount is the only 32-bit one, and the rest are
 * 64-bit.
 */
public final class MetricsRecord2 extends ExtendableMessageNano {
    public Long timestampMillis = null;
    public Long sequenceNumber = null;
    public Integer attemptCount = null;
    public Long latencyMillis = null;
    public Long sizeBytes = null;
    public Long bytesSent = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Reads until tag 0; a repeated field replaces its earlier value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 through 48 are fields 1 to 6, each with wire type 0 (field << 3).
                case 8:
                    this.timestampMillis = input.j();
                    break;
                case 16:
                    this.sequenceNumber = input.j();
                    break;
                // attemptCount is read as a 32-bit value, unlike the other fields, and must stay
                // paired with the int writer and size below.
                case 24:
                    this.attemptCount = input.i();
                    break;
                case 32:
                    this.latencyMillis = input.j();
                    break;
                case 40:
                    this.sizeBytes = input.j();
                    break;
                case 48:
                    this.bytesSent = input.j();
                    break;
                default:
                    // Unknown tags are kept for re-serialisation; a false return ends parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public MetricsRecord2() {
        this.unknownFieldData = null;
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
        // Every field must match, with null equal only to null, and then the unknown field data
        // must match as well.
        if ((this.timestampMillis != null ? this.timestampMillis.equals(other.timestampMillis) : other.timestampMillis == null) && (this.sequenceNumber != null ? this.sequenceNumber.equals(other.sequenceNumber) : other.sequenceNumber == null) && (this.attemptCount != null ? this.attemptCount.equals(other.attemptCount) : other.attemptCount == null) && (this.latencyMillis != null ? this.latencyMillis.equals(other.latencyMillis) : other.latencyMillis == null) && (this.sizeBytes != null ? this.sizeBytes.equals(other.sizeBytes) : other.sizeBytes == null) && (this.bytesSent != null ? this.bytesSent.equals(other.bytesSent) : other.bytesSent == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 (17 * 31); each field is multiplied in by 31 in declaration order.
        return (((((((((((((this.timestampMillis == null ? 0 : this.timestampMillis.hashCode()) + 527) * 31) + (this.sequenceNumber == null ? 0 : this.sequenceNumber.hashCode())) * 31) + (this.attemptCount == null ? 0 : this.attemptCount.hashCode())) * 31) + (this.latencyMillis == null ? 0 : this.latencyMillis.hashCode())) * 31) + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode())) * 31) + (this.bytesSent == null ? 0 : this.bytesSent.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The write order follows field numbers 1 to 6, and unknown data comes last.
        if (this.timestampMillis != null) {
            output.b(1, this.timestampMillis.longValue());
        }
        if (this.sequenceNumber != null) {
            output.b(2, this.sequenceNumber.longValue());
        }
        // Uses the int writer for attemptCount so the encoding matches the int size computed
        // below.
        if (this.attemptCount != null) {
            output.a(3, this.attemptCount.intValue());
        }
        if (this.latencyMillis != null) {
            output.b(4, this.latencyMillis.longValue());
        }
        if (this.sizeBytes != null) {
            output.b(5, this.sizeBytes.longValue());
        }
        if (this.bytesSent != null) {
            output.b(6, this.bytesSent.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each branch mirrors a writeTo branch; if one is changed without the other, the computed
        // size will be wrong.
        int size = super.computeSerializedSize();
        if (this.timestampMillis != null) {
            size += CodedOutputByteBufferNano.f(1, this.timestampMillis.longValue());
        }
        if (this.sequenceNumber != null) {
            size += CodedOutputByteBufferNano.f(2, this.sequenceNumber.longValue());
        }
        if (this.attemptCount != null) {
            size += CodedOutputByteBufferNano.f(3, this.attemptCount.intValue());
        }
        if (this.latencyMillis != null) {
            size += CodedOutputByteBufferNano.f(4, this.latencyMillis.longValue());
        }
        if (this.sizeBytes != null) {
            size += CodedOutputByteBufferNano.f(5, this.sizeBytes.longValue());
        }
        if (this.bytesSent != null) {
            return size + CodedOutputByteBufferNano.f(6, this.bytesSent.longValue());
        }
        return size;
    }
}
