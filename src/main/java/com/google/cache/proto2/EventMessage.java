/*
 * Serializes and parses a message with an enum-like kind, a long timestamp and two nested messages
 * on the nano runtime. writeTo emits fields 1 to 4 in order, and computeSerializedSize mirrors it
 * so both totals agree. mergeFrom keeps kind only when it lies in 0 through 24, and it merges
 * repeated occurrences of a nested field into the same child object instead of replacing it.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EventMessage extends ExtendableMessageNano {
    /**
     * Field 1; mergeFrom ignores values outside 0 through 24, leaving the previous kind in place.
     */
    public Integer kind;
    /**
     * Field 4, read and written as a long; not range-checked.
     */
    public Long timestamp;
    /**
     * Field 2, a nested ModeFlags message; null means absent.
     */
    public ModeFlags payload;
    /**
     * Field 3, a nested LongPairContainer message; null means absent.
     */
    public LongPairContainer details;

    public EventMessage() {
        this.kind = null;
        this.timestamp = null;
        this.payload = null;
        this.details = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != null) {
            output.a(1, this.kind.intValue());
        }
        if (this.payload != null) {
            output.a(2, this.payload);
        }
        if (this.details != null) {
            output.a(3, this.details);
        }
        if (this.timestamp != null) {
            output.b(4, this.timestamp.longValue());
        }
        // Unknown fields and extensions follow the four known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.f(1, this.kind.intValue());
        }
        if (this.payload != null) {
            // Nested messages are sized through the runtime helper for field 2, which must agree
            // with the writer used in writeTo.
            size += CodedOutputByteBufferNano.b(2, this.payload);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(3, this.details);
        }
        if (this.timestamp != null) {
            return size + CodedOutputByteBufferNano.f(4, this.timestamp.longValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0 stops parsing and returns this message.
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                            this.kind = value;
                            break;
                    }
                    break;
                case 18:
                    // The child is created only on first sight; a second field-2 occurrence merges
                    // into the same ModeFlags object.
                    if (this.payload == null) {
                        this.payload = new ModeFlags();
                    }
                    input.readMessage(this.payload);
                    break;
                case 26:
                    // Same create-once, merge-after rule for details under field 3.
                    if (this.details == null) {
                        this.details = new LongPairContainer();
                    }
                    input.readMessage(this.details);
                    break;
                case 32:
                    // Tag 32 is field 4 varint; the last occurrence wins.
                    this.timestamp = input.j();
                    break;
                default:
                    // A false result from storeUnknownField ends parsing early.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
