/*
 * Holds a report message of twelve protobuf fields: scalars at fields 1 to 10, a repeated
 * Measurement list at field 11 and one nested Flags message at field 12. Parsing routes most
 * values through chained setters that raise has-flags, appends every field 11 occurrence to items,
 * and replaces detail for field 12. a(writer) and b() walk the same fields in the same order. They
 * write or size only the flagged scalars, every list element, and detail when flagged, and a()
 * caches the size from b().
 */
package com.android.cts.gms.auth.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Report extends com.google.protobuf.a.f_2 {

    private boolean hasKind;
    private boolean hasVersion;
    private boolean hasTitle;
    private boolean hasPriority;
    private boolean hasStamp;
    private boolean hasLevel;
    private boolean hasTotal;
    private boolean hasEnabled;
    private boolean hasDirty;
    private boolean hasArchived;
    private boolean hasDetail;

    private int kind = 0;
    private int version = 0;
    private String title = "";
    private int priority = 0;
    private long stamp = 0;
    private int level = 0;
    private long total = 0;
    private boolean enabled = false;
    private boolean dirty = false;
    private boolean archived = false;
    /**
     * Starts as the shared immutable empty list. addItem swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private Flags detail = null;
    private int memoizedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 reader)
    {
        do
        {
            // The title at field 3 (tag 26) is stored directly rather than through a setter. The
            // int fields use tags 8, 16, 32 and 48, the long fields 40 and 56, and the boolean
            // fields 64, 72 and 80, all as varints.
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
                setKind(reader.h());
                break;

            case 16: // '\020'
                setVersion(reader.h());
                break;

            case 26: // '\032'
                String s = reader.e();
                hasTitle = true;
                title = s;
                break;

            case 32: // ' '
                setPriority(reader.h());
                break;

            case 40: // '('
                setStamp(reader.i());
                break;

            case 48: // '0'
                setLevel(reader.h());
                break;

            case 56: // '8'
                setTotal(reader.i());
                break;

            case 64: // '@'
                setEnabled(reader.d());
                break;

            case 72: // 'H'
                setDirty(reader.d());
                break;

            case 80: // 'P'
                setArchived(reader.d());
                break;

            // Tag 90 is field 11, length-delimited. Each occurrence parses into a new Measurement
            // and is appended, so three such fields yield three items in arrival order.
            case 90: // 'Z'
                Measurement measurement = new Measurement();
                reader.a(measurement);
                addItem(measurement);
                break;

            case 98: // 'b'
                Flags flags = new Flags();
                reader.a(flags);
                setDetail(flags);
                break;
            }
        } while (true);
    }

    public final Report setKind(int i) {
        hasKind = true;
        kind = i;
        return this;
    }

    public final Report setVersion(int i) {
        hasVersion = true;
        version = i;
        return this;
    }

    public final Report setPriority(int i) {
        hasPriority = true;
        priority = i;
        return this;
    }

    public final Report setStamp(long l) {
        hasStamp = true;
        stamp = l;
        return this;
    }

    public final Report setLevel(int i) {
        hasLevel = true;
        level = i;
        return this;
    }

    public final Report setTotal(long l) {
        hasTotal = true;
        total = l;
        return this;
    }

    public final Report setEnabled(boolean flag) {
        hasEnabled = true;
        enabled = flag;
        return this;
    }

    public final Report setDirty(boolean flag) {
        hasDirty = true;
        dirty = flag;
        return this;
    }

    public final Report setArchived(boolean flag) {
        hasArchived = true;
        archived = flag;
        return this;
    }

    public final Report addItem(Measurement measurement) {
        // A null element is refused with NullPointerException before the list is touched. So items
        // never holds null, and the cast in the write and size loops meets only Measurement
        // objects.
        if(measurement == null) {
            throw new NullPointerException();
        }
        if(items.isEmpty()) {
            items = new ArrayList();
        }
        items.add(measurement);
        return this;
    }

    public final Report setDetail(Flags flags) {
        // Rejecting null here means a flagged detail is never null when writer.b(12, detail) or
        // c_2.d(12, detail) runs.
        if (flags == null) {
            throw new NullPointerException();
        } else {
            hasDetail = true;
            detail = flags;
            return this;
        }
    }

    @Override
    public final void a(com.google.protobuf.a.c_2 writer)
            throws IOException
    {
        if (hasKind)
        {
            writer.a(1, kind);
        }
        if (hasVersion)
        {
            writer.a(2, version);
        }
        if (hasTitle)
        {
            writer.a(3, title);
        }
        if (hasPriority)
        {
            writer.a(4, priority);
        }
        if (hasStamp)
        {
            writer.b(5, stamp);
        }
        if (hasLevel)
        {
            writer.a(6, level);
        }
        if (hasTotal)
        {
            writer.b(7, total);
        }
        if (hasEnabled)
        {
            writer.a(8, enabled);
        }
        if (hasDirty)
        {
            writer.a(9, dirty);
        }
        if (hasArchived)
        {
            writer.a(10, archived);
        }
        Measurement measurement;
        // Repeated elements carry no has-flag. Each Measurement in items is written as its own
        // field 11 entry, after field 10 and before field 12, and an empty list writes nothing.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); writer.b(11, measurement)) {
            measurement = (Measurement)iterator.next();
        }

        if (hasDetail)
        {
            writer.b(12, detail);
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
        // The has-flags gate this sum the same way they gate a(writer), so the size matches what
        // is written for the same state.
        if (hasKind) {
            i = 0 + com.google.protobuf.a.c_2.d(1, kind);
        }
        if (hasVersion) {
            i += com.google.protobuf.a.c_2.d(2, version);
        }
        if(hasTitle) {
            i += com.google.protobuf.a.c_2.b(3, title);
        }
        if (hasPriority) {
            i += com.google.protobuf.a.c_2.d(4, priority);
        }
        if (hasStamp) {
            i += com.google.protobuf.a.c_2.e(5, stamp);
        }
        if (hasLevel) {
            i += com.google.protobuf.a.c_2.d(6, level);
        }
        if (hasTotal) {
            i += com.google.protobuf.a.c_2.e(7, total);
        }
        if (hasEnabled) {
            i += 1 + com.google.protobuf.a.c_2.b(8);
        }
        if (hasDirty) {
            i += 1 + com.google.protobuf.a.c_2.b(9);
        }
        if (hasArchived) {
            i += 1 + com.google.protobuf.a.c_2.b(10);
        }
        Measurement measurement;
        // Each element adds its own field 11 cost, so two items add two c_2.d(11, ...) terms. The
        // total is then stored in memoizedSize for a() to return.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); i += com.google.protobuf.a.c_2.d(11, measurement)) {
            measurement = (Measurement)iterator.next();
        }

        if(hasDetail) {
            i += com.google.protobuf.a.c_2.d(12, detail);
        }
        memoizedSize = i;
        return i;
    }
}
