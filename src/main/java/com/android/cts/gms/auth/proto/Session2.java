/*
 * Holds a session message with a long timestamp, four booleans and a nested Credentials at field
 * 6. Parsing sets each field through a chained setter that raises its has-flag. a(writer) then
 * emits only the flagged fields in field order, b() adds up their encoded sizes, and a() returns
 * that size from memoizedSize, computing it once on first use.
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;

public final class Session2 extends com.google.protobuf.a.f_2 {

    private boolean hasTimestamp;
    private boolean hasActive;
    private boolean hasPaused;
    private boolean hasLocked;
    private boolean hasVisible;
    private boolean hasToken;

    private long timestamp = 0;
    private boolean active = false;
    private boolean paused = false;
    private boolean locked = false;
    private boolean visible = false;
    private Credentials token = null;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            // Tag 8 is field 1, read as a varint long through reader.i(). Tags 16 to 40 are the
            // boolean fields 2 to 5, each read by reader.d().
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

            case 8: // '\b'
                setTimestamp(reader.i());
                break;

            case 16: // '\020'
                setActive(reader.d());
                break;

            case 24: // '\030'
                setPaused(reader.d());
                break;

            case 32: // ' '
                setLocked(reader.d());
                break;

            case 40: // '('
                setVisible(reader.d());
                break;

            // Tag 50 is field 6 with wire type 2. A new Credentials is filled in place by reader.a
            // and then stored, replacing any earlier token.
            case 50: // '2'
                Credentials credentials = new Credentials();
                reader.a(credentials);
                setToken(credentials);
                break;
            }
        } while (true);
    }

    public final Session2 setTimestamp(long l) {
        hasTimestamp = true;
        timestamp = l;
        return this;
    }

    public final Session2 setActive(boolean flag) {
        hasActive = true;
        active = flag;
        return this;
    }

    public final Session2 setPaused(boolean flag) {
        hasPaused = true;
        paused = flag;
        return this;
    }

    public final Session2 setLocked(boolean flag) {
        hasLocked = true;
        locked = flag;
        return this;
    }

    public final Session2 setVisible(boolean flag) {
        hasVisible = true;
        visible = flag;
        return this;
    }

    public final Session2 setToken(Credentials credentials) {
        hasToken = true;
        token = credentials;
        return this;
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
            throws IOException
    {
        // A boolean set to false is still written here, since only the has-flag decides. A fresh
        // Session2 writes no bytes at all.
        if (hasTimestamp)
        {
            writer.b(1, timestamp);
        }
        if (hasActive)
        {
            writer.a(2, active);
        }
        if (hasPaused)
        {
            writer.a(3, paused);
        }
        if (hasLocked)
        {
            writer.a(4, locked);
        }
        if (hasVisible)
        {
            writer.a(5, visible);
        }
        if (hasToken)
        {
            writer.b(6, token);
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
        if (hasTimestamp)
        {
            i = 0 + com.google.protobuf.a.c_2.e(1, timestamp);
        }
        // Each boolean costs its one value byte plus what c_2.b returns for its field number. With
        // all four set, the booleans contribute 4 plus four such terms.
        if (hasActive)
        {
            i += 1 + com.google.protobuf.a.c_2.b(2);
        }
        if (hasPaused)
        {
            i += 1 + com.google.protobuf.a.c_2.b(3);
        }
        if (hasLocked)
        {
            i += 1 + com.google.protobuf.a.c_2.b(4);
        }
        if (hasVisible)
        {
            i += 1 + com.google.protobuf.a.c_2.b(5);
        }
        if (hasToken)
        {
            // The token is sized through c_2.d, the same routine used for the nested messages in
            // Config and Report.
            i += com.google.protobuf.a.c_2.d(6, token);
        }
        memoizedSize = i;
        return i;
    }

}
