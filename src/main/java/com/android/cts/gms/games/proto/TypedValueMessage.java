/*
 * Encodes an enum kind limited to 0 to 3 (field 1), a boolean (field 2) and a string label (field
 * 3) in the nano protobuf format. Each field has a default of 0, false or the empty string.
 * writeTo and computeSerializedSize leave a field out when it holds its default, so a freshly
 * built instance contributes no bytes of its own.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TypedValueMessage extends MessageNano {
    public int kind = 0;
    public boolean flag = false;
    public String label = "";

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException {
        int i;

        while (true) {
            i = protoinput.readTag();
            switch (i) {
            case 0:
                return this;

            // Tag 8 is field 1 as a varint; values 0 to 3 are stored, so this message also accepts
            // 3.
            case 8:
                final int j = protoinput.readInt32();
                // Unknown enum values are ignored
                switch (j) {
                case 0:
                case 1:
                case 2:
                case 3:
                    kind = j;
                }
                break;

            case 16:
                // Tag 16 is field 2 as a varint; a repeated occurrence overwrites the earlier
                // value.
                flag = protoinput.readBool();
                break;

            // Tag 26 is field 3, length-delimited (3 << 3 | 2); a repeated occurrence overwrites
            // the earlier label.
            case 26:
                label = protoinput.readString();
                break;

            default:
                if (!WireFormatNano.parseUnknownField(protoinput, i)) {
                    return this;
                }
                break;
            }
        }
    }

    public TypedValueMessage() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypedValueMessage)) {
            return false;
        }
        final TypedValueMessage typedvaluemessage = (TypedValueMessage) obj;
        if (kind != typedvaluemessage.kind) {
            return false;
        }
        if (flag != typedvaluemessage.flag) {
            return false;
        }
        // A null label matches only another null label; otherwise String.equals compares the text.
        if (label == null) {
            if (typedvaluemessage.label != null) {
                return false;
            }
        } else if (!label.equals(typedvaluemessage.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 527 + kind;
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        i = 31 * i + (flag ? 1231 : 1237);
        i = 31 * i + (label != null ? label.hashCode() : 0);
        return i;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException {
        if (kind != 0) {
            protooutput.writeInt32(1, kind);
        }
        if (flag) {
            protooutput.writeBool(2, flag);
        }
        // An empty label is treated as absent, so after parsing it reads back as "" from the field
        // default rather than from the wire.
        if (!label.equals("")) {
            protooutput.writeString(3, label);
        }
        super.writeTo(protooutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (kind != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (flag) {
            // A true flag costs 2 bytes: the tag byte 0x10 and the varint 1.
            i += 1 + CodedOutputByteBufferNano.computeTagSize(2);
        }
        if (!label.equals("")) {
            // Example: label "hi" adds 4 bytes: one for tag 26, one for the length 2 and two for
            // the text.
            i += CodedOutputByteBufferNano.computeStringSize(3, label);
        }
        return i;
    }

}
