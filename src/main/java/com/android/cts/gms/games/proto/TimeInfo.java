/*
 * Stores a 64-bit timestamp, a verified flag, a source string and a level int as a protobuf-nano
 * message; EventRecord nests it as its info field. Each method handles the fields in order 1 to 4.
 * writeTo and computeSerializedSize skip 0, false and empty values identically, and mergeFrom
 * reads tags until the input ends.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TimeInfo extends MessageNano {
    /**
     * No range check applies; any long read from the input is stored.
     */
    public long timestamp =0;

    public boolean verified = false;

    public String source = "";

    public int level =0;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeInfo)) {
            return false;
        }

        final TimeInfo t = (TimeInfo)o;

        if (timestamp != t.timestamp) {
            return false;
        }

        if (verified != t.verified) {
            return false;
        }

        if (source == null) {
            if (t.source != null) {
                return false;
            }
        } else if (!source.equals(t.source)) {
            return false;
        }

        if (level != t.level) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Folds the 64-bit timestamp into 32 bits by XOR of its two halves, as Long.hashCode does.
        // For timestamp 1L << 32, the high half 1 and low half 0 give 1.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));

        result = 31 * result + (verified ? 1231 : 1237);

        result = 31 * result +  (source == null ? 0 : source.hashCode());

        result = 31 * result + Integer.valueOf(level).hashCode();

        return result;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (timestamp != 0) {

            // writeInt64 uses a plain varint, so a negative timestamp costs ten bytes after the
            // tag.
            output.writeInt64(1, timestamp);
        }
        if (verified) {

            output.writeBool(2, verified);
        }
        if (!source.equals("")) {

            output.writeString(3, source);
        }
        if (level != 0) {

            output.writeUInt32(4, level);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int __size = super.computeSerializedSize();
        if (timestamp != 0) {
            // Must use the same 64-bit sizing as writeInt64 above, e.g. 1 tag byte plus 1 value
            // byte for timestamp 100.
            __size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
        }
        if (verified) {
            __size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (!source.equals("")) {
            __size += CodedOutputByteBufferNano.computeStringSize(3, source);
        }
        if (level != 0) {
            __size += CodedOutputByteBufferNano.computeUInt32Size(4, level);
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
                case 8:
                    // Tag 8 = (1 << 3) | 0. readInt64 reads the full 64-bit varint.
                    timestamp = input.readInt64();

                    break;
                case 16:
                    verified = input.readBool();

                    break;
                case 26:
                    source = input.readString();

                    break;
                case 32:
                    // level is written as unsigned 32-bit but read with readInt32. Both share one
                    // varint encoding, so the value round-trips.
                    level = input.readInt32();

                    break;
            }
        }
    }

    public TimeInfo() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }
}
