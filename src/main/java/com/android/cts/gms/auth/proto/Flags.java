/*
 * Two-boolean message built on a different protobuf base class than the other classes, tracking
 * presence with hasFirst and hasSecond instead of comparing against a default. Both parsing
 * through a(b_2) and the setters mark a field present. The writer a(c_2) emits only present
 * fields, and b() sizes the same fields and stores the total in cachedSize for a() to return.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Flags extends f_2
{
    /**
     * Presence flags are set only by setFirst and setSecond, so an explicit false is still written
     * while an untouched field is not.
     */
    private boolean hasFirst;
    private boolean hasSecond;
    private boolean first = false;
    private boolean second = false;
    /**
     * -1 marks the size as not yet computed, and a() calls b() while it is negative.
     */
    private int cachedSize = -1;

    @Override
    public final f_2 a(b_2 protoReader)
    {
        while (true)
        {
            int i = protoReader.a();
            switch (i)
            {
            default:
                if (!protoReader.b(i))
                {
                    return this;
                }
                break;

            case 0:
                return this;
            
            case 8:
                // Tag 8 is field 1 as a varint; going through the setter also sets hasFirst.
                setFirst(protoReader.d());
                break;
            
            case 16:
                setSecond(protoReader.d());
                break;
            }
        }
    }

    public final Flags setFirst(boolean flag)
    {
        hasFirst = true;
        first = flag;
        return this;
    }

    public final Flags setSecond(boolean flag)
    {
        hasSecond = true;
        second = flag;
        return this;
    }

    @Override
    public final void a(c_2 protoWriter)
        throws IOException
    {
        if (hasFirst)
        {
            protoWriter.a(1, first);
        }
        if (hasSecond)
        {
            protoWriter.a(2, second);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a()
    {
        if (cachedSize < 0)
        {
            b();
        }
        return cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b()
    {
        int i = 0;
        if (hasFirst)
        {
            // Each present bool costs its tag term plus 1, the single byte a bool takes as a
            // varint; with both set, the size is c_2.b(1) + 1 + c_2.b(2) + 1.
            i = 0 + c_2.b(1) + 1;
        }
        if (hasSecond)
        {
            i += c_2.b(2) + 1;
        }
        cachedSize = i;
        return i;
    }
}
