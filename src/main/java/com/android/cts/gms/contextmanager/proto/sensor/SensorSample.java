/*
 * Represents a protobuf message with two 64-bit values and one float, plus the lazily created
 * shared empty array that SensorGroup uses as its default samples list. writeTo and
 * computeSerializedSize skip default-valued fields under identical tests, and mergeFrom overwrites
 * a field each time its tag appears.
 */
package com.android.cts.gms.contextmanager.proto.sensor;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class SensorSample extends ExtendableMessageNano
{

    /**
     * Assigned once by getCache under the lock and returned to every caller; it is volatile so the
     * published array is seen fully built.
     */
    private static volatile SensorSample[] cache;

    public long sampleTime;
    public long duration;
    public float value;

    public SensorSample()
    {
        sampleTime = 0L;
        duration = 0L;
        value = 0.0F;
        unknownFieldData = null;
        cachedSize = -1;
    }

    // Lazily created shared empty array.
    public static SensorSample [] getCache() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new SensorSample[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean flag = false;
        if (o == this)
        {
            flag = true;
        } else if (o instanceof SensorSample)
        {
            SensorSample other = (SensorSample)o;
            // The float is compared by bit pattern, so NaN equals an identical NaN, while 0.0F and
            // -0.0F are unequal.
            if (sampleTime == other.sampleTime
                    && duration == other.duration
                    && Float.floatToIntBits(value) == Float.floatToIntBits(other.value))
                flag = unknownFieldDataEquals(other);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return (31 * (31 * ((int)(sampleTime ^ sampleTime >>> 32) + 527) + (int)(duration ^ duration >>> 32)) + Float.floatToIntBits(value)) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (sampleTime != 0L)
            output.b(1, sampleTime);
        if (duration != 0L)
            output.b(2, duration);
        // Because the test compares bits, -0.0F counts as non-default and is written, while +0.0F
        // is skipped.
        if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0F))
            output.writeFloat(3, value);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (sampleTime != 0L)
            i += CodedOutputByteBufferNano.f(1, sampleTime);
        if (duration != 0L)
            i += CodedOutputByteBufferNano.f(2, duration);
        // The four added bytes cover the float's fixed32 body, under the same bit test that
        // writeTo uses.
        if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0F))
            i += CodedOutputByteBufferNano.c(3) + 4;
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
           {
               int tag = input.a();
               switch (tag)
               {
                   case 0: // '\0'
                       return this;

                   // Tags 8 and 16 are fields 1 and 2 with the varint wire type.
                   case 8: // '\b'
                   sampleTime = input.j();
                   continue;

                   case 16: // '\020'
                   duration = input.j();
                   continue;

                   // Tag 29 is field 3 with the fixed32 wire type; the 32 bits returned by
                   // input.k() are turned into the float with Float.intBitsToFloat.
                   case 29: // '\035'
                   value = Float.intBitsToFloat(input.k());
                   continue;

                   default:
                       // When storeUnknownField returns false, parsing ends and this sample is
                       // returned as merged so far.
                       if (!storeUnknownField(input, tag))
                           return this;
                       continue;
               }
           }
    }
}
