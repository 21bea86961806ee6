/*
 * Models a protobuf-nano message with an enum-like mode, a string tag and an int priority;
 * GameSnapshot nests it under its summary field. Writing skips default values, and size
 * computation mirrors those skips. Parsing loops over tags until readTag returns 0, skips unknown
 * ones and keeps only known mode values.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StatusInfo extends MessageNano {
    /**
     * Only values 0 through 4 survive parsing.
     */
    public int mode =0;

    public String tag = "";

    /**
     * Written as an unsigned 32-bit varint and read back with readInt32. Both use the same varint,
     * so the bits round-trip unchanged.
     */
    public int priority =0;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusInfo)) {
            return false;
        }

        final StatusInfo t = (StatusInfo)o;

        if (mode != t.mode) {
            return false;
        }

        if (tag == null) {
            if (t.tag != null) {
                return false;
            }
        } else if (!tag.equals(t.tag)) {
            return false;
        }

        if (priority != t.priority) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + Integer.valueOf(mode).hashCode();

        result = 31 * result +  (tag == null ? 0 : tag.hashCode());

        result = 31 * result + Integer.valueOf(priority).hashCode();

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (mode != 0) {

            output.writeInt32(1, mode);
        }
        if (!tag.equals("")) {

            output.writeString(2, tag);
        }
        if (priority != 0) {

            output.writeUInt32(3, priority);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (mode != 0) {
            __size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }
        if (!tag.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(2, tag);
        }
        if (priority != 0) {
            // For priority 300 this is 1 tag byte plus 2 varint bytes, 3 in all.
            __size += CodedOutputByteBufferNano.computeUInt32Size(3, priority);
        }
        return __size;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // The local int named tag shadows the String field tag inside this method, which is
            // why the string case below assigns through this.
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
                    // A mode of 5 or more, or a negative mode, is read and discarded.
                    final int value = input.readInt32();
                    // Values outside the known range leave the field unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.mode = value;
                            break;
                    }

                    break;
                }
                case 18:
                    this.tag = input.readString();

                    break;
                case 24:
                    priority = input.readInt32();

                    break;
            }
        }
    }

    public StatusInfo() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }
}
