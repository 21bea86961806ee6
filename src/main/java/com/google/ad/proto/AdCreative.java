/*
 * Protocol-buffer nano message made of a repeated SlotConfig list (field 1), three optional
 * sub-messages (fields 2 to 4) and an optional string (field 6). mergeFrom appends list entries to
 * the existing array and merges repeated occurrences of a sub-message field into the instance
 * already held. writeTo and computeSerializedSize skip exactly the same null fields and elements,
 * so the computed size matches the written bytes. equals and hashCode take in every field plus the
 * unknown-field data.
 */
package com.google.ad.proto;

public final class AdCreative extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Starts as SlotConfig.emptyArray() rather than null; null elements are skipped when writing
     * and when sizing.
     */
    public SlotConfig[] creatives;
    /**
     * Null means field 2 is absent; mergeFrom creates it on the first occurrence. The tracking and
     * metadata fields behave the same way for fields 3 and 4.
     */
    public Metrics placement;
    public AdUnitSet tracking;
    public LongMessageWrapper metadata;
    public String label;

    public AdCreative() {
        this.creatives = SlotConfig.emptyArray();
        this.placement = null;
        this.tracking = null;
        this.metadata = null;
        this.label = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared null-safely, with a null equal only to a null. The unknown fields
        // are checked only when all five fields match, and a null or differently typed other
        // leaves the result false.
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof AdCreative) {
                AdCreative that = (AdCreative)other;
                if(com.google.protobuf.nano.InternalNano.equals(this.creatives, that.creatives) && (this.placement == null?that.placement == null:this.placement.equals(that.placement)) && (this.tracking == null?that.tracking == null:this.tracking.equals(that.tracking)) && (this.metadata == null?that.metadata == null:this.metadata.equals(that.metadata)) && (this.label == null?that.label == null:this.label.equals(that.label))) {
                    result = this.unknownFieldDataEquals(that);
                }
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int labelHash = 0;
        // Starts from (creativesHash+527)*31, then folds in placement, tracking, metadata, label
        // and the unknown fields in that order, using 0 for each null field.
        int fieldHash = com.google.protobuf.nano.InternalNano.hashCode(this.creatives);
        int result = (fieldHash + 527) * 31;
        if(this.placement == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.placement.hashCode();
        }

        result = (fieldHash + result) * 31;
        if(this.tracking == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tracking.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.metadata == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.metadata.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.label != null) {
            labelHash = this.label.hashCode();
        }

        return (result + labelHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Tags are the field number times eight plus 2 for length-delimited data: 10, 18, 26,
            // 34 and 50 are fields 1, 2, 3, 4 and 6.
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 10:
                int count = com.google.protobuf.nano.WireFormatNano.b(input, 10);
                int index;
                if(this.creatives == null) {
                    index = 0;
                } else {
                    index = this.creatives.length;
                }

                // Existing entries are copied first and count new ones follow, so each occurrence
                // of field 1 appends to the list.
                SlotConfig[] merged = new SlotConfig[count + index];
                if(index != 0) {
                    System.arraycopy(this.creatives, 0, merged, 0, index);
                }

                // Every element but the last is followed by the tag of the next one.
                for(; index < merged.length - 1; ++index) {
                    merged[index] = new SlotConfig();
                    input.readMessage(merged[index]);
                    input.a();
                }

                merged[index] = new SlotConfig();
                input.readMessage(merged[index]);
                // The array is assigned only after every element has been read, so a failure
                // midway keeps the old array.
                this.creatives = merged;
                break;

            case 18:
                // The sub-message is created only if absent, and readMessage then merges into it,
                // so a second field-2 occurrence adds to the first instead of replacing it.
                if(this.placement == null) {
                    this.placement = new Metrics();
                }

                input.readMessage(this.placement);
                break;

            case 26:
                if(this.tracking == null) {
                    this.tracking = new AdUnitSet();
                }

                input.readMessage(this.tracking);
                break;

            case 34:
                if(this.metadata == null) {
                    this.metadata = new LongMessageWrapper();
                }

                input.readMessage(this.metadata);
                break;

            case 50:
                // When field 6 appears more than once, the last occurrence wins.
                this.label = input.e();
                break;

            default:
                // Unrecognised tags are kept for re-encoding; a false return ends parsing.
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes fields in ascending order 1, 2, 3, 4 and 6, with each creative as its own field-1
        // entry and null entries left out.
        if(this.creatives != null && this.creatives.length > 0) {
            for(int i = 0; i < this.creatives.length; ++i) {
                SlotConfig creative = this.creatives[i];
                if(creative != null) {
                    output.a(1, creative);
                }
            }
        }

        if(this.placement != null) {
            output.a(2, this.placement);
        }

        if(this.tracking != null) {
            output.a(3, this.tracking);
        }

        if(this.metadata != null) {
            output.a(4, this.metadata);
        }

        if(this.label != null) {
            output.writeString(6, this.label);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo's null checks field by field on top of the unknown-field size from the
        // superclass.
        int size = super.computeSerializedSize();
        if(this.creatives != null && this.creatives.length > 0) {
            for(int i = 0; i < this.creatives.length; ++i) {
                SlotConfig creative = this.creatives[i];
                if(creative != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, creative);
                }
            }
        }

        if(this.placement != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.placement);
        }

        if(this.tracking != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.tracking);
        }

        if(this.metadata != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.metadata);
        }

        if(this.label != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.label);
        }

        return size;
    }
}
