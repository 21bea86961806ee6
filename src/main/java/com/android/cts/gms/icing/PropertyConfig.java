/*
 * Holds a flat protobuf-nano message of fifteen fields: two strings, one double and twelve ints,
 * numbered 1 to 15 in the order the constructor sets them. mergeFrom maps each wire tag to its
 * field. writeTo emits only the fields that differ from their zero or empty default, and
 * computeSerializedSize adds the size of exactly those fields. equals and hashCode check every
 * declared field in field-number order. The class extends MessageNano rather than
 * ExtendableMessageNano, so unknown tags are not kept and play no part in equals.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PropertyConfig extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray. It is volatile so the double-checked
     * lock hands a fully built array to other threads.
     */
    private static volatile PropertyConfig[] emptyCache;
    public int dataType;
    public int depth;
    public int indexType;
    public String label;
    public int limit;
    public int maxCount;
    public int minCount;
    public int offset;
    public String propertyName;
    public int priority;
    public int rank;
    public int scale;
    public int score;
    public int tokenizerType;
    public double weight;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags are (field << 3) | wire type: 8 is field 1 as a varint, and 18 is field 2
                // length-delimited.
                case 8:
                    // No range check is made: any int on the wire is stored as read, unlike the
                    // enum filters in SearchSpec.
                    this.dataType = input.i();
                    break;
                case 18:
                    this.propertyName = input.e();
                    break;
                // Tag 25 is field 3 with wire type 1, a fixed 64-bit value, whose raw bits are
                // turned back into a double.
                case 25:
                    this.weight = Double.longBitsToDouble(input.l());
                    break;
                case 32:
                    this.indexType = input.i();
                    break;
                case 42:
                    this.label = input.e();
                    break;
                case 48:
                    this.minCount = input.i();
                    break;
                case 56:
                    this.maxCount = input.i();
                    break;
                case 64:
                    this.priority = input.i();
                    break;
                case 72:
                    this.tokenizerType = input.i();
                    break;
                case 80:
                    this.scale = input.i();
                    break;
                case 88:
                    this.limit = input.i();
                    break;
                case 96:
                    this.offset = input.i();
                    break;
                case 104:
                    this.depth = input.i();
                    break;
                case 112:
                    this.rank = input.i();
                    break;
                case 120:
                    this.score = input.i();
                    break;
                default:
                    // Unrecognized tags are handed to WireFormatNano.a and are not stored on this
                    // object. A false return stops parsing and returns the message as read so far.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns one shared zero-length array. It is created on first use under a lock, with a second
     * null check, so callers racing on the first use still get the same instance.
     */
    public static PropertyConfig[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new PropertyConfig[0];
                }
            }
        }
        return emptyCache;
    }

    public PropertyConfig() {
        this.dataType = 0;
        this.propertyName = "";
        this.weight = 0.0d;
        this.indexType = 0;
        this.label = "";
        this.minCount = 0;
        this.maxCount = 0;
        this.priority = 0;
        this.tokenizerType = 0;
        this.scale = 0;
        this.limit = 0;
        this.offset = 0;
        this.depth = 0;
        this.rank = 0;
        this.score = 0;
        // -1 marks the serialized size as not yet computed. Every other field starts at the
        // default that writeTo skips, so a fresh object writes no declared fields.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PropertyConfig)) {
            return false;
        }
        PropertyConfig propertyConfig = (PropertyConfig) o;
        if (this.dataType != propertyConfig.dataType) {
            return false;
        }
        if (this.propertyName == null) {
            if (propertyConfig.propertyName != null) {
                return false;
            }
        } else if (!this.propertyName.equals(propertyConfig.propertyName)) {
            return false;
        }
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 apart from -0.0. This
        // matches Double.equals rather than ==, and it keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(propertyConfig.weight)) {
            return false;
        }
        if (this.indexType != propertyConfig.indexType) {
            return false;
        }
        if (this.label == null) {
            if (propertyConfig.label != null) {
                return false;
            }
        } else if (!this.label.equals(propertyConfig.label)) {
            return false;
        }
        if (this.minCount != propertyConfig.minCount) {
            return false;
        }
        if (this.maxCount != propertyConfig.maxCount) {
            return false;
        }
        if (this.priority != propertyConfig.priority) {
            return false;
        }
        if (this.tokenizerType != propertyConfig.tokenizerType) {
            return false;
        }
        if (this.scale != propertyConfig.scale) {
            return false;
        }
        if (this.limit != propertyConfig.limit) {
            return false;
        }
        if (this.offset != propertyConfig.offset) {
            return false;
        }
        if (this.depth != propertyConfig.depth) {
            return false;
        }
        if (this.rank != propertyConfig.rank) {
            return false;
        }
        if (this.score != propertyConfig.score) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Seed 527 is 17 * 31. Fields are folded in field-number order, and each step multiplies
        // the running value by 31.
        int i2 = (this.dataType + 527) * 31;
        int hashCode = (this.propertyName == null ? 0 : this.propertyName.hashCode()) + i2;
        // Folding the high and low 32 bits of the double together with xor gives the same value as
        // Double.hashCode.
        long doubleToLongBits = Double.doubleToLongBits(this.weight);
        return ((((((((((((hashCode * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31
                + this.indexType) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31
                + this.minCount) * 31 + this.maxCount) * 31 + this.priority) * 31 + this.tokenizerType) * 31
                + this.scale) * 31 + this.limit) * 31 + this.offset) * 31 + this.depth) * 31 + this.rank) * 31
                + this.score;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.dataType != 0) {
            output.c(1, this.dataType);
        }
        // propertyName and label must be non-null here; the constructor sets both to empty
        // strings, which are skipped.
        if (!this.propertyName.equals("")) {
            output.a(2, this.propertyName);
        }
        // The test compares bits, so a weight of -0.0 is written, because its bits differ from
        // those of 0.0, while a plain 0.0 is skipped.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0d)) {
            output.a(3, this.weight);
        }
        if (this.indexType != 0) {
            output.c(4, this.indexType);
        }
        if (!this.label.equals("")) {
            output.a(5, this.label);
        }
        if (this.minCount != 0) {
            output.c(6, this.minCount);
        }
        if (this.maxCount != 0) {
            output.c(7, this.maxCount);
        }
        if (this.priority != 0) {
            output.c(8, this.priority);
        }
        if (this.tokenizerType != 0) {
            output.c(9, this.tokenizerType);
        }
        if (this.scale != 0) {
            output.c(10, this.scale);
        }
        if (this.limit != 0) {
            output.c(11, this.limit);
        }
        if (this.offset != 0) {
            output.c(12, this.offset);
        }
        if (this.depth != 0) {
            output.c(13, this.depth);
        }
        if (this.rank != 0) {
            output.c(14, this.rank);
        }
        if (this.score != 0) {
            output.c(15, this.score);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each guard below must match the one in writeTo. A mismatch leaves the size recorded for
        // this message out of step with the bytes that writeTo produces.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.dataType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(1, this.dataType);
        }
        if (!this.propertyName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.propertyName);
        }
        // Uses the same bit test as writeTo, so -0.0 is counted and 0.0 is not.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0d)) {
            // Tag plus a fixed 8-byte double.
            computeSerializedSize += CodedOutputByteBufferNano.c(3) + 8;
        }
        if (this.indexType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(4, this.indexType);
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.label);
        }
        if (this.minCount != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(6, this.minCount);
        }
        if (this.maxCount != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(7, this.maxCount);
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(8, this.priority);
        }
        if (this.tokenizerType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(9, this.tokenizerType);
        }
        if (this.scale != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(10, this.scale);
        }
        if (this.limit != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(11, this.limit);
        }
        if (this.offset != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(12, this.offset);
        }
        if (this.depth != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(13, this.depth);
        }
        if (this.rank != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(14, this.rank);
        }
        // score (field 15) is added in the return expression, under the same nonzero test that
        // writeTo uses.
        return this.score != 0 ? computeSerializedSize + CodedOutputByteBufferNano.g(15, this.score) : computeSerializedSize;
    }
}
