/*
 * Holds a configuration message of ten optional protobuf fields: ints, longs, booleans and one
 * nested Credentials message at field 7. The parse method a(reader) loops over tags and routes
 * each value through its chained setter, which also raises the matching has-flag. a(writer) and
 * b() then check those flags, so only set fields are encoded or sized, and a() caches the size
 * from b() in memoizedSize.
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;

public final class Config extends com.google.protobuf.a.f_2 {

    private boolean hasMode;
    private boolean hasBegin;
    private boolean hasEnd;
    private boolean hasEnabled;
    private boolean hasVisible;
    private boolean hasHidden;
    private boolean hasExtra;
    private boolean hasDeadline;
    private boolean hasPinned;
    private boolean hasLocked;

    /**
     * These defaults apply only while the has-flag is false. A setter called with the default
     * value still marks the field as present, so setEnabled(false) still writes field 4.
     */
    private int mode = 0;
    private long begin = 0;
    private long end = 0;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean hidden = false;
    private Credentials extra = null;
    private long deadline = 0;
    private boolean pinned = false;
    private boolean locked = false;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            int i = reader.a();
            switch (i)
            {
            // Tags that reader.b accepts just continue the loop, while tag 0 or a tag it rejects
            // ends parsing and returns this message. A known field sent with another wire type
            // also lands here, since for example tag 10 does not match case 8.
            default:
                if (!reader.b(i))
                {
                    return this;
                }
                break;

            case 0: // '\0'
                return this;

            case 8: // '\b'
                setMode(reader.h());
                break;

            case 16: // '\020'
                setBegin(reader.i());
                break;

            case 24: // '\030'
                setEnd(reader.i());
                break;

            case 32: // ' '
                setEnabled(reader.d());
                break;

            case 40: // '('
                setVisible(reader.d());
                break;

            case 48: // '0'
                setHidden(reader.d());
                break;

            // Tag 58 is field 7 with wire type 2. A fresh Credentials is filled by reader.a, so a
            // second field 7 replaces the earlier one rather than merging into it.
            case 58: // ':'
                Credentials credentials = new Credentials();
                reader.a(credentials);
                setExtra(credentials);
                break;

            case 64: // '@'
                setDeadline(reader.i());
                break;

            case 72: // 'H'
                setPinned(reader.d());
                break;

            case 80: // 'P'
                setLocked(reader.d());
                break;
            }
        } while (true);
    }

    public final Config setMode(int i) {
        hasMode = true;
        mode = i;
        return this;
    }

    public final Config setBegin(long l) {
        hasBegin = true;
        begin = l;
        return this;
    }

    public final Config setEnd(long l) {
        hasEnd = true;
        end = l;
        return this;
    }

    public final Config setEnabled(boolean flag) {
        hasEnabled = true;
        enabled = flag;
        return this;
    }

    public final Config setVisible(boolean flag) {
        hasVisible = true;
        visible = flag;
        return this;
    }

    public final Config setHidden(boolean flag) {
        hasHidden = true;
        hidden = flag;
        return this;
    }

    public final Config setExtra(Credentials credentials) {
        hasExtra = true;
        extra = credentials;
        return this;
    }

    public final Config setDeadline(long l) {
        hasDeadline = true;
        deadline = l;
        return this;
    }

    public final Config setPinned(boolean flag) {
        hasPinned = true;
        pinned = flag;
        return this;
    }

    public final Config setLocked(boolean flag) {
        hasLocked = true;
        locked = flag;
        return this;
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
            throws IOException
    {
        // Fields are emitted in ascending field number, the same order b() sums them. Ints and
        // booleans go through writer.a, while longs and the nested message go through writer.b.
        if (hasMode)
        {
            writer.a(1, mode);
        }
        if (hasBegin)
        {
            writer.b(2, begin);
        }
        if (hasEnd)
        {
            writer.b(3, end);
        }
        if (hasEnabled)
        {
            writer.a(4, enabled);
        }
        if (hasVisible)
        {
            writer.a(5, visible);
        }
        if (hasHidden)
        {
            writer.a(6, hidden);
        }
        if (hasExtra)
        {
            writer.b(7, extra);
        }
        if (hasDeadline)
        {
            writer.b(8, deadline);
        }
        if (hasPinned) {
            writer.a(9, pinned);
        }
        if (hasLocked) {
            writer.a(10, locked);
        }
    }

    @Override
    public final int a()
    {
        // memoizedSize starts at -1, so the first call computes it through b(). Later calls return
        // the stored value without looking at the fields, while b() recomputes every time it is
        // called.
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
        if (hasMode)
        {
            i = 0 + com.google.protobuf.a.c_2.d(1, mode);
        }
        if (hasBegin)
        {
            i += com.google.protobuf.a.c_2.e(2, begin);
        }
        if (hasEnd)
        {
            i += com.google.protobuf.a.c_2.e(3, end);
        }
        if (hasEnabled)
        {
            // The 1 is the single byte that a varint boolean occupies, and c_2.b(4) supplies the
            // rest of the cost for field 4. With all five booleans set, this part adds 5 plus five
            // such terms.
            i += 1 + com.google.protobuf.a.c_2.b(4);
        }
        if (hasVisible)
        {
            i += 1 + com.google.protobuf.a.c_2.b(5);
        }
        if (hasHidden)
        {
            i += 1 + com.google.protobuf.a.c_2.b(6);
        }
        if (hasExtra)
        {
            // The nested Credentials is sized through c_2.d, matching the way writer.b(7, extra)
            // encodes it in a(writer).
            i += com.google.protobuf.a.c_2.d(7, extra);
        }
        if (hasDeadline)
        {
            i += com.google.protobuf.a.c_2.e(8, deadline);
        }
        if (hasPinned) {
            i += 1 + com.google.protobuf.a.c_2.b(9);
        }
        if (hasLocked) {
            i += 1 + com.google.protobuf.a.c_2.b(10);
        }
        memoizedSize = i;
        return i;
    }

}
