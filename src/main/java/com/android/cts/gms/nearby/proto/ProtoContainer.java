/*
 * Bundles five nested messages and one int32 level into a protobuf nano message under field
 * numbers 1 to 6. mergeFrom loops over tags and fills each field as its tag appears. It stops when
 * readTag returns 0 or when parseUnknownField rejects an end-group tag. writeTo emits only
 * non-null messages and a level other than 1. computeSerializedSize must apply exactly the same
 * tests, so the cached size matches the bytes written.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoContainer extends MessageNano {
    public Timestamped head;
    public ItemList body;
    public ResultInfo footer;
    public ConnectionStatus meta;
    public Config extra;
    public int level;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, wire type 2 (length-delimited). The instance is created only
                // when absent, so a second occurrence of the field merges into the existing head
                // instead of replacing it.
                case 10:
                    if (this.head == null) {
                        this.head = new Timestamped();
                    }
                    input.readMessage(this.head);
                    break;
                case 18:
                    if (this.body == null) {
                        this.body = new ItemList();
                    }
                    input.readMessage(this.body);
                    break;
                case 26:
                    if (this.footer == null) {
                        this.footer = new ResultInfo();
                    }
                    input.readMessage(this.footer);
                    break;
                case 34:
                    if (this.meta == null) {
                        this.meta = new ConnectionStatus();
                    }
                    input.readMessage(this.meta);
                    break;
                case 42:
                    if (this.extra == null) {
                        this.extra = new Config();
                    }
                    input.readMessage(this.extra);
                    break;
                // Tag 48 is field 6 as a varint. Only 1, 2 and 3 are accepted; a 0 or any other
                // number is read and discarded, leaving level unchanged.
                case 48:
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                            this.level = value;
                            break;
                    }
                    break;
                // Unknown fields are skipped rather than kept. parseUnknownField returns false on
                // an end-group tag, which ends this merge.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoContainer() {
        this.head = null;
        this.body = null;
        this.footer = null;
        this.meta = null;
        this.extra = null;
        // level defaults to 1, not 0, and that default is what writeTo omits. A level of 1 is
        // never serialized, and a fresh reader falls back to it here.
        this.level = 1;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.head != null) {
            output.writeMessage(1, this.head);
        }
        if (this.body != null) {
            output.writeMessage(2, this.body);
        }
        if (this.footer != null) {
            output.writeMessage(3, this.footer);
        }
        if (this.meta != null) {
            output.writeMessage(4, this.meta);
        }
        if (this.extra != null) {
            output.writeMessage(5, this.extra);
        }
        if (this.level != 1) {
            output.writeInt32(6, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size. It then adds each field's tag, length prefix and body
        // under the same null and default checks that writeTo uses.
        int size = super.computeSerializedSize();
        if (this.head != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.head);
        }
        if (this.body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.body);
        }
        if (this.footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.footer);
        }
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.meta);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.extra);
        }
        if (this.level != 1) {
            return size + CodedOutputByteBufferNano.computeInt32Size(6, this.level);
        }
        return size;
    }
}
