/*
 * Holds an enumerated kind at field 1 plus three strings at fields 2 to 4. mergeFrom stores kind
 * only when it comes from a fixed set of fifteen values and leaves it untouched otherwise, so an
 * unexpected value on the wire is dropped. writeTo always emits kind and value, even at their
 * defaults, while label and note are left out when empty. computeSerializedSize follows the same
 * rules.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TaggedMessage extends MessageNano {
    /**
     * Default 1 is itself in the accepted set, so a new instance parsed with no kind, or with an
     * unaccepted one, reports 1.
     */
    public int kind = 1;
    public String value = "";
    public String label = "";
    public String note = "";

    public TaggedMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Tag 8 is field 1 as a varint. A wire value of 4, 12, 13 or 17 falls to the
                    // default branch and leaves a new instance at kind 1, while 5 is stored.
                    int value = input.readRawVarint32();
                    // Unknown kinds are ignored and the current kind is kept
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 14:
                        case 15:
                        case 16:
                        case 18:
                        case 19:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // Tags 18, 26 and 34 are fields 2, 3 and 4, length-delimited. If a string field
                // repeats, the last occurrence wins.
                case 18:
                    this.value = input.readString();
                    break;
                case 26:
                    this.label = input.readString();
                    break;
                case 34:
                    this.note = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof TaggedMessage)) {
            return false;
        }
        TaggedMessage rhs = (TaggedMessage) object;
        if (this.kind != rhs.kind) {
            return false;
        }
        if (this.value == null) {
            if (rhs.value != null) {
                return false;
            }
        } else if (!this.value.equals(rhs.value)) {
            return false;
        }
        if (this.label == null) {
            if (rhs.label != null) {
                return false;
            }
        } else if (!this.label.equals(rhs.label)) {
            return false;
        }
        if (this.note == null) {
            if (rhs.note != null) {
                z = false;
            }
        } else if (!this.note.equals(rhs.note)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int labelHash;
        // With defaults (kind 1, empty strings): (1 + 527) * 31 = 16368, then 16368 * 31 = 507408,
        // then 507408 * 31 = 15729648, and the empty note adds 0.
        int result = ((this.kind + 527) * 31) + (this.value == null ? 0 : this.value.hashCode());
        if (this.label == null) {
            labelHash = 0;
        } else {
            labelHash = this.label.hashCode();
        }
        return (((result * 31) + labelHash) * 31) + (this.note == null ? 0 : this.note.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // kind and value are written unconditionally, so the defaults still cost four bytes: tag 8
        // with varint 1, then tag 18 with length 0.
        output.writeInt32(1, this.kind);
        output.writeString(2, this.value);
        // Empty label and note are omitted. Both must be non-null here, since equals("") is called
        // on them.
        if (!this.label.equals("")) {
            output.writeString(3, this.label);
        }
        if (!this.note.equals("")) {
            output.writeString(4, this.note);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Always counts fields 1 and 2, and counts fields 3 and 4 under the same emptiness tests
        // as writeTo.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.kind)
                + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (!this.note.equals("")) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.note);
        }
        return computeSerializedSize;
    }
}
