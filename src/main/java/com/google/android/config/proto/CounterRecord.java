/*
 * Carries three optional ints as a protobuf nano message, fields 1 to 3, all of varint wire type.
 * Parsing sets one presence bit per field read, and writeTo and computeSerializedSize both check
 * the same bits, so the size count matches what is written. getEmptyArray hands out one shared
 * zero-length array.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CounterRecord extends MessageNano {
    private static volatile CounterRecord[] _emptyArray;
    public int first = 0;
    /**
     * Public, so callers can set bits 1, 2 and 4 themselves to have first, second or third
     * written.
     */
    public int presenceBits_ = 0;
    public int second = 0;
    public int third = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, since a tag is the
                // field number times 8 plus the wire type.
                case 8:
                    this.first = input.i();
                    this.presenceBits_ |= 1;
                    break;
                case 16:
                    this.second = input.i();
                    this.presenceBits_ |= 2;
                    break;
                case 24:
                    this.third = input.i();
                    this.presenceBits_ |= 4;
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Double-checked locking: the volatile field makes the array built inside the synchronized
     * block visible to threads that skip the lock, and the second null check stops two threads
     * from each creating one.
     */
    public static CounterRecord[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new CounterRecord[0];
                }
            }
        }
        return _emptyArray;
    }

    public CounterRecord() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.presenceBits_ & 1) != 0) {
            output.a(1, this.first);
        }
        if ((this.presenceBits_ & 2) != 0) {
            output.a(2, this.second);
        }
        if ((this.presenceBits_ & 4) != 0) {
            output.a(3, this.third);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.first);
        }
        if ((this.presenceBits_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.second);
        }
        if ((this.presenceBits_ & 4) != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(3, this.third);
        }
        return computeSerializedSize;
    }
}
