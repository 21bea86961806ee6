/*
 * Holds nine optional fields of a protobuf nano message and converts them to and from the wire
 * format. mergeFrom walks the input tag by tag. It fills the scalar fields, merges the nested
 * TaggedRecord and RangeMessage values, and passes unrecognised tags to the base class. writeTo
 * emits the set fields in field-number order, and computeSerializedSize adds up the same fields,
 * so the two must stay in step. A null field means unset and is neither written nor counted.
 */
package com.google.analytics.proto.common;

public final class ComplexRecord
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public String host;
    public String path;
    public TaggedRecord options;
    public RangeMessage details;
    public Integer level;
    public String note;
    public Integer phase;
    public Integer timeout;
    public String comment;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Case values are protobuf wire tags, field number times eight plus wire type: 10 is
            // field 1 length-delimited, 40 is field 5 varint and 64 is field 8 varint. A tag of 0
            // ends the loop and returns this message.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.host = input.readString();
                    break;
                case 18:
                    this.path = input.readString();
                    break;
                case 26:
                    // The nested message is created only the first time it is seen. A second
                    // occurrence of tag 26 therefore merges into the existing TaggedRecord instead
                    // of replacing it, following protobuf's merge rule for embedded messages.
                    if (this.options == null) {
                        this.options = new TaggedRecord();
                    }
                    input.readMessage(this.options);
                    break;
                case 34:
                    if (this.details == null) {
                        this.details = new RangeMessage();
                    }
                    input.readMessage(this.details);
                    break;
                case 40: {
                    int value = input.i();
                    // Only 1 and 2 are accepted for level. Any other number, such as 3, is dropped
                    // without being stored, and level keeps whatever it held before.
                    switch (value) {
                        case 1:
                        case 2:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 50:
                    this.note = input.readString();
                    break;
                case 56: {
                    int phaseValue = input.i();
                    // phase accepts 0 through 4. A value of 5 leaves phase unchanged and, unlike
                    // an unrecognised tag, is not kept for re-serialisation.
                    switch (phaseValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.phase = phaseValue;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 64:
                    // timeout takes the number with no range check.
                    this.timeout = input.i();
                    break;
                case 74:
                    this.comment = input.readString();
                    break;
                default:
                    // Any tag not listed goes to storeUnknownField. When that returns false,
                    // parsing stops and the partly filled message is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ComplexRecord() {
        this.host = null;
        this.path = null;
        this.options = null;
        this.details = null;
        this.level = null;
        this.note = null;
        this.phase = null;
        this.timeout = null;
        this.comment = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Fields go out in ascending field-number order. Each is guarded by the same null test
        // that computeSerializedSize uses, so the byte count it reports matches what is written.
        if (this.host != null) {
            output.writeString(1, this.host);
        }
        if (this.path != null) {
            output.writeString(2, this.path);
        }
        if (this.options != null) {
            output.a(3, this.options);
        }
        if (this.details != null) {
            output.a(4, this.details);
        }
        if (this.level != null) {
            output.a(5, this.level.intValue());
        }
        if (this.note != null) {
            output.writeString(6, this.note);
        }
        if (this.phase != null) {
            output.a(7, this.phase.intValue());
        }
        if (this.timeout != null) {
            output.a(8, this.timeout.intValue());
        }
        if (this.comment != null) {
            output.writeString(9, this.comment);
        }
        // The base class writes after the declared fields, so data it holds, such as fields kept
        // by storeUnknownField, lands at the tail of the output.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's own size so that retained unknown fields are counted.
        // Adding a field to writeTo without a matching term here would under-report the size.
        int size = super.computeSerializedSize();
        if (this.host != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.host);
        }
        if (this.path != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.path);
        }
        if (this.options != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.options);
        }
        if (this.details != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.details);
        }
        if (this.level != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.level.intValue());
        }
        if (this.note != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.note);
        }
        if (this.phase != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.phase.intValue());
        }
        if (this.timeout != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.timeout.intValue());
        }
        if (this.comment != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, this.comment);
        }
        return size;
    }
}
