/*
 * Two optional ints, left as field 1 and right as field 2, encoded as a protobuf nano message.
 * Presence bits set while parsing decide which of them writeTo emits and computeSerializedSize
 * counts. getEmptyArray lazily builds one shared zero-length array for callers that need an empty
 * one.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntPairMessage extends MessageNano {
    private static volatile IntPairMessage[] _emptyArray;
    public int left = 0;
    /**
     * Bit 1 tracks left and bit 2 tracks right. Because it is private and set only in mergeFrom,
     * values assigned directly stay unwritten unless that field also came from input.
     */
    private int presenceBits_ = 0;
    public int right = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.left = input.i();
                    this.presenceBits_ |= 1;
                    break;
                case 16:
                    this.right = input.i();
                    this.presenceBits_ |= 2;
                    break;
                default:
                    // Unrecognised tags go to WireFormatNano.a; when it returns false, the partly
                    // filled message is returned.
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static IntPairMessage[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new IntPairMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public IntPairMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.presenceBits_ & 1) != 0) {
            output.a(1, this.left);
        }
        if ((this.presenceBits_ & 2) != 0) {
            output.a(2, this.right);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.left);
        }
        if ((this.presenceBits_ & 2) != 0) {
            // Returning here is the same as adding and falling through, since right is the last
            // field.
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.right);
        }
        return computeSerializedSize;
    }
}
