/*
 * Holds two floats and a boolean as protobuf fields 1 to 3, with the floats carried as fixed
 * 32-bit values. Parsing turns the raw bits back into floats with Float.intBitsToFloat, and the
 * writer emits the flagged fields in order. b() sizes them, and a() caches that result.
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;

public final class Measurement extends com.google.protobuf.a.f_2 {

    private boolean hasWeight;
    private boolean hasRatio;
    private boolean hasEnabled;

    private float weight = 0.0F;
    public float ratio = 0.0F;
    private boolean enabled = false;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            int i = reader.a();
            switch (i)
            {
            default:
                if (!reader.b(i))
                {
                    return this;
                }
                break;

            case 0: // '\0'
                return this;

            // Tag 13 is field 1 and tag 21 is field 2, both with wire type 5, the fixed 32-bit
            // form. reader.j() supplies the int whose bits become the float.
            case 13: // '\r'
                setWeight(Float.intBitsToFloat(reader.j()));
                break;

            case 21: // '\025'
                setRatio(Float.intBitsToFloat(reader.j()));
                break;

            case 24: // '\030'
                setEnabled(reader.d());
                break;
            }
        } while (true);
    }

    public final Measurement setWeight(float f)
    {
        hasWeight = true;
        weight = f;
        return this;
    }

    public final Measurement setRatio(float f)
    {
        hasRatio = true;
        ratio = f;
        return this;
    }

    public final Measurement setEnabled(boolean flag)
    {
        hasEnabled = true;
        enabled = flag;
        return this;
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
        throws IOException
    {
        if(hasWeight)
        {
            writer.a(1, weight);
        }
        if(hasRatio)
        {
            writer.a(2, ratio);
        }
        if(hasEnabled)
        {
            writer.a(3, enabled);
        }
    }

    @Override
    public final int a()
    {
        if(memoizedSize < 0)
        {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b()
    {
        int i = 0;
        if(hasWeight)
        {
            // Each float costs exactly 4 value bytes whatever its value. So the size adds 4 plus
            // c_2.b(field) rather than measuring the value, and the boolean likewise adds 1.
            i = 0 + (4 + com.google.protobuf.a.c_2.b(1));
        }
        if(hasRatio)
        {
            i += 4 + com.google.protobuf.a.c_2.b(2);
        }
        if(hasEnabled)
        {
            i += 1 + com.google.protobuf.a.c_2.b(3);
        }
        memoizedSize = i;
        return i;
    }

}
