/*
 * Protocol-buffer nano message with an optional integer (field 1), three repeated sub-message
 * lists (fields 2, 3 and 4) and an optional string (field 6). mergeFrom reads tagged fields until
 * tag 0 or until storeUnknownField returns false, and it appends list elements to any array
 * already present. writeTo and computeSerializedSize walk the same fields in field-number order
 * and skip the same nulls, so the computed size matches the bytes written. equals and hashCode
 * cover every field plus the unknown-field data kept from parsing.
 */
package com.google.ad.proto;

public final class AdConfig2 extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Null means field 1 is absent, so it is neither written nor counted in the size; mergeFrom
     * stores only values from its accepted set.
     */
    public Integer type;
    /**
     * Repeated field 2; it starts as AdSlotSpec.getEmptyArray() rather than null, and null
     * elements are skipped on write and in the size.
     */
    public AdSlotSpec[] variants;
    /**
     * Repeated field 3, handled the same way as variants.
     */
    public AdUnit2[] sizes;
    /**
     * Repeated field 4, handled the same way as variants.
     */
    public AdSlotEntry[] images;
    public String label;

    public AdConfig2() {
        this.type = null;
        this.variants = AdSlotSpec.getEmptyArray();
        this.sizes = AdUnit2.emptyArray();
        this.images = AdSlotEntry.emptyArray();
        this.label = null;
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false; a null
        // is equal only to a null, and arrays are compared through InternalNano.equals.
        boolean result = true;
        if(other == this) {
            return result;
        } else {
            // A null other also lands here, because instanceof is false for null, so the method
            // returns false.
            if(!(other instanceof AdConfig2)) {
                result = false;
            } else {
                AdConfig2 that = (AdConfig2)other;
                if(this.type == null) {
                    if(that.type != null) {
                        return false;
                    }
                } else if(!this.type.equals(that.type)) {
                    return false;
                }

                if(!com.google.protobuf.nano.InternalNano.equals(this.variants, that.variants)) {
                    return false;
                }

                if(!com.google.protobuf.nano.InternalNano.equals(this.sizes, that.sizes)) {
                    return false;
                }

                if(!com.google.protobuf.nano.InternalNano.equals(this.images, that.images)) {
                    return false;
                }

                if(this.label == null) {
                    if(that.label != null) {
                        return false;
                    }
                } else if(!this.label.equals(that.label)) {
                    return false;
                }

                // The unknown fields kept from parsing decide the result only after every known
                // field has matched.
                return this.unknownFieldDataEquals(that);
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 17/31 scheme, where 527 is 17*31. The fields are folded in the order type,
        // variants, sizes, images, label and then unknown fields, and every field that equals
        // compares is included. For example, with type 3 the running value after the variants step
        // is (3+527)*31 plus the variants hash. Reordering the steps changes every hash.
        int labelHash = 0;
        int result;
        if(this.type == null) {
            result = 0;
        } else {
            result = this.type.hashCode();
        }

        result = (result + 527) * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.variants);
        int sizesHash = com.google.protobuf.nano.InternalNano.hashCode(this.sizes);
        result = (result * 31 + sizesHash) * 31 + com.google.protobuf.nano.InternalNano.hashCode(this.images);
        if(this.label != null) {
            labelHash = this.label.hashCode();
        }

        return (result * 31 + labelHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Each pass handles one tag, which is the field number times eight plus the wire type.
            // So 8 is field 1 as a varint, 18, 26 and 34 are fields 2, 3 and 4 as length-delimited
            // data, and 50 is field 6, matching the numbers writeTo uses.
            int tag = input.a();
            switch(tag) {
            // Tag 0 ends parsing and returns the message built so far.
            case 0:
                return this;

            case 8: {
                int value = input.i();
                // Values outside the known enum range are ignored.
                switch(value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 20:
                    // A later accepted value overwrites an earlier one. For example, 2 followed by
                    // 20 leaves type at 20, while 2 followed by 17 leaves it at 2.
                    this.type = Integer.valueOf(value);
                    continue;
                default:
                    continue;
                }
            }

            case 18: {
                int count = com.google.protobuf.nano.WireFormatNano.b(input, 18);
                int index;
                if(this.variants == null) {
                    index = 0;
                } else {
                    index = this.variants.length;
                }

                // The new array holds the existing elements followed by count new ones. For
                // example, 2 existing elements and a count of 3 give length 5, with slots 0 and 1
                // copied and slots 2 to 4 parsed, so repeated occurrences of field 2 append rather
                // than replace.
                AdSlotSpec[] merged = new AdSlotSpec[count + index];
                if(index != 0) {
                    System.arraycopy(this.variants, 0, merged, 0, index);
                }

                // Every element but the last is followed by the tag of the next one.
                for(; index < merged.length - 1; ++index) {
                    merged[index] = new AdSlotSpec();
                    input.readMessage(merged[index]);
                    input.a();
                }

                // The last slot is filled after the loop without the extra input.a() call the loop
                // makes between elements, which leaves what follows to the outer loop.
                merged[index] = new AdSlotSpec();
                input.readMessage(merged[index]);
                // The field is replaced only after every element has been read, so an IOException
                // midway leaves the earlier array in place.
                this.variants = merged;
                continue;
            }

            // Field 4 (images) uses the same append pattern as field 2.
            case 34: {
                int count = com.google.protobuf.nano.WireFormatNano.b(input, 34);
                int index;
                if(this.images == null) {
                    index = 0;
                } else {
                    index = this.images.length;
                }

                AdSlotEntry[] merged = new AdSlotEntry[count + index];
                if(index != 0) {
                    System.arraycopy(this.images, 0, merged, 0, index);
                }

                for(; index < merged.length - 1; ++index) {
                    merged[index] = new AdSlotEntry();
                    input.readMessage(merged[index]);
                    input.a();
                }

                merged[index] = new AdSlotEntry();
                input.readMessage(merged[index]);
                this.images = merged;
                continue;
            }

            case 50:
                // Each occurrence of field 6 overwrites label, so the last one wins.
                this.label = input.e();
                continue;

            // Field 3 (sizes) uses the same append pattern; its place after cases 34 and 50 does
            // not affect which case matches.
            case 26: {
                int count = com.google.protobuf.nano.WireFormatNano.b(input, 26);
                int index;
                if(this.sizes == null) {
                    index = 0;
                } else {
                    index = this.sizes.length;
                }

                AdUnit2[] merged = new AdUnit2[count + index];
                if(index != 0) {
                    System.arraycopy(this.sizes, 0, merged, 0, index);
                }

                for(; index < merged.length - 1; ++index) {
                    merged[index] = new AdUnit2();
                    input.readMessage(merged[index]);
                    input.a();
                }

                merged[index] = new AdUnit2();
                input.readMessage(merged[index]);
                this.sizes = merged;
                continue;
            }

            default:
                // Any other tag goes to storeUnknownField, which keeps it for writeTo and equals;
                // a false return stops parsing and returns the message as it stands.
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Fields are written in ascending order 1, 2, 3, 4 and 6, and unset fields are skipped
        // entirely.
        if(this.type != null) {
            output.a(1, this.type.intValue());
        }

        int i;
        if(this.variants != null && this.variants.length > 0) {
            for(i = 0; i < this.variants.length; ++i) {
                AdSlotSpec variant = this.variants[i];
                // Null entries are skipped, so an array with holes writes only its non-null
                // elements; computeSerializedSize skips the same ones.
                if(variant != null) {
                    output.a(2, variant);
                }
            }
        }

        if(this.sizes != null && this.sizes.length > 0) {
            for(i = 0; i < this.sizes.length; ++i) {
                AdUnit2 sizeEntry = this.sizes[i];
                if(sizeEntry != null) {
                    output.a(3, sizeEntry);
                }
            }
        }

        if(this.images != null && this.images.length > 0) {
            for(i = 0; i < this.images.length; ++i) {
                AdSlotEntry image = this.images[i];
                if(image != null) {
                    output.a(4, image);
                }
            }
        }

        if(this.label != null) {
            output.writeString(6, this.label);
        }

        // The superclass writes the unknown fields kept from parsing after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers the unknown fields, then adds each field
        // under exactly the conditions writeTo uses, since any difference would make the size
        // disagree with the written bytes.
        int size = super.computeSerializedSize();
        if(this.type != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.type.intValue());
        }

        if(this.variants != null && this.variants.length > 0) {
            for(int i = 0; i < this.variants.length; ++i) {
                AdSlotSpec variant = this.variants[i];
                if(variant != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, variant);
                }
            }
        }

        if(this.sizes != null && this.sizes.length > 0) {
            for(int i = 0; i < this.sizes.length; ++i) {
                AdUnit2 sizeEntry = this.sizes[i];
                if(sizeEntry != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, sizeEntry);
                }
            }
        }

        if(this.images != null && this.images.length > 0) {
            for(int i = 0; i < this.images.length; ++i) {
                AdSlotEntry image = this.images[i];
                if(image != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, image);
                }
            }
        }

        if(this.label != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.label);
        }

        return size;
    }
}
