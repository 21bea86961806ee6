/*
 * Holds a list of Metric records as field 1 of a protobuf nano message and converts it between
 * wire bytes and objects. mergeFrom reads tag values until it meets tag 0 or storeUnknownField
 * returns false, and appends each run of field-1 records onto entries. writeTo emits each non-null
 * entry and then runs the inherited writeTo. computeSerializedSize adds up the same non-null
 * entries, so both methods must skip the same elements for the size to match the written bytes.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.e_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class Batch extends d_2
{
    public static final e_2 TYPE = e_2.a(Batch.class, 638426074);
    private static final Batch[] emptyCache = new Batch[0];
    public Metric[] entries;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        do
        {
            // The value i is matched as a protobuf tag, field number times eight plus wire type,
            // so 10 is field 1 with wire type 2 (length-delimited).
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
                int l = n.b(nanoInput, 10);
                int j;
                if (entries == null)
                {
                    j = 0;
                }
                else
                {
                    j = entries.length;
                }
                // The new array holds the old entries plus l new ones; with 2 existing entries and
                // l = 3 it has length 5, indices 0 and 1 are copied and 2 to 4 are parsed.
                Metric[] metrics1 = new Metric[l + j];
                if (j != 0)
                {
                    System.arraycopy(entries, 0, metrics1, 0, j);
                }
                // Every index up to the second-to-last gets an extra nanoInput.a() call after it
                // is parsed; the last index, filled after the loop, is parsed without that call,
                // which is why the bound is length minus one.
                for (; j < -1 + metrics1.length; j++)
                {
                    metrics1[j] = new Metric();
                    nanoInput.a(metrics1[j]);
                    nanoInput.a();
                }
                metrics1[j] = new Metric();
                nanoInput.a(metrics1[j]);
                entries = metrics1;
                break;
            }
        } while (true);
    }

    public Batch()
    {
        entries = Metric.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        // A null entry is skipped here and in computeSerializedSize alike.
        if (entries != null && entries.length > 0)
        {
            for (int i = 0; i < entries.length; i++)
            {
                Metric metric = entries[i];
                if (metric != null)
                {
                    nanoOutput.a(1, metric);
                }
            }
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (entries != null && entries.length > 0)
        {
            for (int j = 0; j < entries.length; j++)
            {
                Metric metric = entries[j];
                if (metric != null)
                {
                    i += b_2.b(1, metric);
                }
            }
        }
        return i;
    }
}
