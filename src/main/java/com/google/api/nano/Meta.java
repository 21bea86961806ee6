/*
 * Stores an enabled flag, a note, an optional StringList detail and an int32 rank as protobuf
 * fields 1 to 4 for the nano runtime. Only values that differ from their defaults (false, "", null
 * and 0) are written, and computeSerializedSize counts exactly those. mergeFrom accepts any rank
 * value, overwrites scalar fields when they repeat, and merges a repeated detail record into the
 * existing StringList.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Meta extends ExtendableMessageNano<Meta> {
    public StringList detail = null;
    public boolean enabled = false; // 1
    public String note = "";
    public int rank = 0;

    public Meta() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A false flag is omitted, so a read-back copy cannot tell false from unset.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (!this.note.equals("")) {
            output.writeString(2, this.note);
        }
        if (this.detail != null) {
            output.writeMessage(3, this.detail);
        }
        if (this.rank != 0) {
            output.writeInt32(4, this.rank);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeTagSize(1) is 1, so a true flag adds 2 bytes, which matches the single writeBool
        // in writeTo.
        if (this.enabled) {
            // tag plus one byte for the boolean
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (!this.note.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.note);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        if (this.rank != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.rank);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // readBool treats any non-zero varint as true.
                    this.enabled = input.readBool();
                    break;
                case 18:
                    this.note = input.readString();
                    break;
                case 26:
                    // A repeated field-3 record merges into the existing StringList rather than
                    // replacing it.
                    if (this.detail == null) {
                        this.detail = new StringList();
                    }
                    input.readMessage(this.detail);
                    break;
                case 32:
                    this.rank = input.readInt32();
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
