/*
 * Stores one sample as three optional integer fields: a type under field 1, a 64-bit timestamp
 * under field 2 and an accuracy under field 3, all varint-encoded on the wire.
 * computeSerializedSize and writeTo both skip a null field, and they must count and write the same
 * fields in the same order. SampleBatch creates these for its repeated field 3 and starts its list
 * from emptyArray.
 */
package com.google.android.location.proto;

/**
 * 样品信息
 */
public final class Sample extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile Sample[] emptyCache;
    /**
     * 类型
     */
    public Integer type;
    /**
     * 时间戳
     */
    public Long timestamp;
    /**
     * 精度
     */
    public Integer accuracy;

    /**
     * Double-checked lazy creation of one shared zero-length array; the SampleBatch constructor
     * starts from it.
     */
    public static Sample[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Sample[0];
                }
            }
        }
        return emptyCache;
    }

    public Sample() {
        this.type = null;
        this.timestamp = null;
        this.accuracy = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type; only the
                // timestamp is read as a long.
                case 8:
                    this.type = input.i();
                    break;
                case 16:
                    this.timestamp = input.j();
                    break;
                case 24:
                    this.accuracy = input.i();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != null) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.type.intValue());
        }
        if (this.timestamp != null) {
            // The timestamp is sized and written from its long value, while type and accuracy use
            // int values.
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.timestamp.longValue());
        }
        return this.accuracy != null ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.accuracy.intValue()) : computeSerializedSize;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.type != null) {
            output.a(1, this.type.intValue());
        }
        if (this.timestamp != null) {
            output.b(2, this.timestamp.longValue());
        }
        if (this.accuracy != null) {
            output.a(3, this.accuracy.intValue());
        }
        // Unknown fields kept by mergeFrom are written last, after the known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        return (this.type == null ? sample.type == null : this.type.equals(sample.type)) && (this.timestamp == null ? sample.timestamp == null : this.timestamp.equals(sample.timestamp)) && (this.accuracy == null ? sample.accuracy == null : this.accuracy.equals(sample.accuracy)) && unknownFieldDataEquals(sample);
    }

    @Override
    public final int hashCode() {
        // With all three fields null the result is ((527*31)*31)*31 = 15699857 plus the
        // unknown-field hash; Long.hashCode folds the timestamp's high and low 32 bits together.
        return (((this.accuracy == null ? 0 : this.accuracy.hashCode()) + (((this.timestamp == null ? 0 : this.timestamp.hashCode()) + (((this.type == null ? 0 : this.type.hashCode()) + 527) * 31)) * 31)) * 31) + unknownFieldDataHashCode();
    }
}
