/*
 * Holds a protobuf-nano message of four optional strings: name, value, type and description, as
 * fields 1 to 4. It converts the message to and from the wire format. Each string is written and
 * sized only when it is non-null, in field-number order, followed by the superclass's unknown
 * data. mergeFrom overwrites a string each time its tag appears. emptyArray gives container
 * messages one shared zero-length array to use as a default.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class KeyValue extends ExtendableMessageNano {
    /**
     * Volatile so that a thread reading outside the lock sees the array only after it has been
     * fully published.
     */
    private static volatile KeyValue[] emptyArrayCache;
    public String name = null;
    public String value = null;
    public String type = null;
    public String description = null;

    public KeyValue() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked lazy initialisation: the second null check inside the library-wide lock stops
     * two threads from creating separate arrays. The shared array has length zero, so sharing it
     * exposes nothing that can be changed.
     */
    public static KeyValue[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new KeyValue[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.value != null) {
            output.writeString(2, this.value);
        }
        if (this.type != null) {
            output.writeString(3, this.type);
        }
        if (this.description != null) {
            output.writeString(4, this.description);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.type);
        }
        if (this.description != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4, each with the length-delimited wire
                // type; a later entry for the same field replaces the earlier string.
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                case 26:
                    this.type = input.readString();
                    break;
                case 34:
                    this.description = input.readString();
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
