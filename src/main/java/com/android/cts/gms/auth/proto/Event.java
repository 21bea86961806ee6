/*
 * Message of three longs, timestamp, duration and count (fields 1, 2 and 4), plus one nested
 * Metric as field 3; Point2 holds it as its event. mergeFrom maps tags 8, 16, 26 and 32 to those
 * fields. writeTo writes each long only when it is non-zero and detail only when it is non-null,
 * and computeSerializedSize adds sizes under those same tests so its total matches what writeTo
 * emits.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Event extends d_2
{
    public long timestamp;
    public long duration;
    public Metric detail;
    public long count;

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
            
            case 8:
                timestamp = nanoInput.j();
                break;
            
            case 16:
                duration = nanoInput.j();
                break;
            
            // Tag 26 is field 3, length-delimited; an existing detail is reused, so a repeated
            // field-3 record lands in the same Metric.
            case 26:
                if (detail == null)
                {
                    detail = new Metric();
                }
                nanoInput.a(detail);
                break;
            
            case 32:
                count = nanoInput.j();
                break;
            }
        }
    }

    public Event()
    {
        timestamp = 0L;
        duration = 0L;
        detail = null;
        count = 0L;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        // Zero longs are left out, so after a round trip a field set to 0 cannot be told apart
        // from one that was never set.
        if (timestamp != 0L)
        {
            nanoOutput.b(1, timestamp);
        }
        if (duration != 0L)
        {
            nanoOutput.b(2, duration);
        }
        if (detail != null)
        {
            nanoOutput.a(3, detail);
        }
        if (count != 0L)
        {
            nanoOutput.b(4, count);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (timestamp != 0L)
        {
            i += b_2.f(1, timestamp);
        }
        if (duration != 0L)
        {
            i += b_2.f(2, duration);
        }
        if (detail != null)
        {
            i += b_2.b(3, detail);
        }
        // The last field returns directly; both branches still include the inherited size taken on
        // the first line.
        if (count != 0L)
        {
            return i + b_2.f(4, count);
        }
        else
        {
            return i;
        }
    }
}
