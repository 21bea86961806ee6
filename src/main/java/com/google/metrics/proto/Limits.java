/*
 * Holds two integers, minValue and maxValue, and moves them to and from the protocol buffer wire
 * format as fields 1 and 2. Zero values are not written, and computeSerializedSize applies the
 * same tests as writeTo. SyncRequest carries one of these as its window field.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Limits extends MessageNano {
    public int minValue;
    public int maxValue;

    public Limits() {
        minValue = 0;
        maxValue = 0;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof Limits)) {
                result = false;
            } else {
                Limits limits = (Limits) obj;
                if (minValue != limits.minValue) {
                    result = false;
                } else if (maxValue != limits.maxValue) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For minValue 1 and maxValue 2 this gives (1 + 527) * 31 + 2 = 16370.
        return ((minValue + 527) * 31) + maxValue;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (minValue != 0) {
            output.a(1, minValue);
        }
        if (maxValue != 0) {
            output.a(2, maxValue);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (minValue != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, minValue);
        }
        // Returns early with the field-2 size added; the plain return below is reached only when
        // maxValue is 0.
        if (maxValue != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, maxValue);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // As parsed here, only a decoded 0 is stored in minValue; a 3, for instance,
                    // falls to default and leaves the field as it was.
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        case 0:
                            this.minValue = i;
                        default:
                            continue;
                    }
                case 16:
                    // maxValue follows the same rule: tag 16 is field 2 as a varint, and only 0 is
                    // stored.
                    i = input.i();
                    switch (i) {
                        case 0:
                            this.maxValue = i;
                        default:
                            continue;
                    }
                default:
                    // When WireFormatNano.a returns false for an unhandled tag the loop breaks and
                    // the message is returned; otherwise parsing goes on.
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
