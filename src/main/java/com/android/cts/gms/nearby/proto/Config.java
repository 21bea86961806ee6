/*
 * Holds five scalar fields and converts them to and from the protobuf wire format through the nano
 * runtime's MessageNano hooks. mergeFrom reads tag after tag until input ends, assigning each
 * known field and skipping the rest. writeTo emits only fields that differ from their defaults.
 * computeSerializedSize must add up exactly the bytes writeTo produces, under the same
 * field-by-field conditions.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Config extends MessageNano {
    public int kind = 0;
    public String label = "";
    public int weight = 0;
    public boolean active = false;
    public boolean visible = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type, so 8 is field
            // 1 as a varint and 18 is field 2 as a length-delimited string.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    // kind accepts only 0 through 10; any other number is read and dropped, so
                    // kind keeps what it held before, e.g. reading 11 leaves an earlier 4 in
                    // place.
                    switch (value) {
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
                            kind = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 18:
                    label = input.readString();
                    continue;
                case 24:
                    weight = input.i();
                    continue;
                case 32:
                    active = input.readBool();
                    continue;
                case 40:
                    visible = input.readBool();
                    continue;
                default:
                    // Unrecognised tags are skipped; a false result ends parsing and returns the
                    // message as filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public Config() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Zero, empty and false values are left out, so a reader sees them as defaults.
        if (kind != 0) {
            output.writeInt32(1, kind);
        }
        if (!label.equals("")) {
            output.writeString(2, label);
        }
        if (weight != 0) {
            output.writeInt32(3, weight);
        }
        if (active) {
            output.writeBool(4, active);
        }
        if (visible) {
            output.writeBool(5, visible);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, label);
        }
        if (weight != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, weight);
        }
        if (active) {
            // A bool takes one value byte after its one-byte tag, so this adds 2.
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (visible) {
            return size + CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        return size;
    }
}
