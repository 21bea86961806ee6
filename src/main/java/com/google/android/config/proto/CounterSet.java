/*
 * Carries three int fields: kind (field 1, tag 8) always serialized, and size (field 2, tag 16)
 * and total (field 3, tag 24) serialized only when their hasBits bit is set. mergeFrom sets bits 1
 * and 2 as it reads size and total; writeTo and computeSerializedSize test the same bits in the
 * same order. A caller assigning size or total directly must also set the matching bit, or the
 * value is not written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CounterSet extends MessageNano {
    private static volatile CounterSet[] _emptyArray;
    // Bit 1: size is set, bit 2: total is set
    public int hasBits = 0;
    public int kind = 0;
    public int size = 0;
    public int total = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // kind sets no bit, so a parsed value or the default 0 is written either way.
                    this.kind = input.i();
                    continue;
                case 16:
                    this.size = input.i();
                    this.hasBits |= 1;
                    continue;
                case 24:
                    this.total = input.i();
                    this.hasBits |= 2;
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

    public static CounterSet[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // Rechecked under the lock so only one shared array is ever stored.
                if (_emptyArray == null) {
                    _emptyArray = new CounterSet[0];
                }
            }
        }
        return _emptyArray;
    }

    public CounterSet() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Emitted unconditionally, even when 0.
        output.a(1, this.kind);
        if ((this.hasBits & 1) != 0) {
            output.a(2, this.size);
        }
        if ((this.hasBits & 2) != 0) {
            output.a(3, this.total);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The local size shadows the field; the field is reached only as this.size below.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.kind);
        if ((this.hasBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(2, this.size);
        }
        // Example: hasBits = 2 adds the kind term and the total term but skips the size term,
        // matching what writeTo emits.
        if ((this.hasBits & 2) != 0) {
            return size + CodedOutputByteBufferNano.f(3, this.total);
        }
        return size;
    }
}
