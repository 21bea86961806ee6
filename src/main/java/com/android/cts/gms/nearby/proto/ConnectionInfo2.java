/*
 * Carries a title, an enum level, a flag, two nested messages, a note and a counter, read from and
 * written to protobuf wire format. mergeFrom loops over tags until input ends. Nested owner and
 * schedule messages are created when their field first appears, and later occurrences merge into
 * the same instance. writeTo skips default and null fields, and computeSerializedSize mirrors each
 * of its conditions so the computed size matches the bytes written.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ConnectionInfo2 extends MessageNano {
    public String title = "";
    public int level = 0;
    public boolean urgent = false;
    public ProtoInfo owner = null;
    public TimedInfo schedule = null;
    public String note = "";
    public int count = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    title = input.readString();
                    continue;
                case 16: {
                    int value = input.i();
                    // level accepts only 0 through 5; other values are consumed and ignored,
                    // leaving level unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            level = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 24:
                    urgent = input.readBool();
                    continue;
                // Tag 34 is field 4, length-delimited. Reusing an existing owner rather than
                // replacing it means a second owner entry on the wire is merged into the first
                // instead of discarding it.
                case 34: {
                    if (owner == null) {
                        owner = new ProtoInfo();
                    }
                    input.readMessage(owner);
                    continue;
                }
                case 42: {
                    if (schedule == null) {
                        schedule = new TimedInfo();
                    }
                    input.readMessage(schedule);
                    continue;
                }
                case 50:
                    note = input.readString();
                    continue;
                case 56:
                    count = input.i();
                    continue;
                default:
                    // A false result from skipping an unknown tag stops parsing and returns the
                    // partly filled message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public ConnectionInfo2() {
        // -1 leaves the size uncomputed until it is first needed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!title.equals("")) {
            output.writeString(1, title);
        }
        if (level != 0) {
            output.writeInt32(2, level);
        }
        if (urgent) {
            output.writeBool(3, urgent);
        }
        // A null nested message is omitted entirely; a non-null one with only default fields is
        // still written, as a tag and a zero length.
        if (owner != null) {
            output.writeMessage(4, owner);
        }
        if (schedule != null) {
            output.writeMessage(5, schedule);
        }
        if (!note.equals("")) {
            output.writeString(6, note);
        }
        if (count != 0) {
            output.c(7, count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, title);
        }
        if (level != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, level);
        }
        if (urgent) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (owner != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, owner);
        }
        if (schedule != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, schedule);
        }
        if (!note.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, note);
        }
        // The size term for count at field 7 must account for exactly what writeTo emits for field
        // 7, or the computed size would disagree with the output.
        if (count != 0) {
            return size + CodedOutputByteBufferNano.g(7, count);
        }
        return size;
    }
}
