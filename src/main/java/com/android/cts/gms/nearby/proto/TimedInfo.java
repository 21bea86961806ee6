/*
 * Holds a timestamp, an expired flag, a label and a limit, converted to and from protobuf wire
 * format. mergeFrom reads fields 1 to 4 until input ends, writeTo skips default values, and
 * computeSerializedSize must count exactly the fields writeTo emits.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class TimedInfo extends MessageNano {
    public long timestamp = 0L;
    public boolean expired = false;
    public String label = "";
    public int limit = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; the other fields arrive as tags 16 and 32
                // (varints) and 26 (the length-delimited label).
                case 8:
                    timestamp = input.j();
                    continue;
                case 16:
                    expired = input.readBool();
                    continue;
                case 26:
                    label = input.readString();
                    continue;
                case 32:
                    limit = input.i();
                    continue;
                default:
                    // Unknown tags are skipped; a false result ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public TimedInfo() {
        // -1 leaves the size uncomputed until first requested.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (timestamp != 0L) {
            output.b(1, timestamp);
        }
        if (expired) {
            output.writeBool(2, expired);
        }
        if (!label.equals("")) {
            output.writeString(3, label);
        }
        if (limit != 0) {
            output.c(4, limit);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each size term pairs with the write call for the same field number in writeTo; changing
        // one without the other would make the computed size disagree with the bytes written.
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.f(1, timestamp);
        }
        if (expired) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, label);
        }
        if (limit != 0) {
            return size + CodedOutputByteBufferNano.g(4, limit);
        }
        return size;
    }
}
