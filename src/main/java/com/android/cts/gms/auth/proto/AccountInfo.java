/*
 * Holds an account record of one string and two ints as protobuf fields 1 to 3, each paired with a
 * has-flag that decides whether the field is written and counted in the size. a(reader) fills the
 * fields from input, a(writer) emits the flagged fields in field order, and b() computes the
 * encoded size, which a() caches in memoizedSize.
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;

public final class AccountInfo extends com.google.protobuf.a.f_2 {

    private boolean hasName;
    private boolean hasId;
    private boolean hasRank;

    private String name = "";
    private int id = 0;
    private int rank = 0;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            // Each tag is the field number times eight plus the wire type. So 10 is field 1,
            // length-delimited, and 16 and 24 are fields 2 and 3 as varints. A later repeat of a
            // field overwrites the earlier value.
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

            case 10: // '\n'
                String s = reader.e();
                hasName = true;
                name = s;
                break;

            case 16: // '\020'
                int j = reader.h();
                hasId = true;
                id = j;
                break;

            case 24: // '\030'
                int k = reader.h();
                hasRank = true;
                rank = k;
                break;
            }
        } while (true);
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
            throws IOException
    {
        if (hasName)
        {
            writer.a(1, name);
        }
        if (hasId)
        {
            writer.a(2, id);
        }
        if (hasRank)
        {
            writer.a(3, rank);
        }
    }

    @Override
    public final int a()
    {
        if (memoizedSize < 0)
        {
            b();
        }
        return memoizedSize;
    }

    @Override
    public final int b()
    {
        int i = 0;
        if (hasName)
        {
            i = 0 + com.google.protobuf.a.c_2.b(1, name);
        }
        if (hasId)
        {
            i += com.google.protobuf.a.c_2.d(2, id);
        }
        if (hasRank)
        {
            i += com.google.protobuf.a.c_2.d(3, rank);
        }
        memoizedSize = i;
        return i;
    }

}
