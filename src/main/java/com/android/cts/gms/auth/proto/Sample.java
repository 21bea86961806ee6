/*
 * Wraps a single double value as field 1 and is the element type of Stats.samples; its code
 * matches Coordinate field for field. mergeFrom reads the value from tag 9, writeTo and
 * computeSerializedSize include it only when its bits differ from 0.0, and emptyArray lazily
 * creates one shared zero-length array.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class Sample extends d_2
{
    private static volatile Sample[] emptyCache;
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
            
            // Tag 9 is field 1 as a 64-bit value, whose raw bits are turned back into a double.
            case 9:
                value = Double.longBitsToDouble(nanoInput.l());
                break;
            }
        }
    }

    /**
     * The outer check skips locking once the array is set; the inner check under the lock means
     * only the first thread to get there stores it.
     */
    public static Sample[] emptyArray()
    {
        if (emptyCache == null)
        {
            synchronized (i_2.a)
            {
                if (emptyCache == null)
                {
                    emptyCache = new Sample[0];
                }
            }
        }
        return emptyCache;
    }

    public Sample()
    {
        value = 0.0D;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        // Comparing bits keeps -0.0 and NaN on the wire and drops only positive zero.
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
            // 8 is the fixed width of the double payload, added to the tag term from b_2.c(1).
            return i + (8 + b_2.c(1));
        }
        else
        {
            return i;
        }
    }

}
