/*
 * Wraps one double value as field 1 of a protobuf nano message; Metric keeps arrays of it in
 * points. mergeFrom reads it from tag 9, while writeTo and computeSerializedSize include it only
 * when its bits differ from 0.0. emptyArray hands out one shared zero-length array, which Metric
 * uses as the default for points.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class Coordinate extends d_2
{
    private static volatile Coordinate[] emptyCache;
    public double value;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        while (true)
        {
            int i = nanoInput.a();
            switch (i)
            {
            default:
                if (!storeUnknownField(nanoInput, i))
                {
                    return this;
                }
                break;

            case 0:
                return this;
            
            // Tag 9 is field 1 with wire type 1 (64-bit); the raw long bits are turned back into
            // the double.
            case 9:
                value = Double.longBitsToDouble(nanoInput.l());
                break;
            }
        }
    }

    /**
     * The outer check skips the lock once the array exists, the inner check under the lock stops a
     * second thread from storing another array, and volatile makes the stored array visible to
     * other threads.
     */
    public static Coordinate[] emptyArray()
    {
        if (emptyCache == null)
        {
            synchronized (i_2.a)
            {
                if (emptyCache == null)
                {
                    emptyCache = new Coordinate[0];
                }
            }
        }
        return emptyCache;
    }

    public Coordinate()
    {
        value = 0.0D;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        // Bits are compared rather than values, so -0.0 and NaN are written and only positive zero
        // is left out.
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(1, value);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0D))
        {
            // 8 is the byte width of the double payload, added to the b_2.c(1) term for the field.
            return i + (8 + b_2.c(1));
        }
        else
        {
            return i;
        }
    }
}
