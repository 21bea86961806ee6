/*
 * Summary record held by Envelope as field 1, with start and end times (longs, fields 1 and 2),
 * doubles weight and score (fields 3 and 5) and a repeated list of Sample values (field 4).
 * mergeFrom maps tags to fields and appends each run of field-4 records onto samples, keeping
 * those already parsed. writeTo emits set fields in field order and then runs the inherited
 * writeTo. computeSerializedSize adds up the same fields under identical tests, and the two must
 * stay in step for the total to match the written bytes.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class Stats extends d_2
{
    public long startTime;
    public long endTime;
    public double weight;
    public Sample[] samples;
    public double score;

    @Override
    public final k mergeFrom(a_2 nanoInput)
    {
        while (true)
        {
            // Tags 8 and 16 are fields 1 and 2 as varints, 25 and 41 are fields 3 and 5 as 64-bit
            // values, and 34 is field 4, length-delimited.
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
                startTime = nanoInput.j();
                break;
            
            case 16:
                endTime = nanoInput.j();
                break;
            
            case 25:
                weight = Double.longBitsToDouble(nanoInput.l());
                break;
            
            case 34:
                // k is the count of new Samples; with 3 already parsed and k = 1 the new array has
                // length 4, indices 0 to 2 are copied and index 3 is parsed.
                int k = n.b(nanoInput, 34);
                int j;
                if (samples == null)
                {
                    j = 0;
                }
                else
                {
                    j = samples.length;
                }
                Sample[] samples1 = new Sample[k + j];
                if (j != 0)
                {
                    System.arraycopy(samples, 0, samples1, 0, j);
                }
                // Every slot but the last gets an extra nanoInput.a() call after parsing; the last
                // slot is filled after the loop without it.
                for (; j < -1 + samples1.length; j++)
                {
                    samples1[j] = new Sample();
                    nanoInput.a(samples1[j]);
                    nanoInput.a();
                }
                samples1[j] = new Sample();
                nanoInput.a(samples1[j]);
                samples = samples1;
                break;
            
            case 41:
                score = Double.longBitsToDouble(nanoInput.l());
                break;
            }
        }
    }

    public Stats()
    {
        startTime = 0L;
        endTime = 0L;
        weight = 0.0;
        // samples starts as Sample's shared empty array, so writeTo sees length 0 and writes no
        // field 4.
        samples = Sample.emptyArray();
        score = 0.0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(b_2 nanoOutput)
    {
        if (startTime != 0L)
        {
            nanoOutput.b(1, startTime);
        }
        if (endTime != 0L)
        {
            nanoOutput.b(2, endTime);
        }
        // Bit comparison means -0.0 and NaN are written; only positive zero is skipped, here and
        // for score.
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(3, weight);
        }
        // Null Sample elements are skipped, matching the size loop in computeSerializedSize.
        if (samples != null && samples.length > 0)
        {
            for (int i = 0; i < samples.length; i++)
            {
                Sample sample = samples[i];
                if (sample != null)
                {
                    nanoOutput.a(4, sample);
                }
            }
        }
        if (Double.doubleToLongBits(score) != Double.doubleToLongBits(0.0D))
        {
            nanoOutput.a(5, score);
        }
        super.writeTo(nanoOutput);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (startTime != 0L)
        {
            i += b_2.f(1, startTime);
        }
        if (endTime != 0L)
        {
            i += b_2.f(2, endTime);
        }
        if (Double.doubleToLongBits(weight) != Double.doubleToLongBits(0.0D))
        {
            // 8 payload bytes for the double plus the b_2.c(3) term; score is sized the same way.
            i += 8 + b_2.c(3);
        }
        if (samples != null && samples.length > 0)
        {
            for (int j = 0; j < samples.length; j++)
            {
                Sample sample = samples[j];
                if (sample != null)
                {
                    i += b_2.b(4, sample);
                }
            }
        }
        // The last field returns directly; both branches keep the total built up from the
        // inherited size.
        if (Double.doubleToLongBits(score) != Double.doubleToLongBits(0.0D))
        {
            return i + (8 + b_2.c(5));
        }
        else
        {
            return i;
        }
    }
}
