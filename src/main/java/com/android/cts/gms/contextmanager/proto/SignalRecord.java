/*
 * Represents a protobuf message with a label string, a repeated int field and four 64-bit
 * timestamps, plus a lazily created shared empty array that SignalBatch uses as its default list.
 * Serialization writes only non-default fields and writes the ints one tag per value. mergeFrom
 * accepts the ints both one per tag and in packed form, appending to any values already held. The
 * size computation mirrors writeTo's conditions field by field, so both cover the same fields.
 */
package com.android.cts.gms.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SignalRecord extends ExtendableMessageNano
{

    /**
     * Declared volatile so that a thread reading it as non-null also sees the fully built array;
     * getCache assigns it once and never resets it.
     */
    private static volatile SignalRecord[] cache;

    public String label;
    public int[] values;
    public long firstTimestamp;
    public long secondTimestamp;
    public long thirdTimestamp;
    public long fourthTimestamp;

    public SignalRecord()
    {
        label = "";
        values = WireFormatNano.a;
        firstTimestamp = 0L;
        secondTimestamp = 0L;
        thirdTimestamp = 0L;
        fourthTimestamp = 0L;
        unknownFieldData = null;
        cachedSize = -1;
    }

    // Lazily created shared empty array.
    public static SignalRecord [] getCache() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an array, so every caller gets the same instance.
                if (cache == null) {
                    cache = new SignalRecord[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean flag = false;
        if (o == this)
        {
            flag = true;
        } else if (o instanceof SignalRecord)
        {
            SignalRecord other = (SignalRecord)o;
            // label is compared null-safely, and the declared fields are all checked before
            // unknown field data is consulted.
            if ((label == null ? other.label == null : label.equals(other.label))
                    && InternalNano.equals(values, other.values)
                    && firstTimestamp == other.firstTimestamp
                    && secondTimestamp == other.secondTimestamp
                    && thirdTimestamp == other.thirdTimestamp
                    && fourthTimestamp == other.fourthTimestamp)
                flag = unknownFieldDataEquals(other);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        int i;
        if (label == null)
            i = 0;
        else
            i = label.hashCode();
        // label contributes 0 when null. Starting from label's hash plus 527, each later field is
        // folded in with a multiply by 31; longs are first reduced to an int by XORing their high
        // and low halves.
        return ((((((i + 527) * 31 + InternalNano.hashCode(values)) * 31 + (int)(firstTimestamp ^ firstTimestamp >>> 32)) * 31 + (int)(secondTimestamp ^ secondTimestamp >>> 32)) * 31 + (int)(thirdTimestamp ^ thirdTimestamp >>> 32)) * 31 + (int)(fourthTimestamp ^ fourthTimestamp >>> 32)) * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
    {
        if (!label.equals(""))
            output.writeString(1, label);
        if (values != null && values.length > 0)
        {
            // Each value gets its own field-2 entry rather than a packed block, and mergeFrom
            // reads this form under tag 16.
            for (int i = 0; i < values.length; i++)
                output.a(2, values[i]);

        }
        if (firstTimestamp != 0L)
            output.b(3, firstTimestamp);
        if (secondTimestamp != 0L)
            output.b(4, secondTimestamp);
        if (thirdTimestamp != 0L)
            output.b(5, thirdTimestamp);
        if (fourthTimestamp != 0L)
            output.b(6, fourthTimestamp);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (!label.equals(""))
            i += CodedOutputByteBufferNano.computeStringSize(1, label);
        if (values != null && values.length > 0)
        {
            // dataSize sums what CodedOutputByteBufferNano.b returns for each value. If those
            // results are 1, 1 and 2, dataSize is 4, and the field adds 4 + 3 = 7 once the tag
            // bytes are counted.
            int l = 0;
            int dataSize = 0;
            while (l < values.length)
            {
                dataSize += CodedOutputByteBufferNano.b(values[l]);
                l++;
            }
            // one tag byte per value
            i = i + dataSize + 1 * this.values.length;
        }
        if (firstTimestamp != 0L)
            i += CodedOutputByteBufferNano.f(3, firstTimestamp);
        if (secondTimestamp != 0L)
            i += CodedOutputByteBufferNano.f(4, secondTimestamp);
        if (thirdTimestamp != 0L)
            i += CodedOutputByteBufferNano.f(5, thirdTimestamp);
        if (fourthTimestamp != 0L)
            i += CodedOutputByteBufferNano.f(6, fourthTimestamp);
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

                   // Tag 10 is field 1 length-delimited. A repeated occurrence overwrites label,
                   // just as tags 24 to 48 (fields 3 to 6, varint) overwrite the timestamps.
                   case 10: // '\n'
                       label = input.e();
                       continue;

                   case 16: // '\020'
                       // Tag 16 is field 2 with varint wire type, one value per tag. The len2 new
                       // slots follow the old2 existing ones: with old2 = 1 and len2 = 2, val2 has
                       // 3 slots, slot 1 is filled in the loop with input.a() after it, and slot 2
                       // is filled after the loop.
                       int len2 = WireFormatNano.b(input, 16);
                       int old2 = values == null ? 0 : values.length;
                       int val2[] = new int[len2 + old2];
                       if (old2 != 0)
                           System.arraycopy(values, 0, val2, 0, old2);
                       for (; old2 < val2.length - 1; old2++)
                       {
                           val2[old2] = input.i();
                           input.a();
                       }

                       val2[old2] = input.i();
                       values = val2;
                       continue;

                   case 18: // '\022'
                       // packed encoding: count the values first, then read them
                       int byteLimit = input.c(input.i());
                       int startPos = input.o();
                       int len = 0;
                       while (input.m() > 0)
                       {
                           input.i();
                           len++;
                       }
                       input.e(startPos);
                       // Tag 18 is field 2 length-delimited, the packed form. The array grows by
                       // the counted len in one step, and the second pass fills the slots after
                       // the old values, so old [7] plus three packed values gives a 4-slot array
                       // with 7 kept at index 0.
                       int old = values == null ? 0 : values.length;
                       int val[] = new int[len + old];
                       if (old != 0)
                           System.arraycopy(values, 0, val, 0, old);
                       for (; old < val.length; old++)
                           val[old] = input.i();

                       values = val;
                       input.d(byteLimit);
                       continue;

                   case 24: // '\030'
                   firstTimestamp = input.j();
                   continue;

                   case 32: // ' '
                   secondTimestamp = input.j();
                   continue;

                   case 40: // '('
                   thirdTimestamp = input.j();
                   continue;

                   case 48: // '0'
                   fourthTimestamp = input.j();
                   continue;

                   default:
                       // Parsing stops and returns this record when storeUnknownField returns
                       // false.
                       if (!storeUnknownField(input, tag))
                           return this;
                       continue;
               }
           }
    }
}
