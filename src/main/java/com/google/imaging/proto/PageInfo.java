/*
 * Holds one page record as a protobuf nano message with six optional fields and converts it to and
 * from the wire format. Each field is null until it is set. mergeFrom reads tags until the input
 * ends and fills fields by number. writeTo emits the non-null fields in field-number order and
 * then any unknown fields kept during parsing. computeSerializedSize adds up the same fields, so
 * its count matches the bytes writeTo produces.
 */
package com.google.imaging.proto;

import com.google.messages.PageSummary;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageInfo extends ExtendableMessageNano<PageInfo> {
    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that a write made under
     * the lock is seen by other threads.
     */
    private static volatile PageInfo[] cachedEmptyArray;
    public PageSummary summary;
    public String title;
    /**
     * Boxed so that null means absent. When mergeFrom sets it, the value is always between 1 and
     * 7.
     */
    public Integer kind;
    public PageOption option;
    public Title detail;
    public PageLabel label;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag packs the field number and wire type as (number << 3) | type. readTag returns
            // 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. An existing summary is reused, so a second
                // occurrence merges into it rather than replacing it.
                case 10:
                    if (this.summary == null) {
                        this.summary = new PageSummary();
                    }
                    input.readMessage(this.summary);
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                // Tag 24 is field 3 as a varint. An out-of-range value leaves any earlier kind in
                // place and is not kept as unknown data.
                case 24:
                    // Only known enum values are kept; others are skipped.
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = Integer.valueOf(value);
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    if (this.option == null) {
                        this.option = new PageOption();
                    }
                    input.readMessage(this.option);
                    break;
                case 42:
                    if (this.detail == null) {
                        this.detail = new Title();
                    }
                    input.readMessage(this.detail);
                    break;
                case 50:
                    if (this.label == null) {
                        this.label = new PageLabel();
                    }
                    input.readMessage(this.label);
                    break;
                default:
                    // Unrecognized tags are stored in unknownFieldData so that writeTo can emit
                    // them again. A false result stops parsing and returns what was read so far.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Double-checked lazy creation. The unlocked check skips the shared lock once the array
     * exists, and the inner check stops two threads from each building one.
     */
    public static PageInfo[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new PageInfo[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public PageInfo() {
        this.summary = null;
        this.title = null;
        this.kind = null;
        this.option = null;
        this.detail = null;
        this.label = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending number, using the same tags that mergeFrom accepts. A
        // null field writes nothing.
        if (this.summary != null) {
            output.writeMessage(1, this.summary);
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        if (this.kind != null) {
            output.writeInt32(3, this.kind.intValue());
        }
        if (this.option != null) {
            output.writeMessage(4, this.option);
        }
        if (this.detail != null) {
            output.writeMessage(5, this.detail);
        }
        if (this.label != null) {
            output.writeMessage(6, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the kept unknown fields, which super.writeTo appends last.
        int size = super.computeSerializedSize();
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.summary);
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind.intValue());
        }
        if (this.option != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.option);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.detail);
        }
        if (this.label != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(6, this.label);
        }
        return size;
    }
}
