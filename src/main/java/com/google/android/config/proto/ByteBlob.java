/*
 * Holds one optional bytes field, field 1 (tag 10 = 1<<3 | 2), and records whether it was read.
 * mergeFrom fills data and sets bit 1 of hasBits; writeTo and computeSerializedSize both test that
 * same bit, so the three must change together.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ByteBlob extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so the double-checked lock
     * there publishes it to other threads.
     */
    private static volatile ByteBlob[] _emptyArray;
    private byte[] data = WireFormatNano.h;
    /**
     * Bit 1 records that field 1 was parsed; data and hasBits are private and assigned only in
     * mergeFrom, so parsing is the sole way data gets written out.
     */
    private int hasBits = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // A break leaves the switch and reaches return this, ending the parse at tag 0 or when
        // WireFormatNano.a returns false; continue goes on to the next tag.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A later tag 10 replaces data, so the last occurrence wins.
                    this.data = input.f();
                    this.hasBits |= 1;
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static ByteBlob[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // The second null check inside the lock stops two racing callers from each
                // creating an array.
                if (_emptyArray == null) {
                    _emptyArray = new ByteBlob[0];
                }
            }
        }
        return _emptyArray;
    }

    public ByteBlob() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.hasBits & 1) != 0) {
            output.a(1, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            return size + CodedOutputByteBufferNano.b(1, this.data);
        }
        return size;
    }
}
