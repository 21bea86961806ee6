/*
 * Groups a header, a kind record, a priority code, a count record and a status record, and
 * converts them to and from the protobuf wire format through the nano runtime. Null sub-records
 * and a zero priority count as unset and are skipped. writeTo emits the set fields in ascending
 * field-number order, then any stored unknown fields. computeSerializedSize must add up exactly
 * the same fields, because the runtime uses that total as the length prefix when this record is
 * nested. mergeFrom reads tags until the input ends and merges into existing sub-records rather
 * than replacing them.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Body extends ExtendableMessageNano<Body> {
    public ApiRecord header = null; // 3
    public KindRecord kindInfo = null;
    public int priority = 0;
    public CountRecord countInfo = null;
    public StatusRecord statusInfo = null;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, so the first size query
     * runs computeSerializedSize.
     */
    public Body() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(3, this.header);
        }
        if (this.kindInfo != null) {
            output.writeMessage(5, this.kindInfo);
        }
        // Zero is the default and is not written, so after a round trip a priority of 0 cannot be
        // told apart from an unset one.
        if (this.priority != 0) {
            output.writeInt32(6, this.priority);
        }
        if (this.countInfo != null) {
            output.writeMessage(7, this.countInfo);
        }
        if (this.statusInfo != null) {
            output.writeMessage(8, this.statusInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass total, which covers stored unknown fields, then adds each
        // field that writeTo would emit.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.header);
        }
        if (this.kindInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.kindInfo);
        }
        if (this.priority != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.priority);
        }
        if (this.countInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.countInfo);
        }
        if (this.statusInfo != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(8, this.statusInfo);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input. Otherwise the tag is the field number shifted
            // left three bits plus the wire type; for example, 26 = 3<<3 | 2 is the
            // length-delimited field 3.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 26:
                    // A repeated field-3 record merges into the existing header instead of
                    // replacing it, which follows the protobuf rule for singular messages.
                    if (this.header == null) {
                        this.header = new ApiRecord();
                    }
                    input.readMessage(this.header);
                    break;
                case 42:
                    if (this.kindInfo == null) {
                        this.kindInfo = new KindRecord();
                    }
                    input.readMessage(this.kindInfo);
                    break;
                // 48 is field 6 with wire type 0, a varint.
                case 48:
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.priority = value;
                            break;
                        // An out-of-range value such as 7 leaves priority at its earlier value and
                        // is not kept as an unknown field either.
                        default:
                            break;
                    }
                    break;
                case 58:
                    if (this.countInfo == null) {
                        this.countInfo = new CountRecord();
                    }
                    input.readMessage(this.countInfo);
                    break;
                case 66:
                    if (this.statusInfo == null) {
                        this.statusInfo = new StatusRecord();
                    }
                    input.readMessage(this.statusInfo);
                    break;
                default:
                    // Any other tag goes to storeUnknownField so that writeTo can re-emit it. If
                    // that call returns false, mergeFrom stops and returns what it has read so
                    // far.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
