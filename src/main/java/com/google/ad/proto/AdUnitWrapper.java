/*
 * Parses, writes and compares its single sub-message field, creating it on the first field-1 tag
 * and merging later ones into it. Unrecognised tags are stored and written back by the superclass,
 * and both equals and hashCode include that unknown-field data.
 */
package com.google.ad.proto;

/**
 * Nano message holding a single optional response header (AdFormat) as field 1.
 */
public final class AdUnitWrapper extends com.google.protobuf.nano.ExtendableMessageNano {
    public AdFormat unit;

    public AdUnitWrapper() {
        this.unit = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof AdUnitWrapper) {
                AdUnitWrapper that = (AdUnitWrapper)other;
                // A null unit matches only a null unit, and the unknown fields are compared only
                // after the unit matches.
                if(this.unit == null) {
                    result = that.unit == null;
                } else {
                    result = this.unit.equals(that.unit);
                }

                if(result) {
                    result = this.unknownFieldDataEquals(that);
                }
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int unitHash;
        if(this.unit == null) {
            unitHash = 0;
        } else {
            unitHash = this.unit.hashCode();
        }

        // With a null unit, this is (0+527)*31 = 16337 plus the unknown-field hash.
        return (unitHash + 527) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 10:
                // A repeated field 1 merges into the existing unit instead of replacing it.
                if(this.unit == null) {
                    this.unit = new AdFormat();
                }

                input.readMessage(this.unit);
                break;

            default:
                // Other tags are kept as unknown data; a false return ends parsing.
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if(this.unit != null) {
            output.a(1, this.unit);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counts field 1 only when writeTo would write it.
        if(this.unit != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.unit);
        }

        return size;
    }
}
