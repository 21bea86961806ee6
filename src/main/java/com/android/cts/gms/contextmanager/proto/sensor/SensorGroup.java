/*
 * Represents a protobuf message with two fixed-width 32-bit ints, a repeated list of SensorSample
 * messages and a label string, plus the lazily created shared empty array that SensorBundle uses
 * as its default list. writeTo skips zero ints, null samples and an empty label, and
 * computeSerializedSize applies the same tests, so both cover the same fields. mergeFrom
 * overwrites scalars and appends samples. The empty samples list comes from SensorSample.getCache.
 */
package com.android.cts.gms.contextmanager.proto.sensor;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SensorGroup extends ExtendableMessageNano
{

    /**
     * Created once by getCache and shared by every SensorBundle built afterward. It is volatile so
     * that a thread reading it as non-null also sees the finished array.
     */
    private static volatile SensorGroup[] cache;

    public int code;
    public int flag;
    public SensorSample samples[];
    public String label;

    public SensorGroup()
    {
        code = 0;
        flag = 0;
        samples = SensorSample.getCache();
        label = "";
        unknownFieldData = null;
        cachedSize = -1;
    }

    // Lazily created shared empty array.
    public static SensorGroup [] getCache() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                // Rechecked under the lock so that two threads that both saw null create only one
                // array.
                if (cache == null) {
                    cache = new SensorGroup[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final boolean equals(Object o)
    {
        // flag1 keeps the result separate from the field named flag.
        boolean flag1 = false;
        if (o == this)
        {
            flag1 = true;
        } else if (o instanceof SensorGroup)
        {
            SensorGroup other = (SensorGroup)o;
            if (code == other.code
                    && flag == other.flag
                    && InternalNano.equals(samples, other.samples)
                    && (label == null ? other.label == null : label.equals(other.label)))
                flag1 = unknownFieldDataEquals(other);
        }
        return flag1;
    }

    @Override
    public final int hashCode()
    {
        // The first three fields combine as ((527 + code) * 31 + flag) * 31 + the samples hash.
        // That total is multiplied by 31 before label's hash is added, with label counting as 0
        // when null.
        int j = (31 * (31 * (527 + code) + flag) + InternalNano.hashCode(samples)) * 31;
        int i;
        if (label == null)
            i = 0;
        else
            i = label.hashCode();
        return (j + i) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (code != 0)
            output.b(1, code);
        if (flag != 0)
            output.b(2, flag);
        if (samples != null && samples.length > 0)
        {
            for (int i = 0; i < samples.length; i++)
            {
                SensorSample sample = samples[i];
                if (sample != null)
                    output.a(3, sample);
            }

        }
        if (!label.equals(""))
            output.writeString(4, label);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // fixed32 fields: tag plus four bytes
        if (code != 0)
            i += CodedOutputByteBufferNano.c(1) + 4;
        if (flag != 0)
            i += CodedOutputByteBufferNano.c(2) + 4;
        if (samples != null && samples.length > 0)
        {
            int j = i;
            for (int k = 0; k < samples.length; k++)
            {
                SensorSample sample = samples[k];
                if (sample != null)
                    j += CodedOutputByteBufferNano.b(3, sample);
            }

            i = j;
        }
        if (!label.equals(""))
            i += CodedOutputByteBufferNano.computeStringSize(4, label);
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    {
        while (true)
           {
               int tag = input.a();
               switch (tag)
               {
                   case 0: // '\0'
                       return this;

                   // Tags 13 and 21 are fields 1 and 2 with the fixed32 wire type (field times 8
                   // plus 5), matching the fixed four-byte cost that computeSerializedSize charges
                   // for them.
                   case 13: // '\r'
                   code = input.k();
                   continue;

                   case 21: // '\025'
                   flag = input.k();
                   continue;

                   case 26: // '\032'
                       // Tag 26 is field 3 length-delimited. The k samples are appended after the
                       // l already present, and the loop calls input.a() after every one except
                       // the last, which is read after the loop; with l = 0 and k = 1 the loop
                       // body never runs.
                       int k = WireFormatNano.b(input, 26);
                       int l = samples == null ? 0 : samples.length;
                       SensorSample newSamples[] = new SensorSample[k + l];
                       if (l != 0)
                           System.arraycopy(samples, 0, newSamples, 0, l);
                       for (; l < newSamples.length - 1; l++)
                       {
                           newSamples[l] = new SensorSample();
                           input.readMessage(newSamples[l]);
                           input.a();
                       }

                       newSamples[l] = new SensorSample();
                       input.readMessage(newSamples[l]);
                       samples = newSamples;
                       continue;

                   // Tag 34 is field 4 length-delimited, and a later occurrence replaces the
                   // label.
                   case 34: // '"'
                   label = input.e();
                   continue;

                   default:
                       // Parsing stops when storeUnknownField returns false.
                       if (!storeUnknownField(input, tag))
                           return this;
                       continue;
               }
           }
    }
}
