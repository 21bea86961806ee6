/*
 * Represents a protobuf nano message with an integer rank, a repeated list of string tags, two
 * optional strings and an optional boolean. mergeFrom appends each run of tag 18 to tags and
 * leaves unrecognised tags to storeUnknownField. writeTo emits fields in number order, and
 * computeSerializedSize applies the same null tests, so the two agree. ComplexRecord embeds this
 * message as its field 3.
 */
package com.google.analytics.proto.common;

public final class TaggedRecord
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public Integer rank;
    public String[] tags;
    public String title;
    public String summary;
    public Boolean enabled;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        int existingLength;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1, varint. rank takes the value with no range filter.
                case 8: {
                    this.rank = input.i();
                    break;
                }
                case 18: {
                    int addedLength = com.google.protobuf.nano.WireFormatNano.b(input, 18);
                    if (this.tags == null) {
                        existingLength = 0;
                    } else {
                        existingLength = this.tags.length;
                    }
                    // tags grows by addedLength, with old entries kept at the front. One existing
                    // tag plus addedLength 2 gives a length-3 array filled at indices 1 and 2.
                    String[] newArray = new String[existingLength + addedLength];
                    if (existingLength != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, existingLength);
                    }
                    int index = existingLength;
                    // every element but the last is followed by the repeated field's tag
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.a();
                        ++index;
                    }
                    // Reading the last string outside the loop leaves whatever follows the run to
                    // the outer switch's next pass.
                    newArray[index] = input.readString();
                    this.tags = newArray;
                    break;
                }
                case 26: {
                    this.title = input.readString();
                    break;
                }
                case 34: {
                    this.summary = input.readString();
                    break;
                }
                case 40: {
                    // Tag 40 is field 5, varint, which carries the boolean.
                    this.enabled = input.d();
                    break;
                }
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public TaggedRecord() {
        this.rank = null;
        // With the empty default, an absent field 2 writes nothing, and an appended run starts
        // from index 0.
        this.tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
        this.title = null;
        this.summary = null;
        this.enabled = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.rank != null) {
            output.a(1, this.rank.intValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            int i = 0;
            while (i < this.tags.length) {
                String element = this.tags[i];
                // Null entries are skipped, so a list holding nulls shrinks after it is written
                // and read back.
                if (element != null) {
                    output.writeString(2, element);
                }
                ++i;
            }
        }
        if (this.title != null) {
            output.writeString(3, this.title);
        }
        if (this.summary != null) {
            output.writeString(4, this.summary);
        }
        if (this.enabled != null) {
            output.writeBool(5, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.rank != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.rank.intValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataCount = 0;
            int repeatCount = 0;
            while (i < this.tags.length) {
                String element = this.tags[i];
                if (element != null) {
                    ++repeatCount;
                    dataCount += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                ++i;
            }
            // Adds one tag byte per non-null entry, since tag 18 encodes in a single byte. For
            // {"x", "yz"} that is (1+1)+(1+2)+2 = 7.
            size += dataCount + repeatCount * 1;
        }
        if (this.title != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.title);
        }
        if (this.summary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.summary);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A boolean costs its tag plus one payload byte, whatever its value.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
        }
        return size;
    }
}
