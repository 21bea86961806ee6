/*
 * Carries an enum-like kind, a label, a count and two flags as a protobuf-nano message. writeTo
 * emits fields 1 to 5 only when they differ from 0, empty or false. computeSerializedSize adds up
 * the same fields under the same conditions. mergeFrom assigns fields from tags 8, 18, 24, 32 and
 * 40 until the end of input. equals and hashCode cover all five fields in field order.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProfileSettings extends MessageNano {
    /**
     * mergeFrom accepts only 0 through 10 for kind.
     */
    public int kind =0;

    public String label = "";

    /**
     * Unlike kind, count is stored as read, with no range check.
     */
    public int count =0;

    public boolean active = false;

    public boolean hidden = false;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileSettings)) {
            return false;
        }

        final ProfileSettings t = (ProfileSettings)o;

        if (kind != t.kind) {
            return false;
        }

        if (label == null) {
            if (t.label != null) {
                return false;
            }
        } else if (!label.equals(t.label)) {
            return false;
        }

        if (count != t.count) {
            return false;
        }

        if (active != t.active) {
            return false;
        }

        if (hidden != t.hidden) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + Integer.valueOf(kind).hashCode();

        result = 31 * result +  (label == null ? 0 : label.hashCode());

        result = 31 * result + Integer.valueOf(count).hashCode();

        // Both flags use the Boolean.hashCode constants but enter at different multiplier
        // positions. As a result, active true with hidden false hashes differently from the
        // reverse.
        result = 31 * result + (active ? 1231 : 1237);

        result = 31 * result + (hidden ? 1231 : 1237);

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (kind != 0) {

            output.writeInt32(1, kind);
        }
        if (!label.equals("")) {

            output.writeString(2, label);
        }
        if (count != 0) {

            // A negative count is written as a ten-byte varint after the tag, which
            // computeInt32Size below also accounts for.
            output.writeInt32(3, count);
        }
        if (active) {

            output.writeBool(4, active);
        }
        if (hidden) {

            output.writeBool(5, hidden);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (kind != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (!label.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(2, label);
        }
        if (count != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(3, count);
        }
        if (active) {
            // Each set flag adds one tag byte plus one value byte.
            __size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (hidden) {
            __size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // The enum value is consumed before the range check, which keeps later tags
                    // aligned.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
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
                            this.kind = value;
                            break;
                    }

                    break;
                }
                case 18:
                    label = input.readString();

                    break;
                case 24:
                    // Tag 24 = (3 << 3) | 0 is the varint count.
                    count = input.readInt32();

                    break;
                case 32:
                    active = input.readBool();

                    break;
                case 40:
                    // Tag 40 = (5 << 3) | 0. Each flag is read independently, and a repeated tag
                    // overwrites the earlier value.
                    hidden = input.readBool();

                    break;
            }
        }
    }

    public ProfileSettings() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }
}
