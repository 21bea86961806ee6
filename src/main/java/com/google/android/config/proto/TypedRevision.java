/*
 * Protobuf nano message with an integer type, always written, and a private revision, written only
 * after mergeFrom has set its presence bit. type takes any int, with no accepted-value filter.
 * emptyArray hands out one shared zero-length array, created lazily under the library's lock.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TypedRevision extends MessageNano {

    /**
     * volatile makes the array published under the lock visible to threads that read it without
     * locking.
     */
    private static volatile TypedRevision[] emptyCache;

    /**
     * Bit 0x1 marks revision as present; type has no bit.
     */
    private int hasBits;

    private int revision;

    public int type;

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
                case 8:
                    // Any int is stored; a repeated tag overwrites the earlier type.
                    this.type = input.readInt32();
                    break;
                case 16:
                    // The bit is set even when the value read is 0, so an explicit zero revision
                    // is written back.
                    this.revision = input.readInt32();
                    this.hasBits |= 0x1;
            }
        }
    }

    // shared empty array, created once under the library's init lock
    public static TypedRevision[] emptyArray() {
        if (emptyCache == null)
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second null check inside the lock keeps racing callers from creating two
                // arrays.
                if (emptyCache == null)
                    emptyCache = new TypedRevision[0];
            }
        return emptyCache;
    }

    public TypedRevision() {
        this.type = 0;
        this.revision = 0;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // type goes out unconditionally, 2 bytes at its default of 0.
        output.writeInt32(1, this.type);
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(2, this.revision);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For example, type 1 and revision 300 give 2 + 3 = 5 bytes, since 300 needs a two-byte
        // varint.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.revision);
        return size;
    }
}
