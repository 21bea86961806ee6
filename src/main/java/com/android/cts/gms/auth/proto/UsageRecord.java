/*
 * Holds a usage record of thirteen protobuf fields: a nested AccountInfo at field 1, then longs,
 * ints and booleans, and a repeated int list at field 11. Parsing fills most scalars through
 * chained setters that raise has-flags, stores identity, code and level directly with their flags,
 * and appends each field 11 value to entries. a(writer) and b() cover the fields in ascending
 * order, writing or sizing only the flagged scalars and every list value. a() caches the size from
 * b().
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class UsageRecord extends com.google.protobuf.a.f_2 {

    private boolean hasIdentity;
    private boolean hasStart;
    private boolean hasEnd;
    private boolean hasDuration;
    private boolean hasActive;
    private boolean hasCount;
    private boolean hasRetries;
    private boolean hasCode;
    private boolean hasSize;
    private boolean hasLimit;
    private boolean hasFlag;
    private boolean hasLevel;

    private AccountInfo identity = null;
    private long start = 0;
    private long end = 0;
    private long duration = 0;
    private boolean active = false;
    private int count = 0;
    private int retries = 0;
    private int code = 0;
    private int size = 0;
    private int limit = 0;
    /**
     * Begins as the immutable empty list. addEntry swaps in an ArrayList before the first add,
     * since adding to Collections.emptyList() would throw.
     */
    private List entries = Collections.emptyList();
    private boolean flag = false;
    private int level = 0;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader) {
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

            // Field 1 (tag 10) is parsed into a new AccountInfo and assigned directly. So a
            // repeated field 1 replaces the earlier identity instead of merging into it.
            case 10: // '\n'
                AccountInfo accountinfo = new AccountInfo();
                reader.a(accountinfo);
                hasIdentity = true;
                identity = accountinfo;
                break;

            case 16: // '\020'
                setStart(reader.i());
                break;

            case 24: // '\030'
                setEnd(reader.i());
                break;

            case 32: // ' '
                setDuration(reader.i());
                break;

            case 40: // '('
                setActive(reader.d());
                break;

            case 48: // '0'
                setCount(reader.h());
                break;

            case 56: // '8'
                setRetries(reader.h());
                break;

            case 64: // '@'
                // Code and level are stored without a setter, raising their has-flags inline the
                // same way the setters do.
                int j = reader.h();
                hasCode = true;
                code = j;
                break;

            case 72: // 'H'
                setSize(reader.h());
                break;

            case 80: // 'P'
                setLimit(reader.h());
                break;

            // Tag 88 is field 11 as a single varint, and each occurrence appends one int. So
            // values 4, 4 and 9 arriving in turn give three entries, with the duplicate kept.
            case 88: // 'X'
                addEntry(reader.h());
                break;

            case 96: // '`'
                setFlag(reader.d());
                break;

            case 104: // 'h'
                int k = reader.h();
                hasLevel = true;
                level = k;
                break;
            }
        } while (true);
    }

    public final UsageRecord setStart(long l)
    {
        hasStart = true;
        start = l;
        return this;
    }

    public final UsageRecord setEnd(long l)
    {
        hasEnd = true;
        end = l;
        return this;
    }

    public final UsageRecord setDuration(long l)
    {
        hasDuration = true;
        duration = l;
        return this;
    }

    public final UsageRecord setActive(boolean value)
    {
        hasActive = true;
        active = value;
        return this;
    }

    public final UsageRecord setCount(int i)
    {
        hasCount = true;
        count = i;
        return this;
    }

    public final UsageRecord setRetries(int i)
    {
        hasRetries = true;
        retries = i;
        return this;
    }

    public final UsageRecord setSize(int i)
    {
        hasSize = true;
        size = i;
        return this;
    }

    public final UsageRecord setLimit(int i)
    {
        hasLimit = true;
        limit = i;
        return this;
    }

    public final UsageRecord addEntry(int i)
    {
        if(entries.isEmpty())
        {
            entries = new ArrayList();
        }
        // Values are boxed with Integer.valueOf, and the write and size loops unbox them again
        // with intValue.
        entries.add(Integer.valueOf(i));
        return this;
    }

    public final UsageRecord setFlag(boolean value)
    {
        hasFlag = true;
        flag = value;
        return this;
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
        throws IOException
    {
        Iterator iterator;
        if(hasIdentity)
        {
            writer.b(1, identity);
        }
        if(hasStart)
        {
            writer.b(2, start);
        }
        if(hasEnd)
        {
            writer.b(3, end);
        }
        if(hasDuration)
        {
            writer.b(4, duration);
        }
        if(hasActive)
        {
            writer.a(5, active);
        }
        if(hasCount)
        {
            writer.a(6, count);
        }
        if(hasRetries)
        {
            writer.a(7, retries);
        }
        if(hasCode)
        {
            writer.a(8, code);
        }
        if(hasSize)
        {
            writer.a(9, size);
        }
        if(hasLimit)
        {
            writer.a(10, limit);
        }
        // Every entry is written as its own field 11 key and value, between field 10 and field 12.
        // An empty list adds nothing.
        iterator = entries.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            Integer integer = (Integer)iterator.next();
            writer.a(11, integer.intValue());
        } while(true);
        if(hasFlag)
        {
            writer.a(12, flag);
        }
        if(hasLevel)
        {
            writer.a(13, level);
        }
    }

    @Override
    public final int a()
    {
        if(memoizedSize < 0)
        {
            b();
        }
        // Returns the cached size. Because memoizedSize starts at -1, the first call triggers b(),
        // and the result is kept until b() runs again.
        return memoizedSize;
    }

    @Override
    public final int b()
    {
        // i collects only the value sizes of the list entries, while j collects the keyed sizes of
        // fields 1 to 10. The two are merged afterwards.
        int i = 0;
        int j = 0;
        if(hasIdentity)
        {
            j = 0 + com.google.protobuf.a.c_2.d(1, identity);
        }
        if(hasStart)
        {
            j += com.google.protobuf.a.c_2.e(2, start);
        }
        if(hasEnd)
        {
            j += com.google.protobuf.a.c_2.e(3, end);
        }
        if(hasDuration)
        {
            j += com.google.protobuf.a.c_2.e(4, duration);
        }
        if(hasActive)
        {
            j += 1 + com.google.protobuf.a.c_2.b(5);
        }
        if(hasCount)
        {
            j += com.google.protobuf.a.c_2.d(6, count);
        }
        if(hasRetries)
        {
            j += com.google.protobuf.a.c_2.d(7, retries);
        }
        if(hasCode)
        {
            j += com.google.protobuf.a.c_2.d(8, code);
        }
        if(hasSize)
        {
            j += com.google.protobuf.a.c_2.d(9, size);
        }
        if(hasLimit)
        {
            j += com.google.protobuf.a.c_2.d(10, limit);
        }
        for(Iterator iterator = entries.iterator(); iterator.hasNext();)
        {
            Integer integer = (Integer)iterator.next();
            i += com.google.protobuf.a.c_2.a(integer.intValue());
        }

        // The 1 * entries.size() term adds one key byte per entry, because tag 88 is below 128 and
        // fits in a single varint byte. With three entries that adds 3 bytes on top of their
        // summed value sizes in i.
        int k = i + j + 1 * entries.size();
        if(hasFlag)
        {
            // Fields 12 and 13 come after the list and are added to k. So the stored total follows
            // the same field order that a(writer) uses.
            k += 1 + com.google.protobuf.a.c_2.b(12);
        }
        if(hasLevel)
        {
            k += com.google.protobuf.a.c_2.d(13, level);
        }
        memoizedSize = k;
        return k;
    }

}
