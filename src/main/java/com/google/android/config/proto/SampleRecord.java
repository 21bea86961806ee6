/*
 * Holds one sample of five fields as a protobuf nano message. startValue, endValue and flagged
 * (fields 1 to 3) have no presence bits and are always written. accuracy and altitude (fields 4
 * and 5) are written only when their bit has been set, either by parsing or by a caller through
 * the public presenceBits_. computeSerializedSize follows the same rules as writeTo, so the two
 * stay equal.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SampleRecord extends MessageNano {
    private static volatile SampleRecord[] _emptyArray;
    public int accuracy = 0;
    public int altitude = 0;
    public int endValue = 0;
    public boolean flagged = false;
    /**
     * Bit 1 is accuracy and bit 2 is altitude. Since the field is public, callers that fill
     * accuracy or altitude by hand must set the matching bit for it to be written.
     */
    public int presenceBits_ = 0;
    public int startValue = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 to 40 step by 8: they are fields 1 to 5, all wire type 0 (varint),
                // including the boolean at tag 24.
                case 8:
                    this.startValue = input.i();
                    break;
                case 16:
                    this.endValue = input.i();
                    break;
                case 24:
                    this.flagged = input.d();
                    break;
                case 32:
                    this.accuracy = input.i();
                    this.presenceBits_ |= 1;
                    break;
                case 40:
                    this.altitude = input.i();
                    this.presenceBits_ |= 2;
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

    public static SampleRecord[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new SampleRecord[0];
                }
            }
        }
        return _emptyArray;
    }

    public SampleRecord() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.startValue);
        output.a(2, this.endValue);
        output.a(3, this.flagged);
        if ((this.presenceBits_ & 1) != 0) {
            output.a(4, this.accuracy);
        }
        if ((this.presenceBits_ & 2) != 0) {
            output.a(5, this.altitude);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The fixed part counts the three always-written fields; the + 1 is the one varint byte
        // that a boolean value needs.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.startValue) + CodedOutputByteBufferNano.f(2, this.endValue) + CodedOutputByteBufferNano.c(3) + 1;
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.accuracy);
        }
        if ((this.presenceBits_ & 2) != 0) {
            // The same as adding and falling through, since altitude is the last field.
            return computeSerializedSize + CodedOutputByteBufferNano.f(5, this.altitude);
        }
        return computeSerializedSize;
    }
}
