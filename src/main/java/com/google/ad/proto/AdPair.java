/*
 * Reads and writes its two optional sub-messages under fields 1 and 2, merging repeated
 * occurrences into the instance it already holds and keeping unrecognised fields for re-encoding.
 * equals and hashCode cover both fields plus the unknown-field data, and computeSerializedSize
 * applies the same null checks as writeTo so the size matches what is written.
 */
package com.google.ad.proto;

/**
 * Nano message pairing a response header, AdFormat (field 1), with ExtensionSettings (field 2).
 */
public final class AdPair extends com.google.protobuf.nano.ExtendableMessageNano {
    public AdFormat unit;
    public ExtensionSettings targeting;

    public AdPair() {
        this.unit = null;
        this.targeting = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields are compared null-safely, and the unknown fields decide the result only once
        // both fields match.
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof AdPair) {
                AdPair that = (AdPair)other;
                if((this.unit == null?that.unit == null:this.unit.equals(that.unit)) && (this.targeting == null?that.targeting == null:this.targeting.equals(that.targeting))) {
                    result = this.unknownFieldDataEquals(that);
                }
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // With both fields null, the value is ((0+527)*31+0)*31 = 506447 plus the unknown-field
        // hash.
        int targetingHash = 0;
        int result;
        if(this.unit == null) {
            result = 0;
        } else {
            result = this.unit.hashCode();
        }

        result = (result + 527) * 31;
        if(this.targeting != null) {
            targetingHash = this.targeting.hashCode();
        }

        return (result + targetingHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; tag 0 returns the
            // message.
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 10:
                // Creating the instance only when it is absent makes a repeated field 1 merge into
                // the existing unit rather than replace it.
                if(this.unit == null) {
                    this.unit = new AdFormat();
                }

                input.readMessage(this.unit);
                break;

            case 18:
                if(this.targeting == null) {
                    this.targeting = new ExtensionSettings();
                }

                input.readMessage(this.targeting);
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
        // Only non-null fields are written, in field order, followed by the unknown fields from
        // the superclass.
        if(this.unit != null) {
            output.a(1, this.unit);
        }

        if(this.targeting != null) {
            output.a(2, this.targeting);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the same fields under the same null checks as writeTo, so the size agrees with the
        // output.
        int size = super.computeSerializedSize();
        if(this.unit != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.unit);
        }

        if(this.targeting != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.targeting);
        }

        return size;
    }
}
