/*
 * Protocol-buffer nano message holding four optional 64-bit integers (fields 1 to 4) and an
 * optional double (field 5). Each field is boxed, so null marks it as absent. mergeFrom fills the
 * integers from varint tags 8, 16, 24 and 32 and the double from the fixed 64-bit tag 41. writeTo
 * emits only non-null fields in field order, and computeSerializedSize adds exactly the same
 * fields so the size agrees with the output.
 */
package com.google.ad.proto;

public final class MetricsRecord extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Null means absent, while zero counts as a set value and is written.
     */
    public Long startTime;
    public Long endTime;
    public Long impressions;
    public Long clicks;
    public Double ratio;

    public MetricsRecord() {
        this.startTime = null;
        this.endTime = null;
        this.impressions = null;
        this.clicks = null;
        this.ratio = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Double.equals compares bit patterns, so for ratio NaN equals NaN and 0.0 differs from
        // -0.0; all five fields must match before the unknown fields are checked.
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof MetricsRecord) {
                MetricsRecord that = (MetricsRecord)other;
                if((this.startTime == null?that.startTime == null:this.startTime.equals(that.startTime)) && (this.endTime == null?that.endTime == null:this.endTime.equals(that.endTime)) && (this.impressions == null?that.impressions == null:this.impressions.equals(that.impressions)) && (this.clicks == null?that.clicks == null:this.clicks.equals(that.clicks)) && (this.ratio == null?that.ratio == null:this.ratio.equals(that.ratio))) {
                    result = this.unknownFieldDataEquals(that);
                }
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, using 0 for nulls. For example, with only
        // startTime 5 set, the value after the first step is (5+527)*31 = 16492.
        int ratioHash = 0;
        int result;
        if(this.startTime == null) {
            result = 0;
        } else {
            result = this.startTime.hashCode();
        }

        result = (result + 527) * 31;
        int fieldHash;
        if(this.endTime == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.endTime.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.impressions == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.impressions.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.clicks == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.clicks.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.ratio != null) {
            ratioHash = this.ratio.hashCode();
        }

        return (result + ratioHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type; tag 0 returns the
            // message.
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 8:
                // A repeated occurrence of a field overwrites the earlier value, so the last one
                // wins.
                this.startTime = Long.valueOf(input.j());
                break;

            case 16:
                this.endTime = Long.valueOf(input.j());
                break;

            case 24:
                this.impressions = Long.valueOf(input.j());
                break;

            case 32:
                this.clicks = Long.valueOf(input.j());
                break;

            case 41:
                // Tag 41 is field 5 with wire type 1, the fixed 64-bit type, and
                // Double.longBitsToDouble reinterprets the 64-bit value as the stored double.
                this.ratio = Double.valueOf(Double.longBitsToDouble(input.l()));
                break;

            default:
                // Other tags are stored as unknown fields; a false return stops parsing.
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes fields 1 to 5 in order, skipping nulls, and then the unknown fields from the
        // superclass.
        if(this.startTime != null) {
            output.b(1, this.startTime.longValue());
        }

        if(this.endTime != null) {
            output.b(2, this.endTime.longValue());
        }

        if(this.impressions != null) {
            output.b(3, this.impressions.longValue());
        }

        if(this.clicks != null) {
            output.b(4, this.clicks.longValue());
        }

        if(this.ratio != null) {
            output.writeDouble(5, this.ratio.doubleValue());
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds each non-null field with the same field numbers writeTo uses, starting from the
        // unknown-field size.
        int size = super.computeSerializedSize();
        if(this.startTime != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.startTime.longValue());
        }

        if(this.endTime != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.endTime.longValue());
        }

        if(this.impressions != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.impressions.longValue());
        }

        if(this.clicks != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.clicks.longValue());
        }

        int total = size;
        if(this.ratio != null) {
            this.ratio.doubleValue();
            // Tag size plus the fixed eight bytes of a double.
            total = size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 8;
        }

        return total;
    }
}
