/*
 * Protobuf nano message with a name, a value and an optional byte array, data. name and value are
 * always written, while data is written only after mergeFrom or setData has set its presence bit.
 * emptyArray hands out one shared zero-length array, created lazily under the library's lock.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NamedBlob extends MessageNano {

    /**
     * volatile makes the array created under the lock visible to threads that read it without
     * taking the lock.
     */
    private static volatile NamedBlob[] emptyCache;

    private byte[] data;

    /**
     * Bit 0x1 marks data as present.
     */
    private int hasBits;

    public String name;

    public String value;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                case 26:
                    // Tag 26 is field 3, length-delimited; a later occurrence replaces earlier
                    // data.
                    this.data = input.readBytes();
                    this.hasBits |= 0x1;
            }
        }
    }

    // shared empty array, created once under the library's init lock
    public static NamedBlob[] emptyArray() {
        // The field is tested again inside the lock so that two threads racing past the first
        // check still create only one array.
        if (emptyCache == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null)
                    emptyCache = new NamedBlob[0];
            }
        return emptyCache;
    }

    /**
     * Rejects null with NullPointerException before anything is stored, so data is never null.
     */
    public final NamedBlob setData(byte[] data) {
        if (data == null)
            throw new NullPointerException();
        this.data = data;
        this.hasBits |= 0x1;
        return this;
    }

    public NamedBlob() {
        this.name = "";
        this.value = "";
        this.data = WireFormatNano.EMPTY_BYTES;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both strings are written even when empty, 2 bytes each.
        output.writeString(1, this.name);
        output.writeString(2, this.value);
        if ((this.hasBits & 0x1) != 0) {
            output.writeBytes(3, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For example, name "ab" and an empty value give (1 + 1 + 2) + (1 + 1) = 6 bytes before
        // data.
        size = size + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        if ((this.hasBits & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.data);
        }
        return size;
    }
}
