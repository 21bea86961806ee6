/*
 * Carries three optional strings as protobuf fields 1, 2 and 3, each length-delimited. Parsing
 * sets them through chained setters that raise has-flags, and writing and size counting include
 * only the flagged fields. a() caches the total from b() in memoizedSize. Config and Session2
 * embed it as a nested message.
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;

public final class Credentials extends com.google.protobuf.a.f_2 {

    private boolean hasUser;
    private boolean hasKey;
    private boolean hasToken;

    private String user = "";
    private String key = "";
    private String token = "";
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2. A string field sent with any
            // other wire type falls to the default branch instead.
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
                setUser(reader.e());
                break;

            case 18: // '\022'
                setKey(reader.e());
                break;

            case 26: // '\032'
                setToken(reader.e());
                break;
            }
        } while (true);
    }

    public final Credentials setUser(String s)
    {
        // The has-flag is raised even for an empty string, so setUser("") still writes field 1.
        hasUser = true;
        user = s;
        return this;
    }

    public final Credentials setKey(String s)
    {
        hasKey = true;
        key = s;
        return this;
    }

    public final Credentials setToken(String s)
    {
        hasToken = true;
        token = s;
        return this;
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
            throws IOException
    {
        if (hasUser)
        {
            writer.a(1, user);
        }
        if (hasKey)
        {
            writer.a(2, key);
        }
        if (hasToken)
        {
            writer.a(3, token);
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
        // Starting from 0 means an instance on which no setter ran sizes to 0 and writes nothing.
        int i = 0;
        if (hasUser)
        {
            i = 0 + com.google.protobuf.a.c_2.b(1, user);
        }
        if (hasKey)
        {
            i += com.google.protobuf.a.c_2.b(2, key);
        }
        if (hasToken)
        {
            i += com.google.protobuf.a.c_2.b(3, token);
        }
        memoizedSize = i;
        return i;
    }
}
