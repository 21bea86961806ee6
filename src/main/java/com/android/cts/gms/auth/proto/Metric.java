/*
 * Describes one measurement record: an id (field 1), two doubles ratio and level (fields 2 and 4),
 * a repeated list of Coordinate values (field 3) and an optional nested Kind (field 5).
 * Batch.entries holds arrays of it and Event.detail holds one. mergeFrom dispatches on tag values
 * and appends each run of field-3 records onto points. writeTo emits set fields in field-number
 * order and then runs the inherited writeTo, and computeSerializedSize mirrors the same presence
 * tests so the size matches the written bytes. emptyArray supplies the shared zero-length array
 * that Batch starts with.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class Metric extends d_2
{
    private static volatile Metric[] emptyCache;
    public long id;
    public double ratio;
    public Coordinate[] points;
    public double level;
    public Kind kind;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        do
        {
            // Tags decode as field times 8 plus wire type: 8 is field 1 as a varint, 17 and 33 are
            // fields 2 and 4 as 64-bit values, and 26 and 42 are fields 3 and 5, length-delimited.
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
                id = nanoInput.j();
                break;
            
            case 17:
                ratio = Double.longBitsToDouble(nanoInput.l());
                break;
            
            case 26:
                // k is the number of new Coordinates; with 1 existing point and k = 2 the new
                // array has length 3, index 0 is copied and indices 1 and 2 are parsed.
                int k = n.b(nanoInput, 26);
                int j;
                if (points == null)
                {
                    j = 0;
                }
                else
                {
                    j = points.length;
                }
                Coordinate[] coordinates1 = new Coordinate[k + j];
                if (j != 0)
                {
                    System.arraycopy(points, 0, coordinates1, 0, j);
                }
                // Every slot but the last gets an extra nanoInput.a() call after parsing; the last
                // slot is filled after the loop without it.
                for (; j < -1 + coordinates1.length; j++)
                {
                    coordinates1[j] = new Coordinate();
                    nanoInput.a(coordinates1[j]);
                    nanoInput.a();
                }
                coordinates1[j] = new Coordinate();
                nanoInput.a(coordinates1[j]);
                points = coordinates1;
                break;
            
            case 33:
                level = Double.longBitsToDouble(nanoInput.l());
                break;
            
            case 42:
                // Reusing an existing kind means a second field-5 record goes into the same Kind
                // object.
                if (kind == null)
                {
                    kind = new Kind();
                }
                nanoInput.a(kind);
                break;
            }
        } while (true);
    }

    /**
     * Double-checked creation: the volatile read skips the lock once the array exists, and the
     * second check under the lock keeps a racing thread from storing another array.
     */
    public static Metric[] emptyArray()
    {
        if (emptyCache == null)
        {
            synchronized (i_2.a)
            {
                if (emptyCache == null)
                {
                    emptyCache = new Metric[0];
                }
            }
        }
        return emptyCache;
    }

    public Metric()
    {
        id = 0L;
        ratio = 0.0D;
        // points starts as Coordinate's shared empty array rather than null, so the length checks
        // in writeTo see 0 and skip field 3.
        points = Coordinate.emptyArray();
        level = 0.0D;
        kind = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        if (id != 0L)
        {
            nanoOutput.b(1, id);
        }
        // Comparing bits means -0.0 and NaN are written; only positive zero is dropped, and the
        // same holds for level below.
        if (Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(2, ratio);
        }
        if (points != null && points.length > 0)
        {
            for (int i = 0; i < points.length; i++)
            {
                Coordinate coordinate = points[i];
                if (coordinate != null)
                {
                    nanoOutput.a(3, coordinate);
                }
            }
        }
        if (Double.doubleToLongBits(level) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(4, level);
        }
        if (kind != null)
        {
            nanoOutput.a(5, kind);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (id != 0L)
        {
            i += b_2.f(1, id);
        }
        if (Double.doubleToLongBits(ratio) != Double.doubleToLongBits(0.0D))
        {
            // 8 bytes of double payload plus the b_2.c term for field 2; field 4 below is sized
            // the same way.
            i += 8 + b_2.c(2);
        }
        // Null elements inside points are skipped here, matching writeTo.
        if (points != null && points.length > 0)
        {
            for (int j = 0; j < points.length; j++)
            {
                Coordinate coordinate = points[j];
                if (coordinate != null)
                {
                    i += b_2.b(3, coordinate);
                }
            }
        }
        if (Double.doubleToLongBits(level) != Double.doubleToLongBits(0.0D))
        {
            i += 8 + b_2.c(4);
        }
        if (kind != null)
        {
            return i + b_2.b(5, kind);
        }
        else
        {
            return i;
        }
    }

}
