/*
 * Maps a protobuf nano message with five optional singular fields and one repeated string field to
 * and from bytes. mergeFrom loops over tags until it meets 0 or storeUnknownField declines one,
 * and it appends repeated aliases to any already present. writeTo and computeSerializedSize each
 * skip null fields and null alias entries. They must agree for the reported size to match the
 * output.
 */
package com.google.analytics.proto.common;

public final class CompositeRecord
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public String key;
    public FixedPair range;
    public String prefix;
    /**
     * The constructor sets this to the shared empty array. writeTo and computeSerializedSize also
     * accept null and treat it like an empty array.
     */
    public String[] aliases;
    public String suffix;
    public String value;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        int existingLength;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.readString();
                    break;
                case 18:
                    // range is merged into, not replaced, when field 2 appears more than once.
                    if (this.range == null) {
                        this.range = new FixedPair();
                    }
                    input.readMessage(this.range);
                    break;
                case 26:
                    this.prefix = input.readString();
                    break;
                case 34: {
                    // Tag 34 is field 4, length-delimited.
                    int addedLength = com.google.protobuf.nano.WireFormatNano.b(input, 34);
                    if (this.aliases == null) {
                        existingLength = 0;
                    } else {
                        existingLength = this.aliases.length;
                    }
                    // The array is rebuilt with room for addedLength more entries, and the old
                    // entries are copied to the front, so aliases from earlier occurrences are
                    // kept. With 2 existing and addedLength 3, the new length is 5 and slots 2 to
                    // 4 are filled.
                    String[] newArray = new String[existingLength + addedLength];
                    if (existingLength != 0) {
                        System.arraycopy(this.aliases, 0, newArray, 0, existingLength);
                    }
                    int index = existingLength;
                    // every element but the last is followed by the repeated field's tag
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.a();
                        ++index;
                    }
                    // The final element is read without the extra call made inside the loop, so
                    // whatever follows it is left for the outer switch.
                    newArray[index] = input.readString();
                    this.aliases = newArray;
                    break;
                }
                case 42:
                    this.suffix = input.readString();
                    break;
                case 50:
                    this.value = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public CompositeRecord() {
        this.key = null;
        this.range = null;
        this.prefix = null;
        this.aliases = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
        this.suffix = null;
        this.value = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.range != null) {
            output.a(2, this.range);
        }
        if (this.prefix != null) {
            output.writeString(3, this.prefix);
        }
        // Each non-null alias is written as its own field 4 entry. Null entries are skipped, so
        // they vanish on a round trip.
        if (this.aliases != null && this.aliases.length > 0) {
            int i = 0;
            while (i < this.aliases.length) {
                String element = this.aliases[i];
                if (element != null) {
                    output.writeString(4, element);
                }
                ++i;
            }
        }
        if (this.suffix != null) {
            output.writeString(5, this.suffix);
        }
        if (this.value != null) {
            output.writeString(6, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.range != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.range);
        }
        if (this.prefix != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.prefix);
        }
        if (this.aliases != null && this.aliases.length > 0) {
            int dataCount = 0;
            int repeatCount = 0;
            while (i < this.aliases.length) {
                String element = this.aliases[i];
                if (element != null) {
                    ++repeatCount;
                    dataCount += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                ++i;
            }
            // Each written alias costs its string size plus one tag byte, since tag 34 is below
            // 128 and fits in a single varint byte. For {"ab", null, "c"} that is (1+2)+(1+1) plus
            // 2 tag bytes, 7 in all.
            size += dataCount + repeatCount * 1;
        }
        if (this.suffix != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.suffix);
        }
        if (this.value != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.value);
        }
        return size;
    }
}
