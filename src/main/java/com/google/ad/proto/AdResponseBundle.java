/*
 * Protocol-buffer nano message grouping four optional sub-messages under fields 1 to 4. mergeFrom
 * creates each sub-message on first sight and merges later occurrences into it, storing any other
 * tag as unknown data. writeTo emits the present fields in field order and computeSerializedSize
 * counts the same ones, while equals and hashCode cover all four fields plus the unknown-field
 * data.
 */
package com.google.ad.proto;

public final class AdResponseBundle extends com.google.protobuf.nano.ExtendableMessageNano {
    public AdDetails identifier;
    public ExtensionSettings targeting;
    public AdFlags format;
    public AdResponse layout;

    public AdResponseBundle() {
        this.identifier = null;
        this.targeting = null;
        this.format = null;
        this.layout = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields are compared null-safely, and the unknown fields are checked only when
        // every field matches.
        boolean result = false;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof AdResponseBundle) {
                AdResponseBundle that = (AdResponseBundle)other;
                if((this.identifier == null?that.identifier == null:this.identifier.equals(that.identifier)) && (this.targeting == null?that.targeting == null:this.targeting.equals(that.targeting)) && (this.format == null?that.format == null:this.format.equals(that.format)) && (this.layout == null?that.layout == null:this.layout.equals(that.layout))) {
                    result = this.unknownFieldDataEquals(that);
                }
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds in identifier, targeting, format, layout and the unknown fields in that order,
        // starting from (identifierHash+527)*31 and using 0 for each null field.
        int layoutHash = 0;
        int result;
        if(this.identifier == null) {
            result = 0;
        } else {
            result = this.identifier.hashCode();
        }

        result = (result + 527) * 31;
        int fieldHash;
        if(this.targeting == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.targeting.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.format == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.format.hashCode();
        }

        result = (result + fieldHash) * 31;
        if(this.layout != null) {
            layoutHash = this.layout.hashCode();
        }

        return (result + layoutHash) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // The cases appear as 18, 26, 34 and 10, but their order does not affect matching.
            // Each tag is the field number times eight plus 2: 10 is identifier, 18 targeting, 26
            // format and 34 layout.
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            case 18:
                // Creating the instance only when it is absent lets a repeated field 2 merge into
                // the existing targeting; the other three cases follow the same rule.
                if(this.targeting == null) {
                    this.targeting = new ExtensionSettings();
                }

                input.readMessage(this.targeting);
                break;

            case 26:
                if(this.format == null) {
                    this.format = new AdFlags();
                }

                input.readMessage(this.format);
                break;

            case 34:
                if(this.layout == null) {
                    this.layout = new AdResponse();
                }

                input.readMessage(this.layout);
                break;

            case 10:
                if(this.identifier == null) {
                    this.identifier = new AdDetails();
                }

                input.readMessage(this.identifier);
                break;

            default:
                // Tags not handled above are kept as unknown fields; a false return ends parsing.
                if(!this.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Writes in field order 1 to 4 regardless of the order of the mergeFrom cases, skipping
        // null fields.
        if(this.identifier != null) {
            output.a(1, this.identifier);
        }

        if(this.targeting != null) {
            output.a(2, this.targeting);
        }

        if(this.format != null) {
            output.a(3, this.format);
        }

        if(this.layout != null) {
            output.a(4, this.layout);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Counts exactly the fields writeTo writes, on top of the unknown-field size from the
        // superclass.
        int size = super.computeSerializedSize();
        if(this.identifier != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.identifier);
        }

        if(this.targeting != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.targeting);
        }

        if(this.format != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.format);
        }

        if(this.layout != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.layout);
        }

        return size;
    }
}
