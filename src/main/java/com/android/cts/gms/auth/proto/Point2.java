/*
 * Pairs an optional nested Event (field 1) with a double ratio (field 2) and is the element type
 * of Envelope.points. mergeFrom fills the fields from tags 10 and 17 until it meets tag 0 or
 * storeUnknownField returns false. writeTo writes event when it is non-null and ratio when its
 * bits differ from 0.0, then runs the inherited writeTo, and computeSerializedSize counts the same
 * cases. emptyArray gives the shared zero-length array that Envelope starts with.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class Point2 extends d_2
{
    private static volatile Point2[] emptyCache;
    public Event event;
    public double ratio;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        do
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
            
            case 10:
                // Tag 10 is field 1, length-delimited; an existing event is reused, so a repeated
                // field-1 record goes into the same Event.
                if (event == null)
                {
                    event = new Event();
                }
                nanoInput.a(event);
                break;
            
            case 17:
                ratio = Double.longBitsToDouble(nanoInput.l());
                break;
            }
        } while (true);
    }

    /**
     * Double-checked creation under the shared lock object; volatile makes the stored array
     * visible to other threads, and the second check keeps a racing thread from replacing it.
     */
    public static Point2[] emptyArray()
    {
        if (emptyCache == null)
        {
            synchronized (i_2.a)
            {
                if (emptyCache == null)
                {
                    emptyCache = new Point2[0];
                }
            }
        }
        return emptyCache;
    }

    public Point2()
    {
        event = null;
        ratio = 0.0D;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        if (event != null)
        {
            nanoOutput.a(1, event);
        }
        // Bit comparison writes -0.0 and NaN and drops only positive zero.
        if (Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(2, ratio);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (event != null)
        {
            i += b_2.b(1, event);
        }
        if (Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
        {
            // 8 counts the double's payload bytes on top of the b_2.c(2) term.
            return i + (8 + b_2.c(2));
        }
        else
        {
            return i;
        }
    }
}
