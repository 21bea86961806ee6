/*
 * Holds one nano protobuf message with three optional strings, two repeated string lists, two
 * optional booleans and two optional ints, and moves it to and from the wire. mergeFrom dispatches
 * on protobuf tag values and overwrites scalars or appends to the lists. writeTo emits every
 * non-null field in field-number order and then any stored unknown fields. computeSerializedSize
 * must count exactly the bytes writeTo emits. A null scalar means the field is absent and is
 * neither written nor sized, so an unset field stays distinct from a default value; Record carries
 * this message as its field 8.
 */
package com.google.messages.cache;

import com.google.protobuf.nano.WireFormatNano;

public final class Details extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Scalar fields use nullable types so that null marks "not set"; when a field appears more
     * than once, mergeFrom keeps the last occurrence read.
     */
    public String name = null;
    public String alias = null;
    public String code = null;
    /**
     * Repeated fields start as the library's static empty array rather than null; mergeFrom always
     * builds a new array and never writes into the existing one.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;
    public Boolean starred = null;
    public Boolean muted = null;
    public Integer count = null;
    public Integer weight = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        // Runs until case 0, which ends the message, or until storeUnknownField declines a tag.
        // Each case value is field number shifted left by three ORed with the wire type, so 10 is
        // field 1 length-delimited and 48 is field 6 varint.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    continue;
                case 18:
                    this.alias = input.e();
                    continue;
                case 26:
                    this.code = input.e();
                    continue;
                // Field 4 (34 = 4<<3 | 2): getRepeatedFieldArrayLength counts this run of
                // consecutive field-4 entries, and the old list is copied in front, so a second
                // merge appends to the list instead of replacing it.
                case 34:
                    int arrayLength;
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length = this.tags == null ? 0 : this.tags.length;
                    // Sized for old plus new entries: with 2 existing tags and a run of 3, the
                    // array has 5 slots, slots 0–1 are copied and slots 2–4 are read from input.
                    String[] newArray = new String[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, length);
                    }
                    arrayLength = length;
                    // The loop makes one extra call on input after each element except the last,
                    // which is read after the loop; in the 5-slot example the loop fills slots 2
                    // and 3 and slot 4 is read below.
                    while (arrayLength < newArray.length - 1) {
                        newArray[arrayLength] = input.e();
                        input.a();
                        arrayLength++;
                    }
                    newArray[arrayLength] = input.e();
                    this.tags = newArray;
                    continue;
                // Field 5 (42 = 5<<3 | 2) appends to labels by the same procedure used for tags.
                case 42:
                    int arrayLength2;
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    length = this.labels == null ? 0 : this.labels.length;
                    newArray = new String[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.labels, 0, newArray, 0, length);
                    }
                    arrayLength2 = length;
                    while (arrayLength2 < newArray.length - 1) {
                        newArray[arrayLength2] = input.e();
                        input.a();
                        arrayLength2++;
                    }
                    newArray[arrayLength2] = input.e();
                    this.labels = newArray;
                    continue;
                // Fields 6 and 7 are booleans and fields 8 and 9 are ints, all with the varint
                // wire type (48 = 6<<3).
                case 48:
                    this.starred = Boolean.valueOf(input.d());
                    continue;
                case 56:
                    this.muted = Boolean.valueOf(input.d());
                    continue;
                case 64:
                    this.count = Integer.valueOf(input.i());
                    continue;
                case 72:
                    this.weight = Integer.valueOf(input.i());
                    continue;
                default:
                    // Any other tag goes to storeUnknownField, so super.writeTo can write it
                    // again; a false result ends the merge and keeps the fields read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Details() {
        // A cachedSize of -1 marks the serialized size as not yet computed, and a null
        // unknownFieldData means no unknown fields are stored.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.alias != null) {
            output.writeString(2, this.alias);
        }
        if (this.code != null) {
            output.writeString(3, this.code);
        }
        // Null list elements are skipped here and also in computeSerializedSize, so the computed
        // size matches the bytes written.
        if (this.tags != null && this.tags.length > 0) {
            for (String element : this.tags) {
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }
        if (this.labels != null && this.labels.length > 0) {
            for (String element2 : this.labels) {
                if (element2 != null) {
                    output.writeString(5, element2);
                }
            }
        }
        if (this.starred != null) {
            output.writeBool(6, this.starred.booleanValue());
        }
        if (this.muted != null) {
            output.writeBool(7, this.muted.booleanValue());
        }
        if (this.count != null) {
            output.a(8, this.count.intValue());
        }
        if (this.weight != null) {
            output.a(9, this.weight.intValue());
        }
        // Unknown fields kept by mergeFrom are written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the stored unknown fields and adds each non-null field under the
        // same conditions writeTo checks.
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.alias != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.alias);
        }
        if (this.code != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.code);
        }
        if (this.tags != null && this.tags.length > 0) {
            int i = 0;
            int dataCount = 0;
            for (String element : this.tags) {
                if (element != null) {
                    dataCount++;
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each non-null element adds one byte for its tag, because a field number up to 15
            // fits its tag in one byte. Three ASCII tags of 4, 5 and 6 characters cost (5+6+7) + 3
            // = 21, each string counting a length byte plus its characters.
            size = (size + i) + (dataCount * 1);
        }
        if (this.labels != null && this.labels.length > 0) {
            int i = 0;
            int dataCount = 0;
            for (String element2 : this.labels) {
                if (element2 != null) {
                    dataCount++;
                    i += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            size = (size + i) + (dataCount * 1);
        }
        if (this.starred != null) {
            this.starred.booleanValue();
            // The added 1 is the single byte a boolean value takes on the wire.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 1;
        }
        if (this.muted != null) {
            this.muted.booleanValue();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(7) + 1;
        }
        if (this.count != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.count.intValue());
        }
        // weight is the last field, so when it is null the total is returned as it stands.
        if (this.weight == null) {
            return size;
        }
        return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(9, this.weight.intValue());
    }
}
