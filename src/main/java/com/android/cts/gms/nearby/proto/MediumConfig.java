/*
 * Maps five fields, three validated enum-like ints and two strings, to and from protobuf wire
 * format. mergeFrom stores a validated int only when its value is in range and otherwise keeps the
 * previous value. writeTo skips each field at its default (0 or empty string), and
 * computeSerializedSize adds sizes for exactly the fields writeTo would write, so the two must
 * change together.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MediumConfig extends MessageNano {
    public int kind = 0;
    public String label = "";
    public int flag = 0;
    public String description = "";
    public int scope = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // A tag is the field number times 8 plus the wire type: 8, 24 and 40 are fields 1, 3
            // and 5 as varints, and 18 and 34 are fields 2 and 4 as length-delimited strings.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    int readInt32 = input.readInt32();
                    // kind accepts 0 through 6; a value such as 7 is consumed from the input and
                    // ignored.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind = readInt32;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 24:
                    int flagValue = input.readInt32();
                    // flag accepts only 0 and 1, so a value such as 2 leaves flag unchanged.
                    switch (flagValue) {
                        case 0:
                        case 1:
                            this.flag = flagValue;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    this.description = input.readString();
                    break;
                case 40:
                    int scopeValue = input.readInt32();
                    // A later field 5 with a valid value replaces an earlier one, while an
                    // out-of-range one, such as 5, leaves it in place.
                    switch (scopeValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.scope = scopeValue;
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    public MediumConfig() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (this.kind != 0) {
            outputByteBufferNano.writeInt32(1, this.kind);
        }
        // equals is called on label and description here and in computeSerializedSize, so neither
        // may be null.
        if (!this.label.equals("")) {
            outputByteBufferNano.writeString(2, this.label);
        }
        if (this.flag != 0) {
            outputByteBufferNano.writeInt32(3, this.flag);
        }
        if (!this.description.equals("")) {
            outputByteBufferNano.writeString(4, this.description);
        }
        if (this.scope != 0) {
            outputByteBufferNano.writeInt32(5, this.scope);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.flag != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.flag);
        }
        if (!this.description.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        // Example: kind 3 alone adds computeInt32Size(1, 3), which is 2 bytes, one tag byte and
        // one value byte, to the base size.
        return this.scope != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, this.scope) : computeSerializedSize;
    }
}
