/*
 * Holds a latitude and longitude pair of doubles at fields 1 and 2, each stored as eight
 * little-endian bytes. Both are always written, so the known fields always take eighteen bytes.
 * equals and hashCode work on the raw bit patterns of the doubles. A shared zero-length array is
 * available through emptyArray.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PointMessage extends MessageNano {
    /**
     * volatile so the array built under the lock in emptyArray is seen by other threads.
     */
    private static volatile PointMessage[] _emptyArray = null;
    public double latitude = 0.0d;
    public double longitude = 0.0d;

    /**
     * The second null check inside the lock stops two racing threads from each building an array,
     * and all later callers share one instance.
     */
    public static PointMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PointMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public PointMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with wire type 1 (fixed 64-bit) and tag 17 is field 2 with the
                // same type. readRawLittleEndian64 yields the IEEE bit pattern, and
                // longBitsToDouble turns it back into the value.
                case 9:
                    this.latitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
                case 17:
                    this.longitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof PointMessage)) {
            return false;
        }
        PointMessage rhs = (PointMessage) object;
        // Bit comparison treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(rhs.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(rhs.longitude)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For (0.0, 0.0) both bit patterns are 0, so i = 527 and the result is 527 * 31 = 16337.
        long temp = Double.doubleToLongBits(this.latitude);
        int i = ((int) (temp ^ (temp >>> 32))) + 527;
        temp = Double.doubleToLongBits(this.longitude);
        return (i * 31) + ((int) (temp ^ (temp >>> 32)));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both coordinates are written even when 0.0, so a freshly built point still encodes its
        // position.
        output.writeDouble(1, this.latitude);
        output.writeDouble(2, this.longitude);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each field costs one tag byte plus eight data bytes, so the total is 9 + 9 = 18 whatever
        // the values.
        return (super.computeSerializedSize() + (CodedOutputByteBufferNano.computeTagSize(1) + 8))
                + (CodedOutputByteBufferNano.computeTagSize(2) + 8);
    }
}
