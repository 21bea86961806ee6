/*
 * Reports a status, two strings, several numbers, an optional Dimensions range and a cancelled
 * flag, converted to and from protobuf wire format. mergeFrom reads tags until input ends,
 * filtering status to its accepted codes and merging any range into one Dimensions instance.
 * writeTo leaves out default fields, and computeSerializedSize sums the same fields so it matches
 * the bytes written.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ResultInfo extends MessageNano {
    public int status = 0;
    public String message = "";
    public int code = 0;
    public String detail = "";
    public int priority = 0;
    public int flags = 0;
    public Dimensions range = null;
    public boolean cancelled = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    // status accepts only 0, 1 and 100 through 104; a value such as 2 or 105 is
                    // consumed and ignored, leaving status as it was.
                    switch (value) {
                        case 0:
                        case 1:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                            status = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 18:
                    message = input.readString();
                    continue;
                // code, priority and flags are stored as read with no range check, unlike status.
                case 24:
                    code = input.i();
                    continue;
                case 34:
                    detail = input.readString();
                    continue;
                case 40:
                    priority = input.i();
                    continue;
                case 48:
                    flags = input.i();
                    continue;
                // Tag 58 is field 7, length-delimited; range is created on first use and later
                // entries merge into it, so a width from one entry and a height from another both
                // survive.
                case 58:
                    if (range == null) {
                        range = new Dimensions();
                    }
                    input.readMessage(range);
                    continue;
                case 64:
                    cancelled = input.readBool();
                    continue;
                default:
                    // Unknown tags are skipped; a false result returns the message as filled so
                    // far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public ResultInfo() {
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (status != 0) {
            output.writeInt32(1, status);
        }
        if (!message.equals("")) {
            output.writeString(2, message);
        }
        if (code != 0) {
            output.writeInt32(3, code);
        }
        if (!detail.equals("")) {
            output.writeString(4, detail);
        }
        if (priority != 0) {
            output.writeInt32(5, priority);
        }
        if (flags != 0) {
            output.writeInt32(6, flags);
        }
        // range is written only when non-null, so a present range with zero width and height still
        // costs a tag and a zero length byte.
        if (range != null) {
            output.writeMessage(7, range);
        }
        if (cancelled) {
            output.writeBool(8, cancelled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        }
        if (!message.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, message);
        }
        if (code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, code);
        }
        if (!detail.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, detail);
        }
        if (priority != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, priority);
        }
        if (flags != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, flags);
        }
        if (range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, range);
        }
        if (cancelled) {
            // cancelled costs one value byte after its one-byte tag, 2 bytes in total.
            return size + CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        return size;
    }
}
