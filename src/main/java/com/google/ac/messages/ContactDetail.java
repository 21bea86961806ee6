/*
 * Holds one protobuf nano message with four optional fields: strings at field numbers 1, 3 and 4,
 * and a boolean at 2. Each field stays null until it is set or parsed. writeTo emits only the
 * non-null fields, in ascending field order, and computeSerializedSize counts exactly the same
 * bytes. mergeFrom reads the fields back and keeps unrecognised ones, which the superclass
 * re-emits.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ContactDetail extends ExtendableMessageNano {
    /**
     * Shared zero-length array, created lazily once under the library-wide init lock and returned
     * by every emptyArray call.
     */
    private static volatile ContactDetail[] emptyArrayCache;
    public String note;
    public Boolean flag;
    public String summary;
    public String text;

    public ContactDetail() {
        this.text = null;
        this.flag = null;
        this.summary = null;
        this.note = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so the library computes it on first
        // request.
        this.cachedSize = -1;
    }

    public static ContactDetail[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ContactDetail[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        if (this.flag != null) {
            this.flag.booleanValue();
            // A bool is encoded as a one-byte varint, so its size is the tag size plus 1 whatever
            // the value.
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
        }
        if (this.note != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.note);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left 3 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 and 34 is field 4. A tag of 0
            // means end of input, and a repeated field overwrites its earlier value.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                case 16:
                    this.flag = Boolean.valueOf(input.readBool());
                    break;
                case 26:
                    this.summary = input.readString();
                    break;
                case 34:
                    this.note = input.readString();
                    break;
                default:
                    // Unmatched tags are kept as unknown field data; a false result ends the
                    // parse.
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        if (this.flag != null) {
            output.writeBool(2, this.flag.booleanValue());
        }
        if (this.summary != null) {
            output.writeString(3, this.summary);
        }
        if (this.note != null) {
            output.writeString(4, this.note);
        }
        // Unknown fields and extensions are written after the known fields.
        super.writeTo(output);
    }
}
