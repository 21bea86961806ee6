/*
 * Top-level message carrying one Stats record (field 1), a list of Point2 records (field 2) and a
 * long timestamp (field 3); it is the only one of these classes with a parseFrom entry point.
 * mergeFrom dispatches on each tag value, writeTo emits present fields in field order followed by
 * the inherited writeTo, and computeSerializedSize sums the same fields under the same tests.
 * Stats and Point2 objects are handled by their own mergeFrom, writeTo and size methods, so
 * parsing an Envelope descends into Stats samples and Point2 events.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.e_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class Envelope extends d_2
{
    public static final e_2 TYPE = e_2.a(Envelope.class, 638426066);
    private static final Envelope[] emptyCache = new Envelope[0];
    public Stats stats;
    public Point2[] points;
    public long timestamp;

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
            
            case 10:
                // An existing stats object is reused, so a second field-1 record is passed into
                // the same object rather than a fresh one.
                if (stats == null)
                {
                    stats = new Stats();
                }
                nanoInput.a(stats);
                break;
            
            case 18:
                // Point2 records are appended: with points null, j is 0, so a run of l = 2 gives a
                // new array of length 2 with both slots parsed.
                int l = n.b(nanoInput, 18);
                int j;
                if (points == null)
                {
                    j = 0;
                }
                else
                {
                    j = points.length;
                }
                Point2[] point2s1 = new Point2[l + j];
                if (j != 0)
                {
                    System.arraycopy(points, 0, point2s1, 0, j);
                }
                // Every slot but the last gets an extra nanoInput.a() call after parsing; the last
                // slot is filled after the loop without it.
                for (; j < -1 + point2s1.length; j++)
                {
                    point2s1[j] = new Point2();
                    nanoInput.a(point2s1[j]);
                    nanoInput.a();
                }
                point2s1[j] = new Point2();
                nanoInput.a(point2s1[j]);
                points = point2s1;
                break;
            
            case 24:
                // Tag 24 is field 3 as a varint.
                timestamp = nanoInput.j();
                break;
            }
        }
    }

    public Envelope()
    {
        // stats starts null, so writeTo leaves out field 1 until a Stats is set or parsed; points
        // starts as Point2's shared empty array.
        stats = null;
        points = Point2.emptyArray();
        timestamp = 0L;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        if (stats != null)
        {
            nanoOutput.a(1, stats);
        }
        if (points != null && points.length > 0)
        {
            for (int i = 0; i < points.length; i++)
            {
                Point2 point2 = points[i];
                if (point2 != null)
                {
                    nanoOutput.a(2, point2);
                }
            }
        }
        // A zero timestamp is not written, so it reads back as the default 0.
        if (timestamp != 0L)
        {
            nanoOutput.b(3, timestamp);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (stats != null)
        {
            i += b_2.b(1, stats);
        }
        if (points != null && points.length > 0)
        {
            for (int j = 0; j < points.length; j++)
            {
                Point2 point2 = points[j];
                if (point2 != null)
                {
                    i += b_2.b(2, point2);
                }
            }
        }
        if (timestamp != 0L)
        {
            i += b_2.f(3, timestamp);
        }
        return i;
    }

    /**
     * Parses data by passing a fresh Envelope and the bytes to the static mergeFrom and returning
     * its result.
     */
    public static Envelope parseFrom(byte[] data)
    {
        return mergeFrom(new Envelope(), data);
    }
}
