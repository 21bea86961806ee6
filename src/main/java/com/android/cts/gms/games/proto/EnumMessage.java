/*
 * Holds one protobuf enum field, number 1, that accepts only the values 0, 1 and 2, and converts
 * it to and from the nano wire format. mergeFrom reads tags until the input ends. writeTo emits
 * the field only when it differs from its default of 0. computeSerializedSize adds up the same
 * bytes writeTo would write, so the two must change together.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnumMessage extends MessageNano {

    /**
     * Enum value for field 1; 0 is both the default and the value left off the wire.
     */
    public int kind = 0;

    public EnumMessage() {
        // -1 marks the serialized size as not yet computed, so the library calculates it the first
        // time it is needed.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException {
        int i;

        while (true) {
            i = protoinput.readTag();
            switch (i) {
            case 0:
                return this;
            // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0).
            case 8:
                final int j = protoinput.readInt32();
                // Unknown enum values are ignored
                switch (j) {
                case 0:
                case 1:
                case 2:
                    kind = j;
                    break;
                }
                break;

            default:
                // Unrecognised fields are skipped and dropped; parsing stops early only when the
                // skip reports an end-group tag.
                if (!WireFormatNano.parseUnknownField(protoinput, i)) {
                    return this;
                }
                break;
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EnumMessage)) {
            return false;
        }
        final EnumMessage enummessage = (EnumMessage) obj;
        if (kind != enummessage.kind) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed; with one field the hash is the seed plus kind, so kind 2
        // gives 529.
        return 527 + kind;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException {
        if (kind != 0) {
            protooutput.writeInt32(1, kind);
        }
        super.writeTo(protooutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (kind != 0) {
            // For kind 2 this adds 2 bytes: the tag byte 0x08 and one varint byte.
            i += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        return i;
    }
}
