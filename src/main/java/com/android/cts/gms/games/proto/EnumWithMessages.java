/*
 * Carries an enum field (1) restricted to 0, 1 and 2, plus two optional nested messages (fields 2
 * and 3), and converts them to and from the nano wire format. Parsing creates each nested message
 * only when its field appears and then merges into it, so a field seen twice in the input is
 * combined rather than replaced. equals and hashCode cover all three fields and treat nulls as
 * matching. writeTo and computeSerializedSize skip defaults under the same conditions, which keeps
 * the computed size equal to what is written.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EnumWithMessages extends MessageNano
{

    public int kind = 0;
    /**
     * Null means the field is absent; writeTo then writes nothing for field 2, and the same holds
     * for extra and field 3.
     */
    public ClientRequest detail = null;
    public ExtraMessage extra = null;

    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoinput) throws IOException {
        int i;
        while(true) {
            i = protoinput.readTag();
            switch (i) {
            case 0:
                return this;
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

            // Tag 18 is field 2 with wire type 2, length-delimited (2 << 3 | 2). Reusing an
            // existing detail merges the new bytes into it instead of starting over.
            case 18:
                if (detail == null) {
                    detail = new ClientRequest();
                }
                protoinput.readMessage(detail);
                break;

            // Tag 26 is field 3, length-delimited (3 << 3 | 2).
            case 26:
                if (extra == null) {
                    extra = new ExtraMessage();
                }
                protoinput.readMessage(extra);
                break;

            default:
                // Unknown fields are skipped and discarded; a false return, which comes from an
                // end-group tag, ends parsing.
                if (!WireFormatNano.parseUnknownField(protoinput, i)) {
                    return this;
                }
                break;
            }
        }
    }

    public EnumWithMessages() {
        cachedSize = -1;
    }

    public final boolean equals(final Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EnumWithMessages)) {
            return false;
        }
        final EnumWithMessages enumwithmessages = (EnumWithMessages) obj;
        // Fields are checked in the same order they are hashed, and the first difference returns
        // false.
        if (kind != enumwithmessages.kind) {
            return false;
        }
        if (detail == null) {
            if (enumwithmessages.detail != null) {
                return false;
            }
        } else if (!detail.equals(enumwithmessages.detail)) {
            return false;
        }
        if (extra == null) {
            if (enumwithmessages.extra != null) {
                return false;
            }
        } else if (!extra.equals(enumwithmessages.extra)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 527 + kind;
        // A null nested message contributes 0, which agrees with equals treating two nulls as
        // equal.
        i = 31 * i + (detail != null ? detail.hashCode() : 0);
        i = 31 * i + (extra != null ? extra.hashCode() : 0);
        return i;
    }

    public final void writeTo(final CodedOutputByteBufferNano protooutput) throws IOException {
        if (kind != 0) {
            protooutput.writeInt32(1, kind);
        }
        if (detail != null) {
            protooutput.writeMessage(2, detail);
        }
        if (extra != null) {
            protooutput.writeMessage(3, extra);
        }
        // The base class output is appended after the three fields, matching
        // computeSerializedSize, which starts from the base size.
        super.writeTo(protooutput);
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (kind != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (detail != null) {
            // Counts the tag, the length prefix and the nested message's serialized size.
            i += CodedOutputByteBufferNano.computeMessageSize(2, detail);
        }
        if (extra != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, extra);
        }
        return i;
    }
}
